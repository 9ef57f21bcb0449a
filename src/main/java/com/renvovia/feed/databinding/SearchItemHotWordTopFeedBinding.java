/*
 * Binds the search_item_hot_word_top_feed layout, whose root is itself a TextView, so one view
 * serves as both the root and tvWord. The inflate overloads create the view unattached and pass it
 * to bind.
 */
package com.renvovia.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.feed.R;

public final class SearchItemHotWordTopFeedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvWord;

  private SearchItemHotWordTopFeedBinding(@NonNull TextView rootView, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemHotWordTopFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemHotWordTopFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_hot_word_top_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemHotWordTopFeedBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, a null root is rejected explicitly here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens; the root is cast directly, so a layout whose root is not a TextView
    // throws ClassCastException.
    TextView tvWord = (TextView) rootView;

    return new SearchItemHotWordTopFeedBinding((TextView) rootView, tvWord);
  }
}
