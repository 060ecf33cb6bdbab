/*
 * Stand-in for RichText (com.zzhoujay.richtext, not served by the registry): only the members this
 * project calls, written from its callers; not the library's code. HTML is rendered with
 * android.text.Html; images show the placeholder drawable; links go to the click listener.
 */
package com.zzhoujay.richtext;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

/** The settings one piece of rich text is shown with. */
public class RichTextConfig {
    public final String source;
    public final boolean autoFix;
    public final boolean resetSize;
    public final boolean autoPlay;

    private RichTextConfig(RichTextConfigBuild build) {
        source = build.source;
        autoFix = build.autoFix;
        resetSize = build.resetSize;
        autoPlay = build.autoPlay;
    }

    public static class RichTextConfigBuild {
        private final String source;
        private boolean autoFix = true;
        private boolean resetSize;
        private boolean autoPlay;
        private DrawableGetter placeHolder;
        private DrawableGetter errorImage;
        private OnUrlClickListener urlClickListener;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild autoFix(boolean autoFix) {
            this.autoFix = autoFix;
            return this;
        }

        public RichTextConfigBuild placeHolder(DrawableGetter getter) {
            placeHolder = getter;
            return this;
        }

        public RichTextConfigBuild errorImage(DrawableGetter getter) {
            errorImage = getter;
            return this;
        }

        public RichTextConfigBuild resetSize(boolean resetSize) {
            this.resetSize = resetSize;
            return this;
        }

        public RichTextConfigBuild autoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public RichTextConfigBuild urlClick(OnUrlClickListener listener) {
            urlClickListener = listener;
            return this;
        }

        /**
         * Renders the HTML into the text view. Images are not fetched: each shows the placeholder
         * (or, without one, the error image). Links are handed to the url click listener.
         */
        public void into(TextView textView) {
            // autoFix, resetSize and autoPlay are only copied into the config for the getter to
            // read, and nothing in this stub acts on them, whereas the library uses autoFix to fit
            // image sizes and autoPlay to start GIFs.
            RichTextConfig config = new RichTextConfig(this);
            int[] count = {0};
            // In the library the error image replaces an image only after that image fails to
            // load; here it is shown for every image whenever no placeholder is set, because
            // nothing is ever loaded.
            DrawableGetter imageGetter = placeHolder != null ? placeHolder : errorImage;
            Spanned html = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, src -> {
                if (imageGetter == null) return null;
                Drawable d = imageGetter.getDrawable(new ImageHolder(src, count[0]++), config, textView);
                if (d != null && d.getBounds().isEmpty()) d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                return d;
            }, null);
            SpannableStringBuilder text = new SpannableStringBuilder(html);
            if (urlClickListener != null) {
                for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
                    int start = text.getSpanStart(span);
                    int end = text.getSpanEnd(span);
                    String url = span.getURL();
                    text.removeSpan(span);
                    text.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (!urlClickListener.urlClicked(url)) {
                                new URLSpan(url).onClick(widget);
                            }
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            textView.setText(text);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
