/*
 * Binds the member-level layout to typed references for eight child views: two image views, three
 * LinearLayouts, a progress bar, a RelativeLayout and a text view. inflate builds the tree from
 * the layout resource and hands the root to bind, which finds each child under the root and passes
 * them all to the private constructor. If any child is absent, bind throws instead of returning a
 * partly filled binding, so every public field of a returned instance refers to a view.
 */
package com.renvovia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.me.R;

/**
 * Holds final references only; nothing here changes the views, which callers set through the
 * public fields.
 */
public final class ViewMemberLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igLastLevel;

  @NonNull
  public final ImageView igMemberLevel;

  @NonNull
  public final LinearLayout llLevelDot;

  @NonNull
  public final LinearLayout llLevelName;

  @NonNull
  public final LinearLayout llRootLevelDot;

  /**
   * A standard ProgressBar; its range and current value are left to the caller and the layout.
   */
  @NonNull
  public final ProgressBar progressBarLevel;

  @NonNull
  public final RelativeLayout rlRootLevelName;

  @NonNull
  public final TextView tvLastLevel;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has returned a view.
   */
  private ViewMemberLevelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView igLastLevel, @NonNull ImageView igMemberLevel,
      @NonNull LinearLayout llLevelDot, @NonNull LinearLayout llLevelName,
      @NonNull LinearLayout llRootLevelDot, @NonNull ProgressBar progressBarLevel,
      @NonNull RelativeLayout rlRootLevelName, @NonNull TextView tvLastLevel) {
    this.rootView = rootView;
    this.igLastLevel = igLastLevel;
    this.igMemberLevel = igMemberLevel;
    this.llLevelDot = llLevelDot;
    this.llLevelName = llLevelName;
    this.llRootLevelDot = llRootLevelDot;
    this.progressBarLevel = progressBarLevel;
    this.rlRootLevelName = rlRootLevelName;
    this.tvLastLevel = tvLastLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes layout parameters, and
    // attaching is done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_member_level_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberLevelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out on a null result leaves id naming the missing
    // view; because lookups stop at the first failure, only one missing view is ever reported.
    missingId: {
      id = R.id.ig_last_level;
      ImageView igLastLevel = ViewBindings.findChildViewById(rootView, id);
      if (igLastLevel == null) {
        break missingId;
      }

      id = R.id.ig_member_level;
      ImageView igMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (igMemberLevel == null) {
        break missingId;
      }

      id = R.id.ll_level_dot;
      LinearLayout llLevelDot = ViewBindings.findChildViewById(rootView, id);
      if (llLevelDot == null) {
        break missingId;
      }

      id = R.id.ll_level_name;
      LinearLayout llLevelName = ViewBindings.findChildViewById(rootView, id);
      if (llLevelName == null) {
        break missingId;
      }

      id = R.id.ll_root_level_dot;
      LinearLayout llRootLevelDot = ViewBindings.findChildViewById(rootView, id);
      if (llRootLevelDot == null) {
        break missingId;
      }

      id = R.id.progress_bar_level;
      ProgressBar progressBarLevel = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLevel == null) {
        break missingId;
      }

      id = R.id.rl_root_level_name;
      RelativeLayout rlRootLevelName = ViewBindings.findChildViewById(rootView, id);
      if (rlRootLevelName == null) {
        break missingId;
      }

      id = R.id.tv_last_level;
      TextView tvLastLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLevel == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ViewMemberLevelLayoutBinding((LinearLayout) rootView, igLastLevel, igMemberLevel,
          llLevelDot, llLevelName, llRootLevelDot, progressBarLevel, rlRootLevelName, tvLastLevel);
    }
    // The exception message uses the resource name, such as the entry for progress_bar_level,
    // rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
