/*
 * Wraps the search_item_hot_word_top layout, whose root TextView is also exposed as tvWord.
 * inflate creates the view and bind adopts it after checking for null and casting, so no child
 * needs to be found by id.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.goods.R;

public final class SearchItemHotWordTopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvWord;

  private SearchItemHotWordTopBinding(@NonNull TextView rootView, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemHotWordTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemHotWordTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_hot_word_top, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemHotWordTopBinding bind(@NonNull View rootView) {
    // A null root would otherwise slip through the casts, because casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvWord and the root are the same TextView; any other root type throws ClassCastException
    // here.
    TextView tvWord = (TextView) rootView;

    return new SearchItemHotWordTopBinding((TextView) rootView, tvWord);
  }
}
