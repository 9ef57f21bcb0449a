/*
 * Builds a typed holder for the views of the image search crop screen. Either inflate overload
 * inflates activity_image_search_clip and passes the root to bind. bind looks up each child by id
 * in a fixed order and calls the private constructor only once all five are found. A missing child
 * makes bind throw a NullPointerException naming the first id that failed, and getRoot hands back
 * the root the binding was built from.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;
import com.renvovia.goods.search.clip.widget.CropView;

/**
 * View binding for R.layout.activity_image_search_clip: the crop view with the close, switch,
 * retake and search buttons. All five child views are required.
 */
public final class ActivityImageSearchClipBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropView flCrop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRetake;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSwitch;

  private ActivityImageSearchClipBinding(@NonNull LinearLayout rootView, @NonNull CropView flCrop,
      @NonNull ImageView ivClose, @NonNull TextView tvRetake, @NonNull TextView tvSearch,
      @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.flCrop = flCrop;
    this.ivClose = ivClose;
    this.tvRetake = tvRetake;
    this.tvSearch = tvSearch;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSearchClipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSearchClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself; it is added with addView only when asked, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_search_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSearchClipBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before its null check; a miss breaks out with id naming that view,
    // while success returns from inside the block.
    missingId: {
      id = R.id.fl_crop;
      CropView flCrop = ViewBindings.findChildViewById(rootView, id);
      if (flCrop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_retake;
      TextView tvRetake = ViewBindings.findChildViewById(rootView, id);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      return new ActivityImageSearchClipBinding((LinearLayout) rootView, flCrop, ivClose, tvRetake,
          tvSearch, tvSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
