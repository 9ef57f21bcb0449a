/*
 * Binds the views of the size chart activity layout to typed fields, so callers can reach them
 * without their own id lookups. Either inflate overload builds the layout and hands its root to
 * bind, which finds each required child by id and stops at the first one that is absent. bind then
 * passes all the views to the private constructor. The nested table layout is exposed as its own
 * binding object rather than as a raw View. The resulting object is immutable, and getRoot gives
 * back the LinearLayout that heads the layout.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.R;

public final class BaseModuleSizeChatActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to LinearLayout, so a root
   * of any other type fails with ClassCastException rather than with the missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSizeChat;

  /**
   * Holds a nested binding rather than a View. bind finds include_recycler_view and wraps it with
   * BaseModuleSizeChatTableIncludeBinding.bind, so the included views are reached through this
   * object.
   */
  @NonNull
  public final BaseModuleSizeChatTableIncludeBinding includeRecyclerView;

  @NonNull
  public final ImageView ivContrastModulePicture;

  @NonNull
  public final ImageView ivHintModulePicture;

  @NonNull
  public final ImageView ivToolbarLeft;

  @NonNull
  public final View lineBottomCm;

  @NonNull
  public final View lineBottomIn;

  @NonNull
  public final LinearLayout llContrastModule;

  @NonNull
  public final LinearLayout llHintModule;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvCm;

  @NonNull
  public final TextView tvContrastModuleSubTitle;

  @NonNull
  public final TextView tvContrastModuleTitle;

  @NonNull
  public final TextView tvHintModuleSubTitle;

  @NonNull
  public final TextView tvHintModuleTitle;

  @NonNull
  public final TextView tvIn;

  /**
   * Private, so bind is the only way to create an instance, and each field comes from a lookup
   * that was checked for null.
   */
  private BaseModuleSizeChatActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSizeChat,
      @NonNull BaseModuleSizeChatTableIncludeBinding includeRecyclerView,
      @NonNull ImageView ivContrastModulePicture, @NonNull ImageView ivHintModulePicture,
      @NonNull ImageView ivToolbarLeft, @NonNull View lineBottomCm, @NonNull View lineBottomIn,
      @NonNull LinearLayout llContrastModule, @NonNull LinearLayout llHintModule,
      @NonNull LinearLayout llTitle, @NonNull View statusBar, @NonNull TextView tvCm,
      @NonNull TextView tvContrastModuleSubTitle, @NonNull TextView tvContrastModuleTitle,
      @NonNull TextView tvHintModuleSubTitle, @NonNull TextView tvHintModuleTitle,
      @NonNull TextView tvIn) {
    this.rootView = rootView;
    this.clSizeChat = clSizeChat;
    this.includeRecyclerView = includeRecyclerView;
    this.ivContrastModulePicture = ivContrastModulePicture;
    this.ivHintModulePicture = ivHintModulePicture;
    this.ivToolbarLeft = ivToolbarLeft;
    this.lineBottomCm = lineBottomCm;
    this.lineBottomIn = lineBottomIn;
    this.llContrastModule = llContrastModule;
    this.llHintModule = llHintModule;
    this.llTitle = llTitle;
    this.statusBar = statusBar;
    this.tvCm = tvCm;
    this.tvContrastModuleSubTitle = tvContrastModuleSubTitle;
    this.tvContrastModuleTitle = tvContrastModuleTitle;
    this.tvHintModuleSubTitle = tvHintModuleSubTitle;
    this.tvHintModuleTitle = tvHintModuleTitle;
    this.tvIn = tvIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseModuleSizeChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseModuleSizeChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only to build layout
    // params, and the view is added by hand below. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.base_module_size_chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleSizeChatActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step stores its id before the lookup and breaks out on null, so reaching the return
    // means all seventeen views were found. The steps run in a fixed order, so if several views
    // are absent only the first one in this order is reported.
    missingId: {
      id = R.id.cl_size_chat;
      ConstraintLayout clSizeChat = ViewBindings.findChildViewById(rootView, id);
      if (clSizeChat == null) {
        break missingId;
      }

      id = R.id.include_recycler_view;
      View includeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (includeRecyclerView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested binding surfaces ahead
      // of any missing id further down the list.
      BaseModuleSizeChatTableIncludeBinding binding_includeRecyclerView = BaseModuleSizeChatTableIncludeBinding.bind(includeRecyclerView);

      id = R.id.iv_contrast_module_picture;
      ImageView ivContrastModulePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivContrastModulePicture == null) {
        break missingId;
      }

      id = R.id.iv_hint_module_picture;
      ImageView ivHintModulePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivHintModulePicture == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_left;
      ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeft == null) {
        break missingId;
      }

      id = R.id.line_bottom_cm;
      View lineBottomCm = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomCm == null) {
        break missingId;
      }

      id = R.id.line_bottom_in;
      View lineBottomIn = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomIn == null) {
        break missingId;
      }

      id = R.id.ll_contrast_module;
      LinearLayout llContrastModule = ViewBindings.findChildViewById(rootView, id);
      if (llContrastModule == null) {
        break missingId;
      }

      id = R.id.ll_hint_module;
      LinearLayout llHintModule = ViewBindings.findChildViewById(rootView, id);
      if (llHintModule == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_cm;
      TextView tvCm = ViewBindings.findChildViewById(rootView, id);
      if (tvCm == null) {
        break missingId;
      }

      id = R.id.tv_contrast_module_sub_title;
      TextView tvContrastModuleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContrastModuleSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_contrast_module_title;
      TextView tvContrastModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContrastModuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint_module_sub_title;
      TextView tvHintModuleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintModuleSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint_module_title;
      TextView tvHintModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintModuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      return new BaseModuleSizeChatActivityBinding((LinearLayout) rootView, clSizeChat,
          binding_includeRecyclerView, ivContrastModulePicture, ivHintModulePicture, ivToolbarLeft,
          lineBottomCm, lineBottomIn, llContrastModule, llHintModule, llTitle, statusBar, tvCm,
          tvContrastModuleSubTitle, tvContrastModuleTitle, tvHintModuleSubTitle, tvHintModuleTitle,
          tvIn);
    }
    // Example: if tv_cm is absent, the break leaves id at R.id.tv_cm. getResourceName turns that
    // into its package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
