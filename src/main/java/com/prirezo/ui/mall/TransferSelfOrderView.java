/*
 * Shows the shipping details of one package: the logistics code with a copy button and a trace
 * link, the logistics type, the outbound number, a sent count and a track list. bind copies the
 * fields it needs from a CarriagePackageDetailUserDTO into a CarriagePackage. It passes them with
 * the status and track list to bindLogistics, then sets the count line. Status "5000" decides
 * whether a missing code shows the to_be_updated placeholder and whether the track list is set or
 * hidden. Tapping the trace link copies the logistics code and opens the stored URL.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirezo.R;
import com.prirezo.ui.customviews.CopyView;
import com.prirezo.ui.customviews.LogisticTrackInfoLayout;
import com.prirezo.util.MasaTextUtil;

import java.util.List;
import java.util.Objects;

import valrovik.com.provider.http.response.CarriagePackage;
import valrovik.com.provider.http.response.LogisticsTrackDTO;
import valrovik.com.provider.model.CarriagePackageDetailUserDTO;

public class TransferSelfOrderView extends FrameLayout {
    private TextView noExpressText;
    private TextView noPkgText;
    private TextView expressTypeText;
    private TextView underlineTrace;
    private TextView pkgStatusText;
    private CopyView copyView;
    private LinearLayout expressNoLayout;
    private LogisticTrackInfoLayout trackInfoLayout;
    private View trackDivideView;

    /**
     * Only this constructor exists, so the view is built in code.
     */
    public TransferSelfOrderView(@NonNull Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // The layout is inflated straight into this frame, so the lookups below search its
        // children.
        inflate(getContext(), R.layout.view_transfer_self_order, this);
        noExpressText = findViewById(R.id.no_express);
        noPkgText = findViewById(R.id.no_pkg);
        expressTypeText = findViewById(R.id.express_type);
        underlineTrace = findViewById(R.id.underline_trace);
        expressNoLayout = findViewById(R.id.express_no_ly);
        trackInfoLayout = findViewById(R.id.logistic_track_info_layout);
        trackDivideView = findViewById(R.id.track_divide_view);

        SpannableString traceText = new SpannableString(getContext().getString(R.string.express_trace));
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // The underline spans the whole trace label.
        traceText.setSpan(underlineSpan, 0, traceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        underlineTrace.setText(traceText);

        pkgStatusText = findViewById(R.id.pkg_status_tv);


        copyView = findViewById(R.id.copy_view);
        // The copy button asks for the text at copy time, so it copies whatever the code row
        // currently shows.
        copyView.setCopyHelper(() -> getExpressNo());
    }

    private String getExpressNo() {
        // Returns an empty string when the view has no text.
        return Objects.toString(noExpressText.getText(), "");
    }

    private void onTraceClick(CarriagePackage carriagePackage, View v) {
        // The URL comes from the tag set in bindLogistics, and a null or empty tag makes the tap
        // do nothing.
        String url = (String) v.getTag();
        if (TextUtils.isEmpty(url)) return;
        Intent it = new Intent();
        it.setAction(Intent.ACTION_VIEW);
        it.setData(Uri.parse(url));
        // The code is copied, with the logistic_code_copied message, before the view intent
        // starts.
        MasaTextUtil.copyToClipboard(getContext(), carriagePackage.getLogisticsCode(), getContext().getString(R.string.logistic_code_copied));
        getContext().startActivity(it);
    }

    public TransferSelfOrderView bind(CarriagePackageDetailUserDTO carriagePackageDetailUserDTO) {
        // The double-brace block builds an anonymous CarriagePackage subclass and fills it in its
        // initializer.
        bindLogistics(carriagePackageDetailUserDTO.getOutboundStatus(),new CarriagePackage(){{
            setLogisticsCode(carriagePackageDetailUserDTO.getLogisticsCode());
            setLogisticsType(carriagePackageDetailUserDTO.getLogisticsType());
            setLogisticsUrl(carriagePackageDetailUserDTO.getLogisticUrl());
            setOutboundNo(carriagePackageDetailUserDTO.getOutboundNo());
        }},carriagePackageDetailUserDTO.getLogisticsTrackList());
        // Example: a total of "3" shows the formatted sent line, while null, empty or "0" hides
        // it.
        if (!TextUtils.isEmpty(carriagePackageDetailUserDTO.getTotalCount()) && !"0".equals(carriagePackageDetailUserDTO.getTotalCount())) {
            pkgStatusText.setVisibility(VISIBLE);
            pkgStatusText.setText(String.format(getContext().getString(R.string.has_send_fomat_quality),carriagePackageDetailUserDTO.getTotalCount()));
        } else {
            pkgStatusText.setVisibility(GONE);
        }
        return this;
    }

    public TransferSelfOrderView bindLogistics(@Nullable String status, CarriagePackage bean, @Nullable List<LogisticsTrackDTO> logisticInfos) {
        // A null bean leaves every view as it was.
        if (bean == null) {
            return this;
        }
        if (TextUtils.isEmpty(bean.getLogisticsCode())) {
            // With no code yet, status 5000 shows the row with the placeholder and hides trace and
            // copy. Any other status hides the whole code row.
            if ("5000".equals(status)) {
                expressNoLayout.setVisibility(View.VISIBLE);
                noExpressText.setText(getContext().getString(R.string.to_be_updated));
                underlineTrace.setVisibility(View.GONE);
                copyView.setVisibility(GONE);
            } else {
                expressNoLayout.setVisibility(View.GONE);
            }
        } else {
            expressNoLayout.setVisibility(View.VISIBLE);
            noExpressText.setText(bean.getLogisticsCode());
            // The copy button and trace link are shown only when a URL exists, and with no URL the
            // copy button keeps its earlier visibility.
            if (TextUtils.isEmpty(bean.getLogisticsUrl())) {
                underlineTrace.setVisibility(View.GONE);                  //没有跟踪链接
            } else {
                copyView.setVisibility(VISIBLE);
                underlineTrace.setVisibility(View.VISIBLE);
                underlineTrace.setTag(bean.getLogisticsUrl());
                // The listener holds this bean, so a tap copies the code from the last bind.
                underlineTrace.setOnClickListener(view -> this.onTraceClick(bean,view));
            }
        }

        // An empty type or outbound number falls back to the none_yet text.
        expressTypeText.setText(TextUtils.isEmpty(bean.getLogisticsType()) ? getContext().getString(R.string.none_yet) : bean.getLogisticsType());
        noPkgText.setText(TextUtils.isEmpty(bean.getOutboundNo()) ? getContext().getString(R.string.none_yet) : bean.getOutboundNo());
        // The track list is set only for status 5000, and other statuses hide it.
        if ("5000".equals(status)) {
            trackInfoLayout.setTrackList(logisticInfos,true);
        } else {
            trackInfoLayout.setVisibility(GONE);
        }
        // Checks the text actually shown, so trace and copy are hidden whenever the code row reads
        // as the placeholder, including a code equal to that text.
        if (TextUtils.equals(getContext().getString(R.string.to_be_updated), noExpressText.getText().toString())) {
            underlineTrace.setVisibility(View.GONE);
            copyView.setVisibility(GONE);
        }
        // The divider follows the track list, appearing and hiding with it.
        trackDivideView.setVisibility(trackInfoLayout.getVisibility());
        return this;
    }
}
