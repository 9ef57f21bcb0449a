/*
 * Wraps the user_rewards_item_view_more layout, whose LinearLayout root is the only view exposed.
 * bind performs no child lookups, so it cannot fail on a missing id, only on a null or wrongly
 * typed root.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.user.R;

public final class UserRewardsItemViewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UserRewardsItemViewMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRewardsItemViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRewardsItemViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_rewards_item_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRewardsItemViewMoreBinding bind(@NonNull View rootView) {
    // This check is written out because the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new UserRewardsItemViewMoreBinding((LinearLayout) rootView);
  }
}
