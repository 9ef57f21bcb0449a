/*
 * Wraps the dialog_points_deduction layout, holding its ConstraintLayout root and twenty-three
 * child views in final fields. Among them are nested ConstraintLayouts, image views and buttons,
 * an EditText, a ScrollView and many text views. Both inflate overloads route the inflated root
 * through bind, which checks the twenty-three IDs one after another. It builds an instance only
 * when every one is found, so a caller never receives a partly filled binding. The fields are set
 * once in the private constructor and never reassigned, so each instance maps IDs to the views of
 * exactly one inflated layout; inflating again yields new views and a new instance.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class DialogPointsDeductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView, not a Button, so only TextView methods are available without a cast. bind
   * needs the view with this ID to be a TextView or subclass.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * A nested ConstraintLayout distinct from the root. This field refers only to the container
   * itself; any views bound by their own IDs are separate fields.
   */
  @NonNull
  public final ConstraintLayout clCustom;

  @NonNull
  public final ConstraintLayout clNotUse;

  @NonNull
  public final ConstraintLayout clRecommendation;

  /**
   * Typed as plain View, so bind accepts any view class for this ID, and callers get only View
   * methods.
   */
  @NonNull
  public final View divider;

  /**
   * The only EditText in this binding. Holding it as its own type lets callers read and change its
   * editable text without a cast.
   */
  @NonNull
  public final EditText etPoints;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibHelp;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivNotUse;

  @NonNull
  public final ImageView ivRecommendation;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * bind searches the whole subtree by ID, so whether a view sits inside this ScrollView or
   * elsewhere does not affect finding it.
   */
  @NonNull
  public final ScrollView svOptions;

  @NonNull
  public final TextView tvAvailablePointsAmount;

  @NonNull
  public final TextView tvAvailablePointsAmountForRecommendation;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final TextView tvEquivalentAmount;

  @NonNull
  public final TextView tvOpNone;

  @NonNull
  public final TextView tvPointsDeductionTips;

  @NonNull
  public final TextView tvRecommendedPointsAmount;

  @NonNull
  public final TextView tvRecommendedPointsPrefix;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup has returned non-null, so each field refers to a
   * view from the same inflated layout.
   */
  private DialogPointsDeductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout clCustom,
      @NonNull ConstraintLayout clNotUse, @NonNull ConstraintLayout clRecommendation,
      @NonNull View divider, @NonNull EditText etPoints, @NonNull ImageButton ibClose,
      @NonNull ImageButton ibHelp, @NonNull ImageView ivCustom, @NonNull ImageView ivNotUse,
      @NonNull ImageView ivRecommendation, @NonNull LinearLayout llInput,
      @NonNull RelativeLayout rlTitle, @NonNull ScrollView svOptions,
      @NonNull TextView tvAvailablePointsAmount,
      @NonNull TextView tvAvailablePointsAmountForRecommendation, @NonNull TextView tvCustomize,
      @NonNull TextView tvEquivalentAmount, @NonNull TextView tvOpNone,
      @NonNull TextView tvPointsDeductionTips, @NonNull TextView tvRecommendedPointsAmount,
      @NonNull TextView tvRecommendedPointsPrefix, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clCustom = clCustom;
    this.clNotUse = clNotUse;
    this.clRecommendation = clRecommendation;
    this.divider = divider;
    this.etPoints = etPoints;
    this.ibClose = ibClose;
    this.ibHelp = ibHelp;
    this.ivCustom = ivCustom;
    this.ivNotUse = ivNotUse;
    this.ivRecommendation = ivRecommendation;
    this.llInput = llInput;
    this.rlTitle = rlTitle;
    this.svOptions = svOptions;
    this.tvAvailablePointsAmount = tvAvailablePointsAmount;
    this.tvAvailablePointsAmountForRecommendation = tvAvailablePointsAmountForRecommendation;
    this.tvCustomize = tvCustomize;
    this.tvEquivalentAmount = tvEquivalentAmount;
    this.tvOpNone = tvOpNone;
    this.tvPointsDeductionTips = tvPointsDeductionTips;
    this.tvRecommendedPointsAmount = tvRecommendedPointsAmount;
    this.tvRecommendedPointsPrefix = tvRecommendedPointsPrefix;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointsDeductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointsDeductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout root rather than the parent. When attachToParent
    // is true, the parent is then added to by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_points_deduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointsDeductionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes its ID before searching, so leaving the block early keeps in id the first
    // view that was not found. A layout lacking tvOpNone passes the first eighteen lookups, stops
    // at the nineteenth and skips the last four.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clCustom;
      ConstraintLayout clCustom = ViewBindings.findChildViewById(rootView, id);
      if (clCustom == null) {
        break missingId;
      }

      id = R.id.clNotUse;
      ConstraintLayout clNotUse = ViewBindings.findChildViewById(rootView, id);
      if (clNotUse == null) {
        break missingId;
      }

      id = R.id.clRecommendation;
      ConstraintLayout clRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendation == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etPoints;
      EditText etPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ibHelp;
      ImageButton ibHelp = ViewBindings.findChildViewById(rootView, id);
      if (ibHelp == null) {
        break missingId;
      }

      id = R.id.ivCustom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.ivNotUse;
      ImageView ivNotUse = ViewBindings.findChildViewById(rootView, id);
      if (ivNotUse == null) {
        break missingId;
      }

      id = R.id.ivRecommendation;
      ImageView ivRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendation == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.svOptions;
      ScrollView svOptions = ViewBindings.findChildViewById(rootView, id);
      if (svOptions == null) {
        break missingId;
      }

      id = R.id.tvAvailablePointsAmount;
      TextView tvAvailablePointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePointsAmount == null) {
        break missingId;
      }

      id = R.id.tvAvailablePointsAmountForRecommendation;
      TextView tvAvailablePointsAmountForRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePointsAmountForRecommendation == null) {
        break missingId;
      }

      id = R.id.tvCustomize;
      TextView tvCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomize == null) {
        break missingId;
      }

      id = R.id.tvEquivalentAmount;
      TextView tvEquivalentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEquivalentAmount == null) {
        break missingId;
      }

      id = R.id.tvOpNone;
      TextView tvOpNone = ViewBindings.findChildViewById(rootView, id);
      if (tvOpNone == null) {
        break missingId;
      }

      id = R.id.tvPointsDeductionTips;
      TextView tvPointsDeductionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDeductionTips == null) {
        break missingId;
      }

      id = R.id.tvRecommendedPointsAmount;
      TextView tvRecommendedPointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedPointsAmount == null) {
        break missingId;
      }

      id = R.id.tvRecommendedPointsPrefix;
      TextView tvRecommendedPointsPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedPointsPrefix == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. The cast requires the layout root to
      // be a ConstraintLayout, or a ClassCastException is thrown.
      return new DialogPointsDeductionBinding((ConstraintLayout) rootView, btnConfirm, clCustom,
          clNotUse, clRecommendation, divider, etPoints, ibClose, ibHelp, ivCustom, ivNotUse,
          ivRecommendation, llInput, rlTitle, svOptions, tvAvailablePointsAmount,
          tvAvailablePointsAmountForRecommendation, tvCustomize, tvEquivalentAmount, tvOpNone,
          tvPointsDeductionTips, tvRecommendedPointsAmount, tvRecommendedPointsPrefix, tvTitle);
    }
    // getResourceName gives the ID's full name in package:type/entry form, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
