/*
 * Binds view_login_bottom_layout, a LinearLayout root holding a LinearLayout group and a TextView.
 * inflate builds the tree and hands it to bind. bind looks the two children up by id in a fixed
 * order and either returns a holder with both or throws a NullPointerException naming the first id
 * not found.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class ViewLoginBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the group itself is bound. Its children have no fields here, so callers reach them
   * through this LinearLayout.
   */
  @NonNull
  public final LinearLayout llIconFacebookGoogle;

  @NonNull
  public final TextView tvPolicyConditions;

  private ViewLoginBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIconFacebookGoogle, @NonNull TextView tvPolicyConditions) {
    this.rootView = rootView;
    this.llIconFacebookGoogle = llIconFacebookGoogle;
    this.tvPolicyConditions = tvPolicyConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout itself, which bind needs. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_login_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first. If this group is missing, tv_policy_conditions is never searched and the
      // message names ll_icon_facebook_google.
      id = R.id.ll_icon_facebook_google;
      LinearLayout llIconFacebookGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llIconFacebookGoogle == null) {
        break missingId;
      }

      id = R.id.tv_policy_conditions;
      TextView tvPolicyConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyConditions == null) {
        break missingId;
      }

      return new ViewLoginBottomLayoutBinding((LinearLayout) rootView, llIconFacebookGoogle,
          tvPolicyConditions);
    }
    // For example, with the group present and tv_policy_conditions absent, id holds
    // R.id.tv_policy_conditions and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
