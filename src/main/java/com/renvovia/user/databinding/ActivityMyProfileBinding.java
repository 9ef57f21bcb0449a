/*
 * Binds the activity_my_profile layout to typed fields: a complete button, a tips button and tips
 * text, gender, female, male and other texts, a preference list and its text, birthday text and
 * its title, a status bar view and an included toolbar. Both inflate overloads funnel into bind,
 * which resolves fourteen ids in a fixed order. It then either builds the binding or throws,
 * naming the first id it could not find. Callers therefore get either a binding with every view
 * present or an exception, never a partial binding.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.user.R;

public final class ActivityMyProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ImageButton ibTips;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final RecyclerView rvPreference;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPreference;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitleBirthday;

  private ActivityMyProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnComplete,
      @NonNull ImageButton ibTips, @NonNull LinearLayout llGender,
      @NonNull IncludeToolbarBinding rlToolbar, @NonNull RecyclerView rvPreference,
      @NonNull View statusBar, @NonNull TextView tvBirthday, @NonNull TextView tvFemale,
      @NonNull TextView tvGender, @NonNull TextView tvMale, @NonNull TextView tvOther,
      @NonNull TextView tvPreference, @NonNull TextView tvTips,
      @NonNull TextView tvTitleBirthday) {
    // Only bind calls this private constructor, after every lookup has succeeded, which is why all
    // fields can be non-null.
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ibTips = ibTips;
    this.llGender = llGender;
    this.rlToolbar = rlToolbar;
    this.rvPreference = rvPreference;
    this.statusBar = statusBar;
    this.tvBirthday = tvBirthday;
    this.tvFemale = tvFemale;
    this.tvGender = tvGender;
    this.tvMale = tvMale;
    this.tvOther = tvOther;
    this.tvPreference = tvPreference;
    this.tvTips = tvTips;
    this.tvTitleBirthday = tvTitleBirthday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the layout root itself; setting
    // attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this labelled block, leaving id set to that
    // view's id for the throw after the block.
    missingId: {
      id = R.id.btnComplete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.ibTips;
      ImageButton ibTips = ViewBindings.findChildViewById(rootView, id);
      if (ibTips == null) {
        break missingId;
      }

      id = R.id.llGender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped in its own binding only after its root has been found
      // here.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.rvPreference;
      RecyclerView rvPreference = ViewBindings.findChildViewById(rootView, id);
      if (rvPreference == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      // Trace: if tvBirthday is missing while the six earlier views exist, the block exits with id
      // equal to R.id.tvBirthday, the seven later ids are never looked up, and the exception names
      // tvBirthday.
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvPreference;
      TextView tvPreference = ViewBindings.findChildViewById(rootView, id);
      if (tvPreference == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitleBirthday;
      TextView tvTitleBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBirthday == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a ConstraintLayout.
      return new ActivityMyProfileBinding((ConstraintLayout) rootView, btnComplete, ibTips,
          llGender, binding_rlToolbar, rvPreference, statusBar, tvBirthday, tvFemale, tvGender,
          tvMale, tvOther, tvPreference, tvTips, tvTitleBirthday);
    }
    // getResourceName returns the missing id in full package:type/entry form, which the message
    // appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
