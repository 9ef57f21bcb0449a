/*
 * Binds the model-parameters widget layout: a model image, name, title, fitting size, five label
 * and value text pairs for height, weight, bust, waist and hips, a split line and a nested
 * top-line binding. inflate creates the tree from the layout resource and hands its root to bind,
 * which looks up all sixteen children in a fixed order and builds the holder only when every one
 * is present. Because the constructor is private and only bind calls it, every public field of a
 * returned instance refers to a found view. The root must be a ConstraintLayout.
 */
package com.renvovia.details.databinding;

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

import com.renvovia.details.R;

public final class WidgetGoodsDetailsModelParamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivModelHead;

  @NonNull
  public final TextView tvFittingSize;

  /**
   * Labels and values are separate fields, one label and one value per measurement, and each is
   * resolved by its own id.
   */
  @NonNull
  public final TextView tvLabelBust;

  @NonNull
  public final TextView tvLabelHeight;

  @NonNull
  public final TextView tvLabelHips;

  @NonNull
  public final TextView tvLabelWaist;

  @NonNull
  public final TextView tvLabelWeight;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueBust;

  @NonNull
  public final TextView tvValueHeight;

  @NonNull
  public final TextView tvValueHips;

  @NonNull
  public final TextView tvValueWaist;

  @NonNull
  public final TextView tvValueWeight;

  @NonNull
  public final View vParamsSplitLine;

  /**
   * Wrapped in the nested binding type; the split-space views are reached through this field
   * rather than through a raw View.
   */
  @NonNull
  public final GoodsDetailsWidgetSplitSpaceBinding vTopLine;

  /**
   * Takes the root plus sixteen child references in the order bind passes them; many neighbouring
   * parameters are TextViews, so swapping two arguments would still compile and attach views to
   * the wrong fields.
   */
  private WidgetGoodsDetailsModelParamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivModelHead, @NonNull TextView tvFittingSize,
      @NonNull TextView tvLabelBust, @NonNull TextView tvLabelHeight, @NonNull TextView tvLabelHips,
      @NonNull TextView tvLabelWaist, @NonNull TextView tvLabelWeight, @NonNull TextView tvModelName,
      @NonNull TextView tvTitle, @NonNull TextView tvValueBust, @NonNull TextView tvValueHeight,
      @NonNull TextView tvValueHips, @NonNull TextView tvValueWaist,
      @NonNull TextView tvValueWeight, @NonNull View vParamsSplitLine,
      @NonNull GoodsDetailsWidgetSplitSpaceBinding vTopLine) {
    this.rootView = rootView;
    this.ivModelHead = ivModelHead;
    this.tvFittingSize = tvFittingSize;
    this.tvLabelBust = tvLabelBust;
    this.tvLabelHeight = tvLabelHeight;
    this.tvLabelHips = tvLabelHips;
    this.tvLabelWaist = tvLabelWaist;
    this.tvLabelWeight = tvLabelWeight;
    this.tvModelName = tvModelName;
    this.tvTitle = tvTitle;
    this.tvValueBust = tvValueBust;
    this.tvValueHeight = tvValueHeight;
    this.tvValueHips = tvValueHips;
    this.tvValueWaist = tvValueWaist;
    this.tvValueWeight = tvValueWeight;
    this.vParamsSplitLine = vParamsSplitLine;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoodsDetailsModelParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoodsDetailsModelParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root rather than the parent;
    // the branch below does the attaching, and bind then sees the layout root.
    View root = inflater.inflate(R.layout.widget_goods_details_model_params, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoodsDetailsModelParamsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The ids are checked in alphabetical order, which decides which one the error names when
      // several are absent: if tv_label_hips and tv_value_hips are both missing, the message names
      // tv_label_hips.
      id = R.id.iv_model_head;
      ImageView ivModelHead = ViewBindings.findChildViewById(rootView, id);
      if (ivModelHead == null) {
        break missingId;
      }

      id = R.id.tv_fitting_size;
      TextView tvFittingSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFittingSize == null) {
        break missingId;
      }

      id = R.id.tv_label_bust;
      TextView tvLabelBust = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBust == null) {
        break missingId;
      }

      id = R.id.tv_label_height;
      TextView tvLabelHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHeight == null) {
        break missingId;
      }

      id = R.id.tv_label_hips;
      TextView tvLabelHips = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHips == null) {
        break missingId;
      }

      id = R.id.tv_label_waist;
      TextView tvLabelWaist = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWaist == null) {
        break missingId;
      }

      id = R.id.tv_label_weight;
      TextView tvLabelWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWeight == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      // tv_title is resolved only within this root, so the same id used in other widget layouts
      // does not clash.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_bust;
      TextView tvValueBust = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBust == null) {
        break missingId;
      }

      id = R.id.tv_value_height;
      TextView tvValueHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvValueHeight == null) {
        break missingId;
      }

      id = R.id.tv_value_hips;
      TextView tvValueHips = ViewBindings.findChildViewById(rootView, id);
      if (tvValueHips == null) {
        break missingId;
      }

      id = R.id.tv_value_waist;
      TextView tvValueWaist = ViewBindings.findChildViewById(rootView, id);
      if (tvValueWaist == null) {
        break missingId;
      }

      id = R.id.tv_value_weight;
      TextView tvValueWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvValueWeight == null) {
        break missingId;
      }

      id = R.id.v_params_split_line;
      View vParamsSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (vParamsSplitLine == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }
      // The raw view is found first, so a missing child reports its id through the break; errors
      // raised inside the nested bind itself propagate instead of reaching the throw below.
      GoodsDetailsWidgetSplitSpaceBinding binding_vTopLine = GoodsDetailsWidgetSplitSpaceBinding.bind(vTopLine);

      // The cast throws ClassCastException if bind is given a root other than a ConstraintLayout.
      return new WidgetGoodsDetailsModelParamsBinding((ConstraintLayout) rootView, ivModelHead,
          tvFittingSize, tvLabelBust, tvLabelHeight, tvLabelHips, tvLabelWaist, tvLabelWeight,
          tvModelName, tvTitle, tvValueBust, tvValueHeight, tvValueHips, tvValueWaist,
          tvValueWeight, vParamsSplitLine, binding_vTopLine);
    }
    // Only reached through a break, with id still holding the failed lookup, so the exception
    // names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
