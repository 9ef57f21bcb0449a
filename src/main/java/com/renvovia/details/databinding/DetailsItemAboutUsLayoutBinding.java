/*
 * Binds the about-us item layout, a LinearLayout root holding a ThmGoodsImgCard and a title
 * TextView. inflate optionally attaches the inflated root and passes it to bind. bind builds an
 * instance only when both children exist, so gicAboutUs and tvTitle are never null. When a child
 * is missing, bind throws a NullPointerException naming that child.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class DetailsItemAboutUsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThmGoodsImgCard gicAboutUs;

  @NonNull
  public final TextView tvTitle;

  private DetailsItemAboutUsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ThmGoodsImgCard gicAboutUs, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gicAboutUs = gicAboutUs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsItemAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsItemAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root, but the inflater never attaches. The attach step
    // below relies on parent being non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.details_item_about_us_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsItemAboutUsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gic_about_us;
      ThmGoodsImgCard gicAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (gicAboutUs == null) {
        break missingId;
      }

      // R.id.tv_title is one ID value that other layouts in the package may also use. The lookup
      // searches only below this root, so another layout's tv_title cannot satisfy it.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new DetailsItemAboutUsLayoutBinding((LinearLayout) rootView, gicAboutUs, tvTitle);
    }
    // If gic_about_us is missing, id still holds it because the tv_title step never ran, so
    // gic_about_us is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
