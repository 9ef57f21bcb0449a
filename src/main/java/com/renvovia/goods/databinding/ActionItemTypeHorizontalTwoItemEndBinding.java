/*
 * Wraps the action_item_type_horizontal_two_item_end layout: a LinearLayout root holding the
 * LinearLayout llViewMore and a plain View viewSpaceLeft. Both inflate overloads build the tree
 * and call bind. bind searches for the two children in order, builds the binding when both exist,
 * and otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;

public final class ActionItemTypeHorizontalTwoItemEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llViewMore;

  @NonNull
  public final View viewSpaceLeft;

  private ActionItemTypeHorizontalTwoItemEndBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llViewMore, @NonNull View viewSpaceLeft) {
    this.rootView = rootView;
    this.llViewMore = llViewMore;
    this.viewSpaceLeft = viewSpaceLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemTypeHorizontalTwoItemEndBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemTypeHorizontalTwoItemEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and attaching is left to the next step;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.action_item_type_horizontal_two_item_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemTypeHorizontalTwoItemEndBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on break it identifies the missing child. For example, if
    // ll_view_more is absent, the loop exits at once and the message names ll_view_more without
    // looking for view_space_left.
    missingId: {
      id = R.id.ll_view_more;
      LinearLayout llViewMore = ViewBindings.findChildViewById(rootView, id);
      if (llViewMore == null) {
        break missingId;
      }

      id = R.id.view_space_left;
      View viewSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceLeft == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; any other root type
      // throws ClassCastException.
      return new ActionItemTypeHorizontalTwoItemEndBinding((LinearLayout) rootView, llViewMore,
          viewSpaceLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
