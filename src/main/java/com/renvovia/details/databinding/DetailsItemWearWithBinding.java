/*
 * Binds the details_item_wear_with layout to typed fields, one for each of its seven required
 * children plus a private FrameLayout root. inflate builds the tree and passes its root to bind.
 * bind looks up each child by ID, in a fixed order, before calling the private constructor, and
 * throws on the first ID it cannot find. All fields are final, so a binding never changes after it
 * is built.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.widget.UucBrandTextView;
import com.renvovia.details.R;

public final class DetailsItemWearWithBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts the root to FrameLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView goodsDetailWearWithImageOne;

  @NonNull
  public final ImageView goodsDetailWearWithImageTwo;

  @NonNull
  public final ConstraintLayout goodsDetailWearWithImagesContainer;

  @NonNull
  public final LinearLayout goodsDetailWearWithLayout;

  @NonNull
  public final ImageView goodsDetailWearWithMainImage;

  @NonNull
  public final TextView goodsDetailWearWithSubTitle;

  /**
   * Typed as UucBrandTextView, so the title view in the layout must be that class or a subclass,
   * or the cast inside bind fails.
   */
  @NonNull
  public final UucBrandTextView goodsDetailWearWithTitle;

  /**
   * Reached only from bind, which guarantees that every argument is non-null.
   */
  private DetailsItemWearWithBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView goodsDetailWearWithImageOne, @NonNull ImageView goodsDetailWearWithImageTwo,
      @NonNull ConstraintLayout goodsDetailWearWithImagesContainer,
      @NonNull LinearLayout goodsDetailWearWithLayout,
      @NonNull ImageView goodsDetailWearWithMainImage,
      @NonNull TextView goodsDetailWearWithSubTitle,
      @NonNull UucBrandTextView goodsDetailWearWithTitle) {
    this.rootView = rootView;
    this.goodsDetailWearWithImageOne = goodsDetailWearWithImageOne;
    this.goodsDetailWearWithImageTwo = goodsDetailWearWithImageTwo;
    this.goodsDetailWearWithImagesContainer = goodsDetailWearWithImagesContainer;
    this.goodsDetailWearWithLayout = goodsDetailWearWithLayout;
    this.goodsDetailWearWithMainImage = goodsDetailWearWithMainImage;
    this.goodsDetailWearWithSubTitle = goodsDetailWearWithSubTitle;
    this.goodsDetailWearWithTitle = goodsDetailWearWithTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsItemWearWithBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root that need a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsItemWearWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the new root; attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.details_item_wear_with, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsItemWearWithBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that was not
      // found.
      id = R.id.goods_detail_wear_with_image_one;
      ImageView goodsDetailWearWithImageOne = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailWearWithImageOne == null) {
        break missingId;
      }

      id = R.id.goods_detail_wear_with_image_two;
      ImageView goodsDetailWearWithImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailWearWithImageTwo == null) {
        break missingId;
      }

      id = R.id.goods_detail_wear_with_images_container;
      ConstraintLayout goodsDetailWearWithImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailWearWithImagesContainer == null) {
        break missingId;
      }

      id = R.id.goods_detail_wear_with_layout;
      LinearLayout goodsDetailWearWithLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailWearWithLayout == null) {
        break missingId;
      }

      id = R.id.goods_detail_wear_with_main_image;
      ImageView goodsDetailWearWithMainImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailWearWithMainImage == null) {
        break missingId;
      }

      id = R.id.goods_detail_wear_with_sub_title;
      TextView goodsDetailWearWithSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailWearWithSubTitle == null) {
        break missingId;
      }

      id = R.id.goods_detail_wear_with_title;
      // The lookup's generic return is cast to UucBrandTextView here, so a plain TextView under
      // this ID raises ClassCastException rather than a missing-view error.
      UucBrandTextView goodsDetailWearWithTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailWearWithTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found.
      return new DetailsItemWearWithBinding((FrameLayout) rootView, goodsDetailWearWithImageOne,
          goodsDetailWearWithImageTwo, goodsDetailWearWithImagesContainer,
          goodsDetailWearWithLayout, goodsDetailWearWithMainImage, goodsDetailWearWithSubTitle,
          goodsDetailWearWithTitle);
    }
    // Produces a package:id/entry name, for example one ending in id/goods_detail_wear_with_title
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
