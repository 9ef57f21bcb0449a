/*
 * Binds the common-info item layout. inflate creates the view tree and hands its root to bind, and
 * bind can also be called on a tree inflated elsewhere. Six children, three TextViews, two
 * ImageViews and one LinearLayout, are looked up by id in a fixed order. Only when all six are
 * present is a holder built, with them and the LinearLayout root in final fields; otherwise a
 * NullPointerException carries the name of the missing id.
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

public final class DetailsItemCommonInfoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonInfoDesc;

  @NonNull
  public final ImageView commonInfoIcon;

  @NonNull
  public final ImageView commonInfoImage;

  @NonNull
  public final TextView commonInfoTitle;

  @NonNull
  public final LinearLayout commonInfoTitleLayout;

  @NonNull
  public final TextView commonMoreInfo;

  /**
   * Private; callers get instances only through inflate or bind, which pass non-null views.
   */
  private DetailsItemCommonInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonInfoDesc, @NonNull ImageView commonInfoIcon,
      @NonNull ImageView commonInfoImage, @NonNull TextView commonInfoTitle,
      @NonNull LinearLayout commonInfoTitleLayout, @NonNull TextView commonMoreInfo) {
    this.rootView = rootView;
    this.commonInfoDesc = commonInfoDesc;
    this.commonInfoIcon = commonInfoIcon;
    this.commonInfoImage = commonInfoImage;
    this.commonInfoTitle = commonInfoTitle;
    this.commonInfoTitleLayout = commonInfoTitleLayout;
    this.commonMoreInfo = commonMoreInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsItemCommonInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsItemCommonInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; attaching happens
    // on the next lines only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.details_item_common_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsItemCommonInfoNewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.common_info_desc;
      // The generic lookup takes its type from the variable, so a view with this id that is not a
      // TextView causes ClassCastException instead of the missing-view break.
      TextView commonInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (commonInfoDesc == null) {
        break missingId;
      }

      id = R.id.common_info_icon;
      ImageView commonInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonInfoIcon == null) {
        break missingId;
      }

      id = R.id.common_info_image;
      ImageView commonInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (commonInfoImage == null) {
        break missingId;
      }

      id = R.id.common_info_title;
      TextView commonInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonInfoTitle == null) {
        break missingId;
      }

      id = R.id.common_info_title_layout;
      LinearLayout commonInfoTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonInfoTitleLayout == null) {
        break missingId;
      }

      id = R.id.common_more_info;
      TextView commonMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (commonMoreInfo == null) {
        break missingId;
      }

      return new DetailsItemCommonInfoNewBinding((LinearLayout) rootView, commonInfoDesc,
          commonInfoIcon, commonInfoImage, commonInfoTitle, commonInfoTitleLayout, commonMoreInfo);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry form of id,
    // for example a name ending in id/common_more_info when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
