/*
 * Warning banner that inserts itself into a parent ViewGroup at a chosen child index and, 500 ms
 * later, fills its text from a warning response. The text is the warning title, in the normal form
 * preceded by an attention label drawn on a rounded badge, and followed by a "details" link when
 * the warning has content. buildLinkedText rewrites every link so that a URL containing
 * click_dialog opens a message dialog with the warning content, which is read back from the view
 * tag. Any other URL opens WebCommonActivity. setPosition must be called before attachWarning, and
 * makeCompact before the delayed fill, for either to take effect.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.prirezo.R;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.TransitionUtils;
import com.prirezo.util.masadialog.MasaDialog;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import valrovik.com.provider.http.response.WarningVOResponse;

public class WarningView extends FrameLayout {
    private TextView contentView;
    /**
     * Child index passed to parent.addView; the default of 1 places the banner after the parent's
     * first child.
     */
    private int position = 1;
    /**
     * Read when the delayed fill runs, not when the view is attached.
     */
    private Boolean compact = false;

    public WarningView(@NonNull Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_warning, this);
        contentView = findViewById(R.id.content);
    }

    /**
     * Does nothing if parent or warning is null. It also does nothing if a view with id
     * warning_root_warning already exists anywhere under parent, which stops a second banner from
     * being added.
     */
    public void attachWarning(ViewGroup parent, WarningVOResponse warning) {
        if (parent == null || warning == null) return;
        if (parent.findViewById(R.id.warning_root_warning) != null) return;
        parent.addView(this, position);
        // Posted on this view after it has been added, so the text appears 500 ms after
        // attachment.
        postDelayed(() -> showWarningContent(parent, warning), 500);
    }

    private void showWarningContent(ViewGroup parent, WarningVOResponse warning) {
        try {
            if (contentView != null) {
                TransitionUtils.setVisibility(parent, true, null);
                contentView.setMovementMethod(LinkMovementMethod.getInstance());
                CharSequence charSequence;
                // In normal mode the text is the attention label, two non-breaking spaces and the
                // title, plus the details link only when getContent is non-empty. The result is
                // then re-wrapped so a badge span can be added.
                if (!compact) {
                    charSequence = buildLinkedText(getContext().getResources().getColor(R.color.blue), getContext().getString(R.string.attention) + "&nbsp;&nbsp;" + warning.getTitle()
                            + (!TextUtils.isEmpty(warning.getContent()) ? "  <a href='http://www.shop.example/click_dialog'>查看详情</a>" : ""), false);
                    SpannableString spannableString = new SpannableString(charSequence);
                    RoundBgSpan roundBgSpan = new RoundBgSpan(ColorResolver.getColor(R.color._f59b00, getContext()),
                            ColorResolver.getColor(R.color.white, getContext()),
                            DisPlayUtils.dip2px(8.0f), Integer.valueOf(DisPlayUtils.dip2px(9.0f)), null, null, null);
                    // The badge covers characters 0 to 2 at the start of the attention label;
                    // INCLUSIVE_EXCLUSIVE extends it over text inserted at its start but not at
                    // its end.
                    spannableString.setSpan(roundBgSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    charSequence = spannableString;
                } else {
                    charSequence = new SpannableString(buildLinkedText(getContext().getResources().getColor(R.color.blue), warning.getTitle() + (!TextUtils.isEmpty(warning.getContent()) ? "  <strong><a href='http://www.shop.example/click_dialog'>查看详情</a></strong>" : ""), false));
                }
                contentView.setText(charSequence);
                // The warning is stored as the tag only after the text is set, which is where
                // showDetailDialog reads it when the link is tapped.
                setTag(warning);
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Reached from a click_dialog link. It returns early if no warning is tagged or the warning
     * has no content. The content goes through buildLinkedText, so links inside the dialog follow
     * the same routing.
     */
    private void showDetailDialog() {
        WarningVOResponse warning = (WarningVOResponse) getTag();
        if (warning == null || TextUtils.isEmpty(warning.getContent())) return;
        MasaDialog.buildMessageDialog(getContext(), warning.getTitle(), buildLinkedText(getContext().getResources().getColor(R.color.blue), warning.getContent(), false),
                getContext().getString(R.string.known),
                null).showDialog();
    }

    public WarningView setPosition(int position) {
        this.position = position;
        return this;
    }

    /**
     * Parses the HTML, then replaces each URLSpan with an anonymous one that keeps the same URL,
     * range and flags, and adds a color span over the same range. For example, "Hi <a
     * href='x'>go</a>" parses to "Hi go", with the link and color both on [3,5).
     */
    public CharSequence buildLinkedText(int fronitColor, String content, boolean isUnderline) {
        Spanned spanned = Html.fromHtml(content);
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(spanned);
        int length = spanned.length();
        URLSpan[] spans = spanBuilder.getSpans(0, length, URLSpan.class);
        for (URLSpan subspan : spans) {
            int start = spanBuilder.getSpanStart(subspan);
            int end = spanBuilder.getSpanEnd(subspan);
            int flag = spanBuilder.getSpanFlags(subspan);
            spanBuilder.removeSpan(subspan);
            spanBuilder.setSpan(new URLSpan(subspan.getURL()) {
                                    @Override
                                    public void onClick(View widget) {
                                        if (TextUtils.isEmpty(getURL())) return;
                                        // This is a substring test, so any URL containing
                                        // click_dialog opens the dialog instead of a web page.
                                        if (getURL().contains("click_dialog")) {
                                            showDetailDialog();
                                            return;
                                        }
                                        getContext().startActivity(WebCommonActivity.newIntent(getContext(), getURL()));
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        // super is not called, so the default link color and
                                        // underline are not applied; only the underline flag is
                                        // set, and the color comes from the ForegroundColorSpan
                                        // added next.
                                        ds.setUnderlineText(isUnderline);
                                    }
                                },
                    start, end, flag);
            spanBuilder.setSpan(new ForegroundColorSpan(fronitColor),
                    start, end, flag);
        }
        return spanBuilder;
    }

    /**
     * Restyles the banner: the root background becomes transparent, the text color is set, the
     * text size becomes 14dp and margins are adjusted through Adaptation. It also sets the compact
     * flag, which switches the later fill to the title-only form without the badge.
     */
    public WarningView makeCompact() {
        View warningView = findViewById(R.id.warning_root_warning);
        if (warningView != null) {
            warningView.setBackgroundColor(Color.TRANSPARENT);
        }
        if (contentView != null) {
            contentView.setTextColor(ContextCompat.getColor(getContext(), R.color._333333));
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            Adaptation.getInstance().setMargins(contentView, -4693, 5, true);
        }
        this.compact = true;
        return this;
    }
}
