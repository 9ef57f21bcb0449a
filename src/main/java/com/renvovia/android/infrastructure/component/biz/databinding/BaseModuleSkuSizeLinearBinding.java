/*
 * Binds a size-selection layout whose views are inflated straight into a parent supplied by the
 * caller, and that parent then serves as the binding root. inflate adds the layout's children to
 * parent and passes parent itself to bind, so getRoot returns the caller's container. bind looks
 * up the six widgets below that container in a fixed order and stops at the first one it cannot
 * find. It then throws a NullPointerException that names that view's resource.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.renvovia.android.infrastructure.component.biz.R;

public final class BaseModuleSkuSizeLinearBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate, this is the caller's parent, not a view that
   * the layout created as its own root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout skuSizeContent;

  @NonNull
  public final FlexboxLayout skuSizeFlex;

  @NonNull
  public final TextView skuSizeHelp;

  @NonNull
  public final TextView skuSizeRecommend;

  @NonNull
  public final TextView skuSizeSubTitle;

  @NonNull
  public final TextView skuSizeTitle;

  private BaseModuleSkuSizeLinearBinding(@NonNull View rootView,
      @NonNull FlexboxLayout skuSizeContent, @NonNull FlexboxLayout skuSizeFlex,
      @NonNull TextView skuSizeHelp, @NonNull TextView skuSizeRecommend,
      @NonNull TextView skuSizeSubTitle, @NonNull TextView skuSizeTitle) {
    this.rootView = rootView;
    this.skuSizeContent = skuSizeContent;
    this.skuSizeFlex = skuSizeFlex;
    this.skuSizeHelp = skuSizeHelp;
    this.skuSizeRecommend = skuSizeRecommend;
    this.skuSizeSubTitle = skuSizeSubTitle;
    this.skuSizeTitle = skuSizeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseModuleSkuSizeLinearBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are attached to it and it becomes the
    // binding root. A null parent fails here with the message "parent" before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why the next call
    // hands parent, not a separate inflated root, to bind.
    inflater.inflate(R.layout.base_module_sku_size_linear, parent);
    return bind(parent);
  }

  @NonNull
  public static BaseModuleSkuSizeLinearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before looking it up, so a break leaves id naming the first
    // missing view. For example, if content, flex, help and recommend are found but
    // sku_size_subTitle is not, the exception names sku_size_subTitle and sku_size_title is never
    // checked.
    missingId: {
      id = R.id.sku_size_content;
      FlexboxLayout skuSizeContent = ViewBindings.findChildViewById(rootView, id);
      if (skuSizeContent == null) {
        break missingId;
      }

      id = R.id.sku_size_flex;
      FlexboxLayout skuSizeFlex = ViewBindings.findChildViewById(rootView, id);
      if (skuSizeFlex == null) {
        break missingId;
      }

      id = R.id.sku_size_help;
      TextView skuSizeHelp = ViewBindings.findChildViewById(rootView, id);
      if (skuSizeHelp == null) {
        break missingId;
      }

      id = R.id.sku_size_recommend;
      TextView skuSizeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (skuSizeRecommend == null) {
        break missingId;
      }

      id = R.id.sku_size_subTitle;
      TextView skuSizeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuSizeSubTitle == null) {
        break missingId;
      }

      id = R.id.sku_size_title;
      TextView skuSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuSizeTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, so every public field of the
      // binding is non-null.
      return new BaseModuleSkuSizeLinearBinding(rootView, skuSizeContent, skuSizeFlex, skuSizeHelp,
          skuSizeRecommend, skuSizeSubTitle, skuSizeTitle);
    }
    // getResourceName turns the numeric id left by the break into its package-qualified resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
