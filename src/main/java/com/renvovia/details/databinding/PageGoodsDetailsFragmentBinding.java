/*
 * Binds the goods-details page, a ConstraintLayout root holding a tool bar LinearLayout, a bottom
 * bar LinearLayout and a content RecyclerView. inflate() builds
 * R.layout.page_goods_details_fragment and bind() fills the fields. fragmentRoot is the root
 * itself rather than a lookup, so only the three child ids can be named in a missing-view error.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class PageGoodsDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; bind assigns both from the root.
   */
  @NonNull
  public final ConstraintLayout fragmentRoot;

  @NonNull
  public final LinearLayout llvBottomBar;

  @NonNull
  public final LinearLayout llvToolBar;

  @NonNull
  public final RecyclerView rlvViewContent;

  private PageGoodsDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentRoot, @NonNull LinearLayout llvBottomBar,
      @NonNull LinearLayout llvToolBar, @NonNull RecyclerView rlvViewContent) {
    this.rootView = rootView;
    this.fragmentRoot = fragmentRoot;
    this.llvBottomBar = llvBottomBar;
    this.llvToolBar = llvToolBar;
    this.rlvViewContent = rlvViewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGoodsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGoodsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.page_goods_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGoodsDetailsFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the first missing one can be reported.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any child is
      // looked up.
      ConstraintLayout fragmentRoot = (ConstraintLayout) rootView;

      // Children are checked in the order bottom bar, tool bar, content list; if all three are
      // missing, the message names llv_bottom_bar.
      id = R.id.llv_bottom_bar;
      LinearLayout llvBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llvBottomBar == null) {
        break missingId;
      }

      id = R.id.llv_tool_bar;
      LinearLayout llvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llvToolBar == null) {
        break missingId;
      }

      id = R.id.rlv_view_content;
      RecyclerView rlvViewContent = ViewBindings.findChildViewById(rootView, id);
      if (rlvViewContent == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as fragmentRoot.
      return new PageGoodsDetailsFragmentBinding((ConstraintLayout) rootView, fragmentRoot,
          llvBottomBar, llvToolBar, rlvViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
