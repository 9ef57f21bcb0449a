/*
 * Binds the single-banner layout of a cart item, a LinearLayout root holding one ThmGoodsImgCard,
 * and hands both back as typed fields. inflate creates the view tree and passes it to bind, which
 * looks the card up and throws if it is absent.
 */
package com.renvovia.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.cart.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class CartItemBannerImageSingleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThmGoodsImgCard bannerImageSingle;

  private CartItemBannerImageSingleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ThmGoodsImgCard bannerImageSingle) {
    this.rootView = rootView;
    this.bannerImageSingle = bannerImageSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBannerImageSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemBannerImageSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.cart_item_banner_image_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemBannerImageSingleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup, so a failed lookup leaves the missing view's id for the
    // exception message after the block.
    missingId: {
      id = R.id.banner_image_single;
      ThmGoodsImgCard bannerImageSingle = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageSingle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new CartItemBannerImageSingleLayoutBinding((LinearLayout) rootView, bannerImageSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
