/*
 * Wraps the search_no_data_item layout: a LinearLayout root with a RecyclerView hotWord, an
 * ImageView placeholder, an inner LinearLayout llHotWord and a TextView tvContent. Both inflate
 * overloads build the tree and delegate to bind. bind resolves the four children by id in a fixed
 * order and returns a complete, immutable instance only when every one is present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;

public final class SearchNoDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is held here; any adapter or layout manager must be set on it
   * by the caller.
   */
  @NonNull
  public final RecyclerView hotWord;

  @NonNull
  public final ImageView ivPlaceHolder;

  /**
   * Kept as its own field, separate from the root, so callers can reach this inner container
   * directly.
   */
  @NonNull
  public final LinearLayout llHotWord;

  @NonNull
  public final TextView tvContent;

  private SearchNoDataItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView hotWord,
      @NonNull ImageView ivPlaceHolder, @NonNull LinearLayout llHotWord,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.hotWord = hotWord;
    this.ivPlaceHolder = ivPlaceHolder;
    this.llHotWord = llHotWord;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNoDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNoDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding wraps the layout root; the parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.search_no_data_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNoDataItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup sets id first, so a break leaves id on the missing view; e.g. if hot_word and
    // iv_place_holder are found but ll_hot_word is not, the message names ll_hot_word and
    // tv_content is never looked up.
    missingId: {
      id = R.id.hot_word;
      RecyclerView hotWord = ViewBindings.findChildViewById(rootView, id);
      if (hotWord == null) {
        break missingId;
      }

      id = R.id.iv_place_holder;
      ImageView ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ll_hot_word;
      LinearLayout llHotWord = ViewBindings.findChildViewById(rootView, id);
      if (llHotWord == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all four children exist; a different root type
      // fails here with ClassCastException.
      return new SearchNoDataItemBinding((LinearLayout) rootView, hotWord, ivPlaceHolder,
          llHotWord, tvContent);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
