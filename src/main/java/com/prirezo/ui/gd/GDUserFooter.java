/*
 * Adds a text line under the footer's empty view and uses it for a praise status. A zero count
 * shows an all-praised message; any other count shows an unpraised message and hides the empty
 * view.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirezo.R;

public class GDUserFooter extends CustomFooter {

  private TextView bottomText;

  public GDUserFooter(@NonNull Context context) {
    super(context);
    addBottomText();
  }

  private void addBottomText() {
    // Inflates into emptyView's parent, which must be a FrameLayout, and runs only after the super
    // constructor so that emptyView already exists.
    bottomText = (TextView) LayoutInflater.from(getContext())
        .inflate(R.layout.bottom_text_gd_un_praise, (FrameLayout) emptyView.getParent(), false);
    ((FrameLayout) emptyView.getParent()).addView(bottomText);
    bottomText.setVisibility(GONE);
  }

  @Override
  public void hideAll() {
    super.hideAll();
    bottomText.setVisibility(GONE);
  }

  public void showPraiseStatus(int total) {
    bottomText.setVisibility(VISIBLE);
    progressBar.setVisibility(INVISIBLE);
    // A zero total leaves emptyView as it was.
    if (total == 0) {
      bottomText.setText(R.string.all_praised);
    } else {
      emptyView.setVisibility(GONE);
      bottomText.setText(R.string.un_praise_in_gd);
    }
  }

  public GDUserFooter(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    addBottomText();
  }
}
