/*
 * Wraps the cart activity-group layout so callers can reach its header views through typed fields
 * instead of repeated lookups. Each inflate overload inflates the layout and then calls bind. bind
 * finds nine views by id and passes them to the private constructor. The instance keeps those
 * references for its whole life. If any id is absent, bind throws a NullPointerException naming
 * the first absent id, and no object is built.
 */
package com.renvovia.components.databinding;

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

import com.renvovia.components.R;
import com.renvovia.components.view.LokiCountDownView;

public final class CompCartActivityGroupBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. The public fields below are views found
   * under it, set once in bind and never reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View activityGroupBorder1;

  @NonNull
  public final View activityGroupBorder2;

  @NonNull
  public final LokiCountDownView activityGroupCountDown;

  @NonNull
  public final ImageView activityGroupIcon;

  @NonNull
  public final LinearLayout activityGroupLinear;

  @NonNull
  public final LinearLayout activityGroupLlMore;

  @NonNull
  public final ImageView activityGroupMoreIcon;

  @NonNull
  public final TextView activityGroupMoreText;

  @NonNull
  public final TextView activityGroupTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes only lookups it has
   * already checked for null.
   */
  private CompCartActivityGroupBinding(@NonNull LinearLayout rootView,
      @NonNull View activityGroupBorder1, @NonNull View activityGroupBorder2,
      @NonNull LokiCountDownView activityGroupCountDown, @NonNull ImageView activityGroupIcon,
      @NonNull LinearLayout activityGroupLinear, @NonNull LinearLayout activityGroupLlMore,
      @NonNull ImageView activityGroupMoreIcon, @NonNull TextView activityGroupMoreText,
      @NonNull TextView activityGroupTitle) {
    this.rootView = rootView;
    this.activityGroupBorder1 = activityGroupBorder1;
    this.activityGroupBorder2 = activityGroupBorder2;
    this.activityGroupCountDown = activityGroupCountDown;
    this.activityGroupIcon = activityGroupIcon;
    this.activityGroupLinear = activityGroupLinear;
    this.activityGroupLlMore = activityGroupLlMore;
    this.activityGroupMoreIcon = activityGroupMoreIcon;
    this.activityGroupMoreText = activityGroupMoreText;
    this.activityGroupTitle = activityGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompCartActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are not applied until someone adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompCartActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent only supplies
    // LayoutParams, and the call returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.comp_cart_activity_group, parent, false);
    // Callers passing true must also pass a non-null parent, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompCartActivityGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The lookups run in a fixed order, and only the first absent id is reported. For example,
      // if both border1 and title are absent, the message names activity_group_border1.
      id = R.id.activity_group_border1;
      View activityGroupBorder1 = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupBorder1 == null) {
        break missingId;
      }

      id = R.id.activity_group_border2;
      View activityGroupBorder2 = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupBorder2 == null) {
        break missingId;
      }

      id = R.id.activity_group_count_down;
      LokiCountDownView activityGroupCountDown = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupCountDown == null) {
        break missingId;
      }

      id = R.id.activity_group_icon;
      ImageView activityGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupIcon == null) {
        break missingId;
      }

      id = R.id.activity_group_linear;
      LinearLayout activityGroupLinear = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupLinear == null) {
        break missingId;
      }

      id = R.id.activity_group_ll_more;
      LinearLayout activityGroupLlMore = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupLlMore == null) {
        break missingId;
      }

      id = R.id.activity_group_more_icon;
      ImageView activityGroupMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupMoreIcon == null) {
        break missingId;
      }

      id = R.id.activity_group_more_text;
      TextView activityGroupMoreText = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupMoreText == null) {
        break missingId;
      }

      id = R.id.activity_group_title;
      TextView activityGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupTitle == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; any other root type throws ClassCastException here.
      return new CompCartActivityGroupBinding((LinearLayout) rootView, activityGroupBorder1,
          activityGroupBorder2, activityGroupCountDown, activityGroupIcon, activityGroupLinear,
          activityGroupLlMore, activityGroupMoreIcon, activityGroupMoreText, activityGroupTitle);
    }
    // Reached only through a break, so id is still the resource id of the view that was not found.
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
