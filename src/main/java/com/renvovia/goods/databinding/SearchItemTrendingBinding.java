/*
 * Wraps the search_item_trending layout: a LinearLayout root holding a RenvoviaCircleImageView img
 * and two TextViews, index and text. The inflate overloads build the tree and pass its root to
 * bind. bind finds the three children by id in order img, index, text and stops at the first
 * missing one, throwing with its resource name; otherwise it returns an instance whose fields
 * never change.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.RenvoviaCircleImageView;
import com.renvovia.goods.R;

public final class SearchItemTrendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RenvoviaCircleImageView img;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView text;

  private SearchItemTrendingBinding(@NonNull LinearLayout rootView,
      @NonNull RenvoviaCircleImageView img, @NonNull TextView index, @NonNull TextView text) {
    this.rootView = rootView;
    this.img = img;
    this.index = index;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned View as the layout root, which bind needs to cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.search_item_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemTrendingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so after a break it names the missing view; e.g. with img
    // present but index absent, id is R.id.index and text is never searched.
    missingId: {
      id = R.id.img;
      RenvoviaCircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found, so a wrong root type
      // throws ClassCastException here rather than the missing-view error.
      return new SearchItemTrendingBinding((LinearLayout) rootView, img, index, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
