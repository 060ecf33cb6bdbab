/*
 * Card view showing a code number with its date, a code image and a used or expired state.
 * bindData fills the number rows and the image. updateStatus shows the status icon and foreground
 * overlay and disables the image. bindData hides the overlay when the bitmap is null and
 * updateStatus may show it again, so the overlay reflects whichever ran last. Tapping the image
 * opens BitmapActivity with the image as PNG bytes.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.ui.digital.BitmapActivity;

import java.io.ByteArrayOutputStream;

import valrovik.com.provider.utlis.ABTimeUtil;

public class DigitalContentView extends LinearLayout {

    private TextView numTitleView, numView, dateTitleView, dateView, useDateTitleView, useDateView;
    private ImageView numImageView, statusImageView;
    private View dividerLine;
    private LinearLayout numLayout, dateLayout, useDateLayout;
    private CopyView copyView;
    private View foregroundView;
    private Boolean expired = false;
    private Boolean used = false;

    public DigitalContentView(Context context) {
        this(context, null);
    }

    public DigitalContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public DigitalContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.digital_content_view, this);
        numTitleView = findViewById(R.id.digital_content_num_title_tv);
        numView = findViewById(R.id.digital_content_num_tv);
        copyView = findViewById(R.id.copy_tv);
        dateTitleView = findViewById(R.id.digital_content_date_title_tv);
        dateView = findViewById(R.id.digital_content_date_tv);
        useDateTitleView = findViewById(R.id.digital_use_date_title_tv);
        useDateView = findViewById(R.id.digital_use_date_tv);
        numImageView = findViewById(R.id.digital_content_num_img_iv);
        statusImageView = findViewById(R.id.status_iv);
        foregroundView = findViewById(R.id.fore_ground_view);
        numLayout = findViewById(R.id.digital_content_num_ll);
        dateLayout = findViewById(R.id.digital_content_date_ll);
        useDateLayout = findViewById(R.id.digital_use_date_ll);
        dividerLine = findViewById(R.id.line_bottom);
    }

    public void bindData(String num, String date, Bitmap bitmap) {
        // An empty or null number hides both the number and the date rows. Otherwise the copy view
        // is given a lambda that returns this number.
        if (TextUtils.isEmpty(num)) {
            this.numLayout.setVisibility(GONE);
            this.dateLayout.setVisibility(GONE);
        } else {
            this.numLayout.setVisibility(VISIBLE);
            this.dateLayout.setVisibility(VISIBLE);
            this.copyView.setCopyHelper(() -> num);
            this.numView.setText(num);
            this.dateView.setText(date);
        }
        // A null bitmap hides the image together with the status icon and the foreground overlay.
        // A non-null bitmap leaves the overlay as it was and lets updateStatus decide it.
        if (bitmap == null) {
            this.numImageView.setVisibility(GONE);
            this.foregroundView.setVisibility(GONE);
            this.statusImageView.setVisibility(GONE);
        } else {
            this.numImageView.setVisibility(VISIBLE);
            this.numImageView.setImageBitmap(bitmap);
            this.numImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bitmap is compressed on each tap, not when it is bound.
                    getContext().startActivity(new Intent(BitmapActivity.createIntent(getContext(), compressBitmap(bitmap))));
                }
            });
        }
    }

    public void updateStatus(Long expireDate, Long useTime) {
        // expireDate is unboxed, so it must be non-null. Used wins over expired: a non-zero
        // useTime shows the used icon even past the expiry date, while a null or 0 useTime counts
        // as unused.
        expired = System.currentTimeMillis() > expireDate;
        used = useTime != null && useTime != 0;
        this.useDateLayout.setVisibility(used ? VISIBLE : GONE);
        if (used) {
            this.statusImageView.setVisibility(VISIBLE);
            this.foregroundView.setVisibility(VISIBLE);
            this.statusImageView.setImageResource(R.drawable.icon_used_ticket);
            // A disabled image view no longer fires its click listener, so used or expired codes
            // cannot open the full image.
            this.numImageView.setEnabled(false);
            if (useTime != null) useDateView.setText(ABTimeUtil.millisToSimpleStringDate(useTime));
        } else {
            if (expired) {
                this.statusImageView.setVisibility(VISIBLE);
                this.foregroundView.setVisibility(VISIBLE);
                this.statusImageView.setImageResource(R.drawable.icon_expired_ticket);
                this.numImageView.setEnabled(false);
            } else {
                this.statusImageView.setVisibility(GONE);
                this.foregroundView.setVisibility(GONE);
                this.numImageView.setEnabled(true);
            }
        }
    }

    /**
     * show is unboxed, so it must be non-null.
     */
    public void setDividerVisibility(Boolean show) {
        dividerLine.setVisibility(show ? VISIBLE : GONE);
    }

    private byte[] compressBitmap(Bitmap bitmap) {
        // PNG is lossless, so the quality argument of 100 has no effect. These bytes are what
        // BitmapActivity.createIntent receives.
        ByteArrayOutputStream resultBitmatOutput = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, resultBitmatOutput);
        return resultBitmatOutput.toByteArray();
    }
}
