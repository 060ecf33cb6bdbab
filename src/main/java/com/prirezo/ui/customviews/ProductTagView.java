/*
 * Shows a name label and a value line, where the value is plain text, one whole-text link, or
 * HTML. The two link setters turn each URL span into a blue clickable span with no underline. A
 * tap on one goes to an optional listener with the visible text and the URL. The HTML setter hides
 * the name and passes image tags to Glide. Each image gets an empty holder at once, and
 * DrawableTarget re-sets the value text when the picture is ready so the line redraws with it.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.util.ListTagHandler;
import com.wangjie.androidbucket.log.Logger;

import java.net.URL;

import valrovik.com.provider.http.cookie.GlideApp;

import drawable.DrawableHolder;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ProductTagView extends LinearLayout {

    private final static String TAG = "ProductTagView";

    private TextView nameTv;
    private TextView valueTv;

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * May stay null, and then link taps do nothing; it is read at tap time, so a listener set
     * after the text still takes effect.
     */
    private OnLinkTagClickListener linkClickListener;

    public ProductTagView(Context context) {
        super(context);
        initViews();
    }

    public ProductTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ProductTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProductTagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Package-level access for DrawableTarget, which re-sets this text after a Glide image is
     * ready.
     */
    static TextView getValueTextView(ProductTagView view) {
        return view.valueTv;
    }

    private void loadDrawableAsync(String url, DrawableHolder holder) {
        subscriptions.add(Observable.create(new Observable.OnSubscribe<Drawable>() {
            @Override
            public void call(Subscriber<? super Drawable> subscriber) {
                Drawable drawable = null;
                try {
                    drawable = Drawable.createFromStream(new URL(url).openStream(), "");
                } catch (Exception e) {
                    subscriber.onError(e);
                }
                if (drawable != null) {
                    subscriber.onNext(drawable);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(drawable -> applyDrawable(holder, drawable), e -> logError(e))
        );
    }

    /**
     * Every constructor runs this; the layout is inflated into this view, so both TextViews must
     * be in it or the setters fail with a NullPointerException.
     */
    private void initViews() {
        inflate(getContext(), R.layout.view_huxue_tag, this);
        nameTv = findViewById(R.id.view_huxue_tab_name_tv);
        valueTv = findViewById(R.id.view_huxue_tab_value_tv);
    }

    private void applyDrawable(DrawableHolder holder, Drawable drawable) {
        holder.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        holder.setDrawable(drawable);
        valueTv.setText(valueTv.getText());
    }

    private static void logError(Throwable e) {
        Logger.e(TAG, e);
    }

    /**
     * Image getter for setHtmlValue: it returns the holder straight away so parsing does not wait,
     * while Glide loads the URL and fills that same holder through DrawableTarget.
     */
    private Drawable loadGlideDrawable(String url) {
        DrawableHolder holder = new DrawableHolder();
        GlideApp.with(this)
                .asDrawable()
                .load(url)
                .into(new DrawableTarget(this, holder));
        return holder;
    }

    public void setNameAndHtml(String name, String html) {
        nameTv.setText(name);
        CharSequence sequence = Html.fromHtml(html);
        // Copied into a SpannableString because the loop below removes and adds spans.
        SpannableString spannable = new SpannableString(sequence);
        URLSpan[] urlSpans = spannable.getSpans(0, sequence.length(), URLSpan.class);
        if (urlSpans.length > 0) {
            // process link
            for (URLSpan span : urlSpans) {
                // Start and end are read before the URL span is removed, since a removed span has
                // no position; after that the clickable span alone handles taps.
                int start = spannable.getSpanStart(span);
                int end = spannable.getSpanEnd(span);
                spannable.removeSpan(span);
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (linkClickListener != null) {
                            // Reports the visible link text and its URL, so <a href="u">Shop</a>
                            // gives ("Shop", "u").
                            linkClickListener.onLinkClick(spannable.subSequence(start, end).toString(), span.getURL());
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Drops the underline; the blue colour comes from the span added next.
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Clickable spans need LinkMovementMethod to receive taps; the else branch puts back
            // arrow-key movement, replacing a link movement method set by an earlier call.
            valueTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            valueTv.setMovementMethod(ArrowKeyMovementMethod.getInstance());
        }
        valueTv.setText(spannable);
    }

    /**
     * A null or empty link shows the value as plain text; otherwise the whole value becomes one
     * link to the raw link string, so value must not be null then.
     */
    public void setNameAndLink(String name, String value, String link) {
        nameTv.setText(name);
        if (link == null || link.isEmpty()) {
            valueTv.setMovementMethod(ArrowKeyMovementMethod.getInstance());
            valueTv.setText(value);
            return;
        }
        CharSequence sequence = Html.fromHtml(link);
        SpannableString spannable = new SpannableString(value);
        URLSpan entryUrlSpan = new URLSpan(link);
        // Covers the whole value: value "Menu" with link "x" reports ("Menu", "x") when tapped.
        spannable.setSpan(entryUrlSpan, 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        URLSpan[] urlSpans = spannable.getSpans(0, sequence.length(), URLSpan.class);
        // Same span swap as in setNameAndHtml.
        if (urlSpans.length > 0) {
            // process link
            for (URLSpan span : urlSpans) {
                int start = spannable.getSpanStart(span);
                int end = spannable.getSpanEnd(span);
                spannable.removeSpan(span);
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (linkClickListener != null) {
                            linkClickListener.onLinkClick(spannable.subSequence(start, end).toString(), span.getURL());
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            valueTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            valueTv.setMovementMethod(ArrowKeyMovementMethod.getInstance());
        }
        valueTv.setText(spannable);
    }

    /**
     * Hides the name label, and none of the other setters makes it visible again. Image tags go
     * through loadGlideDrawable and list tags through ListTagHandler.
     */
    public void setHtmlValue(String html) {
        nameTv.setVisibility(GONE);
        valueTv.setMovementMethod(ArrowKeyMovementMethod.getInstance());
        Spanned spanned = Html.fromHtml(html, this::loadGlideDrawable, new ListTagHandler());
        valueTv.setText(spanned);
    }

    public void setOnLinkTagClickListener(OnLinkTagClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    /**
     * word is the visible link text and url the address behind it.
     */
    public interface OnLinkTagClickListener {
        void onLinkClick(String word, String url);
    }
}
