/*
 * Binds the activity_capture layout: a RelativeLayout root holding a SurfaceView preview, a
 * ViewfinderView from the zxing extension package, an AppCompat toolbar with its title, two
 * ImageViews and a LinearLayout. inflate creates the tree and calls bind. bind finds the seven
 * views by id and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovik.extension.zxing.view.ViewfinderView;
import com.prirezo.R;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout id is activity_capture_preview_view, not a name matching the field, so bind looks
   * the view up by that id.
   */
  @NonNull
  public final SurfaceView previewView;

  /**
   * Found under the id activity_capture_viewfinder_view.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView commonToolbarTitle;

  @NonNull
  public final ImageView fireLight;

  @NonNull
  public final LinearLayout rootTopTools;

  @NonNull
  public final ImageView scanFromAlbum;

  private ActivityCaptureBinding(@NonNull RelativeLayout rootView, @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinderView, @NonNull Toolbar commonToolbar,
      @NonNull TextView commonToolbarTitle, @NonNull ImageView fireLight,
      @NonNull LinearLayout rootTopTools, @NonNull ImageView scanFromAlbum) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
    this.commonToolbar = commonToolbar;
    this.commonToolbarTitle = commonToolbarTitle;
    this.fireLight = fireLight;
    this.rootTopTools = rootTopTools;
    this.scanFromAlbum = scanFromAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching, so parent can supply layout parameters, then added by
   * hand only when attachToParent is true; true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // With seven lookups, a missing fire_light means four succeeded before it: id holds
    // R.id.fire_light, and root_top_tools and scan_from_album are skipped.
    missingId: {
      id = R.id.activity_capture_preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.activity_capture_viewfinder_view;
      // The layout tag must be com.valrovik.extension.zxing.view.ViewfinderView, or the assignment
      // throws ClassCastException.
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      id = R.id.fire_light;
      ImageView fireLight = ViewBindings.findChildViewById(rootView, id);
      if (fireLight == null) {
        break missingId;
      }

      id = R.id.root_top_tools;
      LinearLayout rootTopTools = ViewBindings.findChildViewById(rootView, id);
      if (rootTopTools == null) {
        break missingId;
      }

      id = R.id.scan_from_album;
      ImageView scanFromAlbum = ViewBindings.findChildViewById(rootView, id);
      if (scanFromAlbum == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root is another
      // type.
      return new ActivityCaptureBinding((RelativeLayout) rootView, previewView, viewfinderView,
          commonToolbar, commonToolbarTitle, fireLight, rootTopTools, scanFromAlbum);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
