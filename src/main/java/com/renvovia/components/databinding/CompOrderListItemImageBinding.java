/*
 * Holds typed references to the views of the comp_order_list_item_image layout, so callers can
 * reach them without their own findViewById calls. Either inflate overload inflates that layout
 * without attaching it, adds the root to a parent when asked, and then hands the root to bind.
 * bind looks up sixteen required child views by ID. It either builds the instance from them or
 * throws, naming the first ID it could not find. Every field is final, so a binding keeps exactly
 * the views found at bind time.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.components.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class CompOrderListItemImageBinding implements ViewBinding {
  /**
   * The inflated layout's root, which getRoot returns; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Numbers 01 to 04 each have a flGoodsContainer0N, while number 05 has fl05 and llViewMore05
   * instead; every number also has a gic and a tvCount view.
   */
  @NonNull
  public final FrameLayout fl05;

  @NonNull
  public final FrameLayout flGoodsContainer01;

  @NonNull
  public final FrameLayout flGoodsContainer02;

  @NonNull
  public final FrameLayout flGoodsContainer03;

  @NonNull
  public final FrameLayout flGoodsContainer04;

  @NonNull
  public final ThmGoodsImgCard gic01;

  @NonNull
  public final ThmGoodsImgCard gic02;

  @NonNull
  public final ThmGoodsImgCard gic03;

  @NonNull
  public final ThmGoodsImgCard gic04;

  @NonNull
  public final ThmGoodsImgCard gic05;

  @NonNull
  public final LinearLayout llViewMore05;

  @NonNull
  public final TextView tvCount01;

  @NonNull
  public final TextView tvCount02;

  @NonNull
  public final TextView tvCount03;

  @NonNull
  public final TextView tvCount04;

  @NonNull
  public final TextView tvCount05;

  /**
   * Private: instances come only from bind, which null-checks every child view before calling it.
   */
  private CompOrderListItemImageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl05,
      @NonNull FrameLayout flGoodsContainer01, @NonNull FrameLayout flGoodsContainer02,
      @NonNull FrameLayout flGoodsContainer03, @NonNull FrameLayout flGoodsContainer04,
      @NonNull ThmGoodsImgCard gic01, @NonNull ThmGoodsImgCard gic02,
      @NonNull ThmGoodsImgCard gic03, @NonNull ThmGoodsImgCard gic04,
      @NonNull ThmGoodsImgCard gic05, @NonNull LinearLayout llViewMore05, @NonNull TextView tvCount01,
      @NonNull TextView tvCount02, @NonNull TextView tvCount03, @NonNull TextView tvCount04,
      @NonNull TextView tvCount05) {
    this.rootView = rootView;
    this.fl05 = fl05;
    this.flGoodsContainer01 = flGoodsContainer01;
    this.flGoodsContainer02 = flGoodsContainer02;
    this.flGoodsContainer03 = flGoodsContainer03;
    this.flGoodsContainer04 = flGoodsContainer04;
    this.gic01 = gic01;
    this.gic02 = gic02;
    this.gic03 = gic03;
    this.gic04 = gic04;
    this.gic05 = gic05;
    this.llViewMore05 = llViewMore05;
    this.tvCount01 = tvCount01;
    this.tvCount02 = tvCount02;
    this.tvCount03 = tvCount03;
    this.tvCount04 = tvCount04;
    this.tvCount05 = tvCount05;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompOrderListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompOrderListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the call returns the
    // layout's own root rather than the parent; the root is then added by hand below.
    View root = inflater.inflate(R.layout.comp_order_list_item_image, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompOrderListItemImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block is a jump target: each failed lookup breaks out with id still holding the
    // missing ID, which skips the return. For example, if gic_03 is absent, the lookups from fl_05
    // through gic_02 succeed, id is set to R.id.gic_03, the break fires and the later lookups
    // never run.
    missingId: {
      id = R.id.fl_05;
      FrameLayout fl05 = ViewBindings.findChildViewById(rootView, id);
      if (fl05 == null) {
        break missingId;
      }

      id = R.id.fl_goods_container_01;
      FrameLayout flGoodsContainer01 = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsContainer01 == null) {
        break missingId;
      }

      id = R.id.fl_goods_container_02;
      FrameLayout flGoodsContainer02 = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsContainer02 == null) {
        break missingId;
      }

      id = R.id.fl_goods_container_03;
      FrameLayout flGoodsContainer03 = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsContainer03 == null) {
        break missingId;
      }

      id = R.id.fl_goods_container_04;
      FrameLayout flGoodsContainer04 = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsContainer04 == null) {
        break missingId;
      }

      id = R.id.gic_01;
      ThmGoodsImgCard gic01 = ViewBindings.findChildViewById(rootView, id);
      if (gic01 == null) {
        break missingId;
      }

      id = R.id.gic_02;
      ThmGoodsImgCard gic02 = ViewBindings.findChildViewById(rootView, id);
      if (gic02 == null) {
        break missingId;
      }

      id = R.id.gic_03;
      ThmGoodsImgCard gic03 = ViewBindings.findChildViewById(rootView, id);
      if (gic03 == null) {
        break missingId;
      }

      id = R.id.gic_04;
      ThmGoodsImgCard gic04 = ViewBindings.findChildViewById(rootView, id);
      if (gic04 == null) {
        break missingId;
      }

      id = R.id.gic_05;
      ThmGoodsImgCard gic05 = ViewBindings.findChildViewById(rootView, id);
      if (gic05 == null) {
        break missingId;
      }

      id = R.id.ll_view_more_05;
      LinearLayout llViewMore05 = ViewBindings.findChildViewById(rootView, id);
      if (llViewMore05 == null) {
        break missingId;
      }

      id = R.id.tv_count_01;
      TextView tvCount01 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount01 == null) {
        break missingId;
      }

      id = R.id.tv_count_02;
      TextView tvCount02 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount02 == null) {
        break missingId;
      }

      id = R.id.tv_count_03;
      TextView tvCount03 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount03 == null) {
        break missingId;
      }

      id = R.id.tv_count_04;
      TextView tvCount04 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount04 == null) {
        break missingId;
      }

      id = R.id.tv_count_05;
      TextView tvCount05 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount05 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new CompOrderListItemImageBinding((LinearLayout) rootView, fl05, flGoodsContainer01,
          flGoodsContainer02, flGoodsContainer03, flGoodsContainer04, gic01, gic02, gic03, gic04,
          gic05, llViewMore05, tvCount01, tvCount02, tvCount03, tvCount04, tvCount05);
    }
    // Turns the numeric ID into its full resource name (package:type/entry) so the message
    // identifies the view; only reachable through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
