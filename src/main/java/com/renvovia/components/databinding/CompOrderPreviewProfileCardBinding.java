/*
 * Holds the ten views of the order-preview profile card layout along with the card's data bean.
 * The views include the recipient name, the phone prefix and number, general and detailed address
 * texts, an error text, a forward image and a separator. Static factories inflate the layout or
 * bind an existing view and return the binding for it. The bean is set through the abstract
 * setData and read back through getData.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovia.components.R;
import com.renvovia.components.bean.preview.OrderPreviewProfileCardBean;

public abstract class CompOrderPreviewProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivForward;

  /**
   * The base-info container is a ConstraintLayout, while the phone row is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llBaseInfo;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvAddressGeneral;

  @NonNull
  public final TextView tvErr;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberPrefix;

  @NonNull
  public final TextView tvRecipientsName;

  /**
   * Bean kept for getData; it stays null until a subclass stores one.
   */
  @Bindable
  protected OrderPreviewProfileCardBean mData;

  /**
   * Each view argument becomes a final public field, so the references never change for the life
   * of the binding; _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  public CompOrderPreviewProfileCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivForward, ConstraintLayout llBaseInfo, LinearLayout llPhone,
      ImageView separator, TextView tvAddressDetails, TextView tvAddressGeneral, TextView tvErr,
      TextView tvPhoneNumber, TextView tvPhoneNumberPrefix, TextView tvRecipientsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivForward = ivForward;
    this.llBaseInfo = llBaseInfo;
    this.llPhone = llPhone;
    this.separator = separator;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressGeneral = tvAddressGeneral;
    this.tvErr = tvErr;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberPrefix = tvPhoneNumberPrefix;
    this.tvRecipientsName = tvRecipientsName;
  }

  /**
   * Left to subclasses; getData only returns what they keep in mData.
   */
  public abstract void setData(@Nullable OrderPreviewProfileCardBean data);

  @Nullable
  public OrderPreviewProfileCardBean getData() {
    return mData;
  }

  /**
   * Forwards with DataBindingUtil's default component; when attachToRoot is true, the inflated
   * card is added to root.
   */
  @NonNull
  public static CompOrderPreviewProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static CompOrderPreviewProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this for a view already inflated from comp_order_preview_profile_card, bound with the
   * default component.
   */
  public static CompOrderPreviewProfileCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompOrderPreviewProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for it, typed to this class.
    return ViewDataBinding.<CompOrderPreviewProfileCardBinding>inflateInternal(inflater, R.layout.comp_order_preview_profile_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompOrderPreviewProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompOrderPreviewProfileCardBinding>inflateInternal(inflater, R.layout.comp_order_preview_profile_card, null, false, component);
  }

  @Deprecated
  public static CompOrderPreviewProfileCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from the profile card layout.
    return (CompOrderPreviewProfileCardBinding)bind(component, view, R.layout.comp_order_preview_profile_card);
  }
}
