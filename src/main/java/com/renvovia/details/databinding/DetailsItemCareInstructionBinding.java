/*
 * Binds the care-instruction item layout. inflate turns the layout into a view tree without
 * attaching it through the inflater, adds it to parent by hand when asked, and passes the root to
 * bind. bind finds five required children by id in a fixed order and wraps them, with the
 * LinearLayout root, in final fields. The first absent child causes a NullPointerException naming
 * its resource id.
 */
package com.renvovia.details.databinding;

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

import com.renvovia.details.R;

public final class DetailsItemCareInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView careInstructionIcon;

  @NonNull
  public final ImageView careInstructionImage;

  @NonNull
  public final LinearLayout careInstructionInfoContainer;

  @NonNull
  public final TextView careInstructionTitle;

  @NonNull
  public final LinearLayout careInstructionTitleLayout;

  /**
   * Private; bind is the only caller and has already ensured that each argument is non-null.
   */
  private DetailsItemCareInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView careInstructionIcon, @NonNull ImageView careInstructionImage,
      @NonNull LinearLayout careInstructionInfoContainer,
      @NonNull TextView careInstructionTitle,
      @NonNull LinearLayout careInstructionTitleLayout) {
    this.rootView = rootView;
    this.careInstructionIcon = careInstructionIcon;
    this.careInstructionImage = careInstructionImage;
    this.careInstructionInfoContainer = careInstructionInfoContainer;
    this.careInstructionTitle = careInstructionTitle;
    this.careInstructionTitleLayout = careInstructionTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsItemCareInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsItemCareInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the inflated layout rather than parent; when
    // attachToParent is true, parent must be non-null because it is dereferenced next.
    View root = inflater.inflate(R.layout.details_item_care_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsItemCareInstructionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing leaves the block and is reported.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it still names the view that was not
      // found; for example, if only care_instruction_image is absent, the message names
      // care_instruction_image even though the icon was found.
      id = R.id.care_instruction_icon;
      ImageView careInstructionIcon = ViewBindings.findChildViewById(rootView, id);
      if (careInstructionIcon == null) {
        break missingId;
      }

      id = R.id.care_instruction_image;
      ImageView careInstructionImage = ViewBindings.findChildViewById(rootView, id);
      if (careInstructionImage == null) {
        break missingId;
      }

      id = R.id.care_instruction_info_container;
      LinearLayout careInstructionInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (careInstructionInfoContainer == null) {
        break missingId;
      }

      id = R.id.care_instruction_title;
      TextView careInstructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (careInstructionTitle == null) {
        break missingId;
      }

      id = R.id.care_instruction_title_layout;
      LinearLayout careInstructionTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (careInstructionTitleLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // here, after all five lookups succeeded.
      return new DetailsItemCareInstructionBinding((LinearLayout) rootView, careInstructionIcon,
          careInstructionImage, careInstructionInfoContainer, careInstructionTitle,
          careInstructionTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
