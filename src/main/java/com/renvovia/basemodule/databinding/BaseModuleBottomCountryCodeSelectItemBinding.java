/*
 * View binding for the base_module_bottom_country_code_select_item layout, a LinearLayout root
 * holding two images and a text view. inflate creates the layout and passes the new root to bind,
 * which looks up the three children by id and either returns a binding that holds them or throws,
 * naming the first one it could not find.
 */
package com.renvovia.basemodule.databinding;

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

import com.renvovia.basemodule.R;

public final class BaseModuleBottomCountryCodeSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView selectItemIcon;

  @NonNull
  public final TextView selectItemText;

  /**
   * Private, so bind is the only way to build an instance, and every view stored here has already
   * been found.
   */
  private BaseModuleBottomCountryCodeSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCountryFlag, @NonNull ImageView selectItemIcon,
      @NonNull TextView selectItemText) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.selectItemIcon = selectItemIcon;
    this.selectItemText = selectItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseModuleBottomCountryCodeSelectItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseModuleBottomCountryCodeSelectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is this layout's root and not the parent,
    // while the parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.base_module_bottom_country_code_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleBottomCountryCodeSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the missing view; for example,
    // if select_item_icon is absent, the message ends with that id's resource name.
    missingId: {
      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.select_item_icon;
      ImageView selectItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectItemIcon == null) {
        break missingId;
      }

      id = R.id.select_item_text;
      TextView selectItemText = ViewBindings.findChildViewById(rootView, id);
      if (selectItemText == null) {
        break missingId;
      }

      return new BaseModuleBottomCountryCodeSelectItemBinding((LinearLayout) rootView,
          ivCountryFlag, selectItemIcon, selectItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
