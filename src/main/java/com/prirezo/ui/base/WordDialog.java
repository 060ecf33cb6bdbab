/*
 * Shows a shared word's preview. When the word carries a URL, the dialog shows an image, a title
 * and a detail button that routes to that URL; otherwise it shows an error image with the title as
 * the error text. The dialog is shown first and then filled and sized, so the window settings
 * apply to the open dialog.
 */
package com.prirezo.ui.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.prirezo.R;
import com.prirezo.ui.mall.MallStepActivity;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.Adaptation;

import app.route.UrlRouter;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.model.WordContent;

public class WordDialog extends BaseDialog {
    private final ImageView previewImage;
    private final TextView titleView;
    private final AppCompatButton detailButton;
    private final TextView errorView;

    public WordDialog(@NonNull Context context) {
        super(context, R.style.half_transparent_dialog_anime);
        setContentView(R.layout.dialog_word_share);
        previewImage = findViewById(R.id.bg_preview);
        titleView = findViewById(R.id.title_word);
        detailButton = findViewById(R.id.go_detail);
        errorView = findViewById(R.id.error);
        findViewById(R.id.close).setOnClickListener(this::onCloseClick);
    }

    public void showContent(WordContent wordContent) {
        super.show();
        titleView.setVisibility(!TextUtils.isEmpty(wordContent.getUrl()) ? View.VISIBLE : View.GONE);
        detailButton.setVisibility(!TextUtils.isEmpty(wordContent.getUrl()) ? View.VISIBLE : View.GONE);
        errorView.setVisibility(TextUtils.isEmpty(wordContent.getUrl()) ? View.VISIBLE : View.GONE);

        // An empty URL selects the error state, where the detail button stays hidden, so its
        // listener is set only when a URL exists.
        if (TextUtils.isEmpty(wordContent.getUrl())) {
            previewImage.setImageResource(R.drawable.word_error_masa);
            errorView.setText(wordContent.getTitle());
        } else {
            GlideApp.with(getContext()).load(wordContent.getImageUrl()).into(previewImage);
            titleView.setText(wordContent.getTitle());
            detailButton.setOnClickListener(v -> onDetailClick(wordContent, v));
        }
        // The preview's side length is 90.94 percent of the dialog width. Example: if the width
        // percent returns 700 px, the side is 636 px after the int cast.
        Adaptation.getInstance().setSideLength(previewImage, (int) (Adaptation.getInstance().getWidthPercent(70.667f) * 0.9094f), -4689, false);
        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.gravity = Gravity.CENTER;
        // The same width percentage as the preview's base, so the preview spans most of the
        // dialog's width.
        params.width = Adaptation.getInstance().getWidthPercent(70.667f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }

    private void onDetailClick(WordContent wordContent, View view) {
        // When the router cannot handle the URL, the mall search screen opens with it instead;
        // either way the dialog then closes.
        if (!UrlRouter.getInstance().routeUrl(wordContent.getUrl())) {
            getContext().startActivity(MallStepActivity.createSearchIntent(getContext(), null, wordContent.getUrl()));
        }
        this.dismiss();
    }
}
