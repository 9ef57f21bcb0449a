/*
 * Wraps category_right_item_new_normal_title, a RelativeLayout root holding a LinearLayout and a
 * title text view, with the root exposed again as rlContent. Inflation always passes through bind.
 * bind resolves ll_view_all, takes the root, then resolves tv_title, and throws with the resource
 * name of the first view it cannot find.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;

public final class CategoryRightItemNewNormalTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  private CategoryRightItemNewNormalTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llViewAll, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llViewAll = llViewAll;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRightItemNewNormalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRightItemNewNormalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated detached and attached afterwards only when asked, so bind always sees
    // this layout's own root.
    View root = inflater.inflate(R.layout.category_right_item_new_normal_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRightItemNewNormalTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_view_all;
      LinearLayout llViewAll = ViewBindings.findChildViewById(rootView, id);
      if (llViewAll == null) {
        break missingId;
      }

      // Taken between the two lookups with no search, so id is left unchanged here. A root that is
      // not a RelativeLayout throws at this cast before tv_title is searched.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CategoryRightItemNewNormalTitleBinding((RelativeLayout) rootView, llViewAll,
          rlContent, tvTitle);
    }
    // At this point id holds either ll_view_all or tv_title, whichever lookup failed first, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
