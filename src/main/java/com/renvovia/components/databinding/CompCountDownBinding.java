/*
 * Holds typed references to the four child views of the comp_count_down layout, whose root is a
 * FrameLayout. Both inflate overloads inflate that layout without attaching it, add it to the
 * parent by hand when asked, and then pass the root to bind. bind looks up each child by id and
 * either builds the binding or throws, naming the first id it could not find. The fields are
 * final, so the binding keeps the views that were found when bind ran.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.widget.UucCountDownView;
import com.renvovia.components.R;

public final class CompCountDownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView countDownArrow;

  @NonNull
  public final ImageView countDownBg;

  @NonNull
  public final UucCountDownView countDownText;

  @NonNull
  public final TextView countDownTitle;

  private CompCountDownBinding(@NonNull FrameLayout rootView, @NonNull ImageView countDownArrow,
      @NonNull ImageView countDownBg, @NonNull UucCountDownView countDownText,
      @NonNull TextView countDownTitle) {
    this.rootView = rootView;
    this.countDownArrow = countDownArrow;
    this.countDownBg = countDownBg;
    this.countDownText = countDownText;
    this.countDownTitle = countDownTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means no parent layout params are applied to the
    // root and the parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would return the parent
    // instead of the inflated root that bind needs. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.comp_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompCountDownBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // Lookups run in field order, and the first null breaks out of the labelled block while id
    // still holds that view's id. Later views are not checked.
    missingId: {
      id = R.id.count_down_arrow;
      ImageView countDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (countDownArrow == null) {
        break missingId;
      }

      id = R.id.count_down_bg;
      ImageView countDownBg = ViewBindings.findChildViewById(rootView, id);
      if (countDownBg == null) {
        break missingId;
      }

      id = R.id.count_down_text;
      UucCountDownView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.count_down_title;
      TextView countDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (countDownTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, even after all four children were found.
      return new CompCountDownBinding((FrameLayout) rootView, countDownArrow, countDownBg,
          countDownText, countDownTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
