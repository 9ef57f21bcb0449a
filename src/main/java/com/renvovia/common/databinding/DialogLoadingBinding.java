/*
 * Typed view binding for the dialog_loading layout, holding the root LinearLayout, the
 * common_iv_icon image and the common_tv_tip text. inflate builds the tree and passes it to bind,
 * which looks each child up once and throws if one is absent.
 */
package com.renvovia.common.databinding;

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

import com.renvovia.common.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonIvIcon;

  @NonNull
  public final TextView commonTvTip;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView commonIvIcon,
      @NonNull TextView commonTvTip) {
    this.rootView = rootView;
    this.commonIvIcon = commonIvIcon;
    this.commonTvTip = commonTvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params. When attachToParent is true, the parent is
    // added to explicitly and must not be null.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are checked in order and id is reassigned before each lookup, so the error names
    // the first missing child. For example, with the icon present and the tip absent, id is
    // common_tv_tip when the block is left.
    missingId: {
      id = R.id.common_iv_icon;
      ImageView commonIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonIvIcon == null) {
        break missingId;
      }

      id = R.id.common_tv_tip;
      TextView commonTvTip = ViewBindings.findChildViewById(rootView, id);
      if (commonTvTip == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, commonIvIcon, commonTvTip);
    }
    // Resolves the id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
