/*
 * Binds the filter top sheet layout: a root LinearLayout with an empty-state view, a menu
 * RecyclerView and a two-button bar. Views come either from inflate, which builds the tree and
 * passes it on, or from bind called directly on an existing tree. Either way, every field is
 * resolved once and is non-null afterward.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.biz.R;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaTwoButton;

public final class BizComponentDialogFilterTopSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final RenvoviaTwoButton twoButtons;

  private BizComponentDialogFilterTopSheetBinding(@NonNull LinearLayout rootView,
      @NonNull View emptyView, @NonNull RecyclerView rvMenuList,
      @NonNull RenvoviaTwoButton twoButtons) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvMenuList = rvMenuList;
    this.twoButtons = twoButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as inflate(inflater, null, false). With no parent, the root's XML layout
   * params are not resolved against any container, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static BizComponentDialogFilterTopSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizComponentDialogFilterTopSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biz_component_dialog_filter_top_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizComponentDialogFilterTopSheetBinding bind(@NonNull View rootView) {
    int id;
    // If empty_view, rv_menu_list or two_buttons is absent, control leaves this block and the
    // failing id is turned into its resource name for the exception message. For example, a layout
    // without two_buttons fails only after the first two lookups succeed.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_menu_list;
      RecyclerView rvMenuList = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.two_buttons;
      RenvoviaTwoButton twoButtons = ViewBindings.findChildViewById(rootView, id);
      if (twoButtons == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass, so a missing child is
      // reported before a wrong root type would throw ClassCastException.
      return new BizComponentDialogFilterTopSheetBinding((LinearLayout) rootView, emptyView,
          rvMenuList, twoButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
