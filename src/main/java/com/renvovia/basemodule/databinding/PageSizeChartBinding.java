/*
 * Binds the size chart page layout, exposing its toolbar, back icon, status bar view, divider view
 * and the three LinearLayouts for the contrast module, hint module and table as typed fields.
 * inflate builds the layout and passes the root to bind, which checks seven ids in order and stops
 * at the first absent one. The constructor runs only after every lookup has succeeded. The root is
 * held as the ConstraintLayout returned by getRoot.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.R;

public final class PageSizeChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both the root and this toolbar are ConstraintLayouts. The root comes from the cast in bind,
   * while this one is a child found by id.
   */
  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llvContrastModule;

  @NonNull
  public final LinearLayout llvHintModule;

  @NonNull
  public final LinearLayout llvTable;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View vSplit;

  /**
   * Private, so instances come only from bind, after all seven lookups have returned non-null
   * views.
   */
  private PageSizeChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolBar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llvContrastModule, @NonNull LinearLayout llvHintModule,
      @NonNull LinearLayout llvTable, @NonNull View statusBar, @NonNull View vSplit) {
    this.rootView = rootView;
    this.clToolBar = clToolBar;
    this.ivBack = ivBack;
    this.llvContrastModule = llvContrastModule;
    this.llvHintModule = llvHintModule;
    this.llvTable = llvTable;
    this.statusBar = statusBar;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSizeChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSizeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent, when given, only supplies layout params,
    // and addView below does the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.page_size_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSizeChartBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any null lookup skip the constructor call. id keeps the last value
    // assigned, which is the id that was not found.
    missingId: {
      id = R.id.cl_tool_bar;
      ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llv_contrast_module;
      LinearLayout llvContrastModule = ViewBindings.findChildViewById(rootView, id);
      if (llvContrastModule == null) {
        break missingId;
      }

      id = R.id.llv_hint_module;
      LinearLayout llvHintModule = ViewBindings.findChildViewById(rootView, id);
      if (llvHintModule == null) {
        break missingId;
      }

      id = R.id.llv_table;
      LinearLayout llvTable = ViewBindings.findChildViewById(rootView, id);
      if (llvTable == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.v_split;
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      // Every lookup is done and non-null at this point. The cast needs the layout's top view to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new PageSizeChartBinding((ConstraintLayout) rootView, clToolBar, ivBack,
          llvContrastModule, llvHintModule, llvTable, statusBar, vSplit);
    }
    // Example: if v_split is missing, id still holds R.id.v_split. The message is "Missing
    // required view with ID: " followed by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
