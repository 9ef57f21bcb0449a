/*
 * Wraps the phone_tip_brand_edit_view_layout tree, giving typed fields for its root LinearLayout
 * and six children: an edit view, an image view, two nested LinearLayouts and two text views.
 * inflate builds the tree and forwards the root to bind. bind looks up each child by ID in a fixed
 * order and returns a binding only when all six are present; otherwise it throws with the name of
 * the first missing ID.
 */
package com.renvovia.user.databinding;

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

import com.renvovia.user.R;
import com.renvovia.user.login.brand.view.BrandPhoneEditView;

public final class PhoneTipBrandEditViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandPhoneEditView edBrand;

  @NonNull
  public final ImageView ivShowCountryCode;

  @NonNull
  public final LinearLayout llAreaCodePhonePrefix;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvAreaCodePhonePrefix;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private PhoneTipBrandEditViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BrandPhoneEditView edBrand, @NonNull ImageView ivShowCountryCode,
      @NonNull LinearLayout llAreaCodePhonePrefix, @NonNull LinearLayout llEdit,
      @NonNull TextView tvAreaCodePhonePrefix, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.edBrand = edBrand;
    this.ivShowCountryCode = ivShowCountryCode;
    this.llAreaCodePhonePrefix = llAreaCodePhonePrefix;
    this.llEdit = llEdit;
    this.tvAreaCodePhonePrefix = tvAreaCodePhonePrefix;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneTipBrandEditViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneTipBrandEditViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root rather than the parent because attachToRoot is false, which is
    // why attachment is done by hand below.
    View root = inflater.inflate(R.layout.phone_tip_brand_edit_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneTipBrandEditViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Checks stop at the first null, and ed_brand is checked first while tv_tip is checked last,
    // so with several views missing the earliest one in this sequence is reported.
    missingId: {
      id = R.id.ed_brand;
      BrandPhoneEditView edBrand = ViewBindings.findChildViewById(rootView, id);
      if (edBrand == null) {
        break missingId;
      }

      id = R.id.iv_show_country_code;
      ImageView ivShowCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShowCountryCode == null) {
        break missingId;
      }

      id = R.id.ll_area_code_phone_prefix;
      LinearLayout llAreaCodePhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (llAreaCodePhonePrefix == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_area_code_phone_prefix;
      TextView tvAreaCodePhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCodePhonePrefix == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Only reached after all six lookups returned views; the cast expects the bound tree's root
      // to be a LinearLayout.
      return new PhoneTipBrandEditViewLayoutBinding((LinearLayout) rootView, edBrand,
          ivShowCountryCode, llAreaCodePhonePrefix, llEdit, tvAreaCodePhonePrefix, tvTip);
    }
    // Converts the failing integer ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
