/*
 * Wraps the search_item_flex_box layout, a lone TextView that is both the root and the tvContent
 * field. inflate produces the view and bind adopts it after a null check and a cast, so no child
 * lookup can fail.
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

public final class SearchItemFlexBoxBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private SearchItemFlexBoxBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemFlexBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemFlexBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_flex_box, parent, false);
    // Attaching happens only after inflation with attachToRoot false, so the binding always wraps
    // the TextView itself and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemFlexBoxBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, because the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a non-TextView root makes this cast throw ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new SearchItemFlexBoxBinding((TextView) rootView, tvContent);
  }
}
