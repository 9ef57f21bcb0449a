/*
 * Holds the inflated brand filter bottom sheet: its root LinearLayout, a menu RecyclerView, a
 * toolbar and a two-button bar. Both inflate overloads build the view tree and hand it to bind,
 * which looks up each child once. Callers then read the public final fields directly, and a layout
 * that lacks any of the three ids fails at bind time rather than on first use.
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
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;

public final class BizComponentDialogFilterBottomSheetBrandBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the given view to LinearLayout, so a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final RenvoviaToolbar toolBar;

  @NonNull
  public final RenvoviaTwoButton twoButtons;

  private BizComponentDialogFilterBottomSheetBrandBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMenuList, @NonNull RenvoviaToolbar toolBar,
      @NonNull RenvoviaTwoButton twoButtons) {
    this.rootView = rootView;
    this.rvMenuList = rvMenuList;
    this.toolBar = toolBar;
    this.twoButtons = twoButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizComponentDialogFilterBottomSheetBrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so that the layout's own root comes back, and
   * it is added to parent only when asked. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static BizComponentDialogFilterBottomSheetBrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biz_component_dialog_filter_bottom_sheet_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizComponentDialogFilterBottomSheetBrandBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The ids are checked in order, so only the first missing one is reported.
    missingId: {
      id = R.id.rv_menu_list;
      RecyclerView rvMenuList = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RenvoviaToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.two_buttons;
      RenvoviaTwoButton twoButtons = ViewBindings.findChildViewById(rootView, id);
      if (twoButtons == null) {
        break missingId;
      }

      return new BizComponentDialogFilterBottomSheetBrandBinding((LinearLayout) rootView,
          rvMenuList, toolBar, twoButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
