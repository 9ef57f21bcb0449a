/*
 * Binds view_basic_person_info_with_birthday_layout, whose LinearLayout root holds a
 * BrandBasicPersonInfoView and a BrandBirthdayView. bind finds the two custom views by id. It
 * stores the root both as the private root and as llPersonInfoWithBirthday, so getRoot and that
 * field return the same object. A missing child leads to a NullPointerException naming its id, and
 * a root of another type leads to a ClassCastException.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;
import com.renvovia.user.login.brand.view.BrandBasicPersonInfoView;
import com.renvovia.user.login.brand.view.BrandBirthdayView;

public final class ViewBasicPersonInfoWithBirthdayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandBasicPersonInfoView basicPersonInfoView;

  @NonNull
  public final LinearLayout llPersonInfoWithBirthday;

  @NonNull
  public final BrandBirthdayView viewBirthday;

  private ViewBasicPersonInfoWithBirthdayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BrandBasicPersonInfoView basicPersonInfoView,
      @NonNull LinearLayout llPersonInfoWithBirthday, @NonNull BrandBirthdayView viewBirthday) {
    this.rootView = rootView;
    this.basicPersonInfoView = basicPersonInfoView;
    this.llPersonInfoWithBirthday = llPersonInfoWithBirthday;
    this.viewBirthday = viewBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasicPersonInfoWithBirthdayLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the bound, unattached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasicPersonInfoWithBirthdayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not the parent. When
    // attaching, parent must be non-null.
    View root = inflater.inflate(R.layout.view_basic_person_info_with_birthday_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasicPersonInfoWithBirthdayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.basic_person_info_view;
      BrandBasicPersonInfoView basicPersonInfoView = ViewBindings.findChildViewById(rootView, id);
      if (basicPersonInfoView == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A non-LinearLayout root therefore throws
      // ClassCastException once basic_person_info_view has been found, even if view_birthday is
      // missing too.
      LinearLayout llPersonInfoWithBirthday = (LinearLayout) rootView;

      id = R.id.view_birthday;
      BrandBirthdayView viewBirthday = ViewBindings.findChildViewById(rootView, id);
      if (viewBirthday == null) {
        break missingId;
      }

      return new ViewBasicPersonInfoWithBirthdayLayoutBinding((LinearLayout) rootView,
          basicPersonInfoView, llPersonInfoWithBirthday, viewBirthday);
    }
    // For example, with basic_person_info_view present and view_birthday absent, id holds
    // R.id.view_birthday and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
