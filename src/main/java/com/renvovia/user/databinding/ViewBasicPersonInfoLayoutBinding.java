/*
 * Binds view_basic_person_info_layout, exposing a BrandTipEditView, three CheckBoxes, five
 * LinearLayouts, a RecyclerView and four TextViews. One of the LinearLayouts is the root itself.
 * bind runs thirteen id lookups in alphabetical order of their ids and stops at the first view
 * that is absent. Only when all succeed does it pass every view, plus the root twice, to the
 * private constructor. Callers therefore get either a fully populated holder or an exception
 * naming the first missing id.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;
import com.renvovia.user.login.brand.view.BrandTipEditView;

public final class ViewBasicPersonInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three CheckBoxes are bound as independent views. Nothing here makes checking one clear
   * another, so any single-choice behaviour has to be wired by the caller.
   */
  @NonNull
  public final CheckBox cbFemale;

  @NonNull
  public final CheckBox cbMale;

  @NonNull
  public final CheckBox cbOther;

  @NonNull
  public final BrandTipEditView edName;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llOther;

  /**
   * Refers to the same object as the private rootView, because bind derives both from its single
   * rootView argument.
   */
  @NonNull
  public final LinearLayout llPersonInfo;

  /**
   * Only the view is bound here. No adapter or layout manager is attached, so the list shows
   * nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerViewCategoryPreference;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvOther;

  /**
   * Arguments follow the field order. Several parameters share a type (five LinearLayouts, four
   * TextViews), so swapping two of them would still compile but silently mislabel the fields.
   */
  private ViewBasicPersonInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFemale, @NonNull CheckBox cbMale, @NonNull CheckBox cbOther,
      @NonNull BrandTipEditView edName, @NonNull LinearLayout llFemale,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llMale, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llPersonInfo, @NonNull RecyclerView recyclerViewCategoryPreference,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvFemale, @NonNull TextView tvMale,
      @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.cbOther = cbOther;
    this.edName = edName;
    this.llFemale = llFemale;
    this.llGender = llGender;
    this.llMale = llMale;
    this.llOther = llOther;
    this.llPersonInfo = llPersonInfo;
    this.recyclerViewCategoryPreference = recyclerViewCategoryPreference;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasicPersonInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasicPersonInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is always the inflated layout. Attaching is done
    // separately, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_basic_person_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasicPersonInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_female;
      CheckBox cbFemale = ViewBindings.findChildViewById(rootView, id);
      if (cbFemale == null) {
        break missingId;
      }

      id = R.id.cb_male;
      CheckBox cbMale = ViewBindings.findChildViewById(rootView, id);
      if (cbMale == null) {
        break missingId;
      }

      id = R.id.cb_other;
      CheckBox cbOther = ViewBindings.findChildViewById(rootView, id);
      if (cbOther == null) {
        break missingId;
      }

      id = R.id.ed_name;
      // The BrandTipEditView type comes from this assignment. A different view class under ed_name
      // throws ClassCastException instead of the missing-view error.
      BrandTipEditView edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ll_female;
      LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because the child search only looks below
      // the root and would never find the root's own id. The cast throws ClassCastException for a
      // non-LinearLayout root, and it does so before the remaining lookups run.
      LinearLayout llPersonInfo = (LinearLayout) rootView;

      id = R.id.recycler_view_category_preference;
      RecyclerView recyclerViewCategoryPreference = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategoryPreference == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // rootView fills two slots: the private root returned by getRoot, and the public
      // llPersonInfo field.
      return new ViewBasicPersonInfoLayoutBinding((LinearLayout) rootView, cbFemale, cbMale,
          cbOther, edName, llFemale, llGender, llMale, llOther, llPersonInfo,
          recyclerViewCategoryPreference, tvCategoryTitle, tvFemale, tvMale, tvOther);
    }
    // For example, if every view through ll_other exists but recycler_view_category_preference
    // does not, id still holds that RecyclerView id and its name goes into the message. The four
    // TextViews are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
