/*
 * Binds the list_personal_action_end_layout layout, a LinearLayout holding a ThmPrimaryButton, a
 * placeholder ImageView and a content text. Both inflate overloads route through bind, which finds
 * the three children by id in a fixed order. The private constructor runs only when all three are
 * present, so every public field of a returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;
import com.renvovia.theme.view.ThmPrimaryButton;

public final class ListPersonalActionEndLayoutBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThmPrimaryButton btnShopping;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, and only after all three lookups succeed.
   */
  private ListPersonalActionEndLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ThmPrimaryButton btnShopping, @NonNull ImageView ivPlaceHolder,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnShopping = btnShopping;
    this.ivPlaceHolder = ivPlaceHolder;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPersonalActionEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPersonalActionEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; a supplied parent still provides the root's layout params
    // before any manual attach.
    View root = inflater.inflate(R.layout.list_personal_action_end_layout, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, in which case parent cannot be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPersonalActionEndLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order btnShopping, ivPlaceHolder, tvContent decides which id is reported: if only
    // ivPlaceHolder and tvContent are missing, ivPlaceHolder is named.
    missingId: {
      id = R.id.btnShopping;
      ThmPrimaryButton btnShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnShopping == null) {
        break missingId;
      }

      id = R.id.ivPlaceHolder;
      ImageView ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // All three children were found; the cast requires the root to be a LinearLayout.
      return new ListPersonalActionEndLayoutBinding((LinearLayout) rootView, btnShopping,
          ivPlaceHolder, tvContent);
    }
    // Resolves the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
