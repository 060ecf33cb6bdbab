package valrovik.com.provider.repository.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity's inflater factory: views are created by AppCompat as usual, and the text and hint
 * that a layout gives as string resources are re-read through StringReplaceUtil.
 */
public class LanguageLayoutInflaterFactory implements LayoutInflater.Factory2 {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final AppCompatActivity activity;

    public LanguageLayoutInflaterFactory(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = activity.getDelegate().createView(parent, name, context, attrs);
        if (view instanceof TextView) {
            applyText((TextView) view, attrs);
        }
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    private void applyText(TextView textView, AttributeSet attrs) {
        try {
            int textId = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
            if (textId != 0) {
                textView.setText(StringReplaceUtil.getText(textView.getResources(), textId));
            }
            int hintId = attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0);
            if (hintId != 0) {
                textView.setHint(StringReplaceUtil.getText(textView.getResources(), hintId));
            }
        } catch (RuntimeException ignored) {
            // An id that is not a string resource keeps the text the view already has.
        }
    }
}
