/*
 * Maps the fragment_delete_account_application layout to eleven typed views: two ConstraintLayout
 * groups, two icons and seven text views. A caller inflates the layout or supplies an existing
 * root, and either path ends in bind. bind checks each id in the same order as the fields and
 * breaks out at the first absent view. That view's id is then turned into a readable name for the
 * NullPointerException it throws. A returned binding always refers to all eleven views, each fixed
 * for the binding's lifetime because every field is final.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class FragmentDeleteAccountApplicationBinding implements ViewBinding {
  /**
   * Private root held for getRoot; bind requires it to be a ConstraintLayout and casts it without
   * a check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clAccountInSafeCondition and clAllOrdersCompleted are grouping views separate from the root,
   * each found by its own id.
   */
  @NonNull
  public final ConstraintLayout clAccountInSafeCondition;

  @NonNull
  public final ConstraintLayout clAllOrdersCompleted;

  @NonNull
  public final ImageView iconOrdersCompleted;

  @NonNull
  public final ImageView iconSafeCondition;

  @NonNull
  public final TextView tipsAccountInSafeCondition;

  @NonNull
  public final TextView tipsOrdersCompleted;

  @NonNull
  public final TextView titleAccountInSafeCondition;

  @NonNull
  public final TextView titleOrdersCompleted;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods that call
   * it.
   */
  private FragmentDeleteAccountApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccountInSafeCondition,
      @NonNull ConstraintLayout clAllOrdersCompleted, @NonNull ImageView iconOrdersCompleted,
      @NonNull ImageView iconSafeCondition, @NonNull TextView tipsAccountInSafeCondition,
      @NonNull TextView tipsOrdersCompleted, @NonNull TextView titleAccountInSafeCondition,
      @NonNull TextView titleOrdersCompleted, @NonNull TextView tvNote, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.clAccountInSafeCondition = clAccountInSafeCondition;
    this.clAllOrdersCompleted = clAllOrdersCompleted;
    this.iconOrdersCompleted = iconOrdersCompleted;
    this.iconSafeCondition = iconSafeCondition;
    this.tipsAccountInSafeCondition = tipsAccountInSafeCondition;
    this.tipsOrdersCompleted = tipsOrdersCompleted;
    this.titleAccountInSafeCondition = titleAccountInSafeCondition;
    this.titleOrdersCompleted = titleOrdersCompleted;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the result gets no layout parameters from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent here only shapes the root's layout parameters.
    // The conditional addView below does the attaching, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_delete_account_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation always ends in bind, so an inflated layout missing any required id throws here
    // rather than returning.
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountApplicationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Shared exit for every failed lookup: the break leaves id set to the view that was not found,
    // and the code after the block runs only in that case.
    missingId: {
      id = R.id.clAccountInSafeCondition;
      ConstraintLayout clAccountInSafeCondition = ViewBindings.findChildViewById(rootView, id);
      if (clAccountInSafeCondition == null) {
        break missingId;
      }

      id = R.id.clAllOrdersCompleted;
      ConstraintLayout clAllOrdersCompleted = ViewBindings.findChildViewById(rootView, id);
      if (clAllOrdersCompleted == null) {
        break missingId;
      }

      id = R.id.iconOrdersCompleted;
      ImageView iconOrdersCompleted = ViewBindings.findChildViewById(rootView, id);
      if (iconOrdersCompleted == null) {
        break missingId;
      }

      id = R.id.iconSafeCondition;
      ImageView iconSafeCondition = ViewBindings.findChildViewById(rootView, id);
      if (iconSafeCondition == null) {
        break missingId;
      }

      id = R.id.tipsAccountInSafeCondition;
      TextView tipsAccountInSafeCondition = ViewBindings.findChildViewById(rootView, id);
      if (tipsAccountInSafeCondition == null) {
        break missingId;
      }

      id = R.id.tipsOrdersCompleted;
      TextView tipsOrdersCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tipsOrdersCompleted == null) {
        break missingId;
      }

      id = R.id.titleAccountInSafeCondition;
      TextView titleAccountInSafeCondition = ViewBindings.findChildViewById(rootView, id);
      if (titleAccountInSafeCondition == null) {
        break missingId;
      }

      id = R.id.titleOrdersCompleted;
      TextView titleOrdersCompleted = ViewBindings.findChildViewById(rootView, id);
      if (titleOrdersCompleted == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Every local is non-null at this point, matching the NonNull contract on each field.
      return new FragmentDeleteAccountApplicationBinding((ConstraintLayout) rootView,
          clAccountInSafeCondition, clAllOrdersCompleted, iconOrdersCompleted, iconSafeCondition,
          tipsAccountInSafeCondition, tipsOrdersCompleted, titleAccountInSafeCondition,
          titleOrdersCompleted, tvNote, tvTitle, tvWarning);
    }
    // Example: if the two groups and both icons resolve but tipsAccountInSafeCondition does not,
    // id is R.id.tipsAccountInSafeCondition and the message ends with its resource name. The
    // remaining six ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
