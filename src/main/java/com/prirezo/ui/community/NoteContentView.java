/*
 * Renders a community note's title, relative publish time, body and an optional highlighted target
 * line inside a vertical LinearLayout inflated from one layout. bindInfo fills all of these from a
 * CommunityInfo: when the note has HTML content, the first styled div is cut out of it and shown
 * separately, and the remaining HTML is turned into link-aware text; otherwise the plain content
 * is shown. clear removes the inflated children while the view fields keep pointing at them.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.prirezo.R;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.TransitionUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import valrovik.com.provider.http.response.CommunityInfo;
import valrovik.com.provider.utlis.ABTimeUtil;

public class NoteContentView extends LinearLayout {

    private TextView titleView;
    private TextView publishTimeView;
    private TextView contentView;
    private TextView targetView;

    public NoteContentView(@NonNull Context context) {
        super(context);
        initViews();
    }

    /**
     * Every constructor ends here; the layout is inflated with this view as parent, so its
     * children are attached directly under the LinearLayout.
     */
    private void initViews() {
        setOrientation(VERTICAL);
        View.inflate(getContext(), R.layout.view_community_detail_content, this);
        titleView = findViewById(R.id.title);
        publishTimeView = findViewById(R.id.publish_time);
        contentView = findViewById(R.id.content_community_detail);
        targetView = findViewById(R.id.target_view);
    }

    /**
     * With no target the view is hidden at once; with one it is shown through TransitionUtils
     * after its text is set.
     */
    private void setTargetText(boolean hasTarget, String targetText) {
        if (targetView == null) return;
        if (!hasTarget) {
            targetView.setVisibility(GONE);
            return;
        }
        targetView.setText(targetText);
        TransitionUtils.setVisibility(targetView, true, null);
    }

    public void clear() {
        this.removeAllViews();
    }

    /**
     * Does nothing if the views were never found. The publish date is a string of epoch
     * milliseconds; null shows "?", and a non-numeric value makes Long.parseLong throw
     * NumberFormatException.
     */
    public void bindInfo(CommunityInfo noteDetailInfo) {
        if (titleView == null) return;
        titleView.setText(noteDetailInfo.getTitle());
        publishTimeView.setText(noteDetailInfo.getPublishDate() == null ? "?" : String.format("%s%s", ABTimeUtil.millisToLifeString(Long.parseLong(noteDetailInfo.getPublishDate())), getResources().getString(R.string.publish)));
        boolean hasTarget = false;
        String targetText = null;
        if (!TextUtils.isEmpty(noteDetailInfo.getContentHtml())) {
            // the first styled div carries the target text and is cut out of the content
            Pattern itemPattern = Pattern.compile("<div style.*?>(.*?)</div>");
            Matcher matcher = itemPattern.matcher(noteDetailInfo.getContentHtml());
            StringBuffer sb = new StringBuffer();
            hasTarget = matcher.find();
            if (hasTarget) {
                // appendReplacement copies the text before the match and drops the match itself;
                // appendTail then adds everything after it.
                matcher.appendReplacement(sb, "");
                targetText = matcher.group(1);
                matcher.appendTail(sb);
            }
            // Newlines become <br/> because the text is parsed as HTML, where raw line breaks
            // would collapse into spaces.
            contentView.setText(MasaTextUtil.buildSiteLinkText(getContext(), getResources().getColor(R.color._ff6868), hasTarget ? sb.toString().replace("\n", "<br/>") : noteDetailInfo.getContentHtml().replace("\n", "<br/>"), true));
        } else {
            contentView.setText(noteDetailInfo.getContent());
        }
        // Needed for the link spans built above to respond to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        setTargetText(hasTarget, targetText);
    }

    public NoteContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NoteContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NoteContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }
}
