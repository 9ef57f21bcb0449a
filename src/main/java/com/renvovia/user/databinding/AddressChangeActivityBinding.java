/*
 * Gives typed access to the views of the address_change_activity layout: a RelativeLayout root
 * holding a RenvoviaToolbar, a RecyclerView, a RelativeLayout, a LinearLayout, an ImageView,
 * eleven TextViews and four plain Views. A caller either inflates the layout, which hands the new
 * root to bind, or binds a root it already holds. bind looks up all twenty children in a fixed
 * order and constructs the object only when every lookup succeeds; otherwise it throws with the
 * resource name of the first id that was not found. The instance keeps only these references,
 * assigned once in the private constructor.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;
import com.renvovia.user.R;

public final class AddressChangeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so bind accepts any view under this id that is a TextView or a subclass
   * of it, such as a Button, and throws ClassCastException for anything else.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ImageView ivChangeResultIcon;

  @NonNull
  public final View line;

  @NonNull
  public final View lineButtonApplyTop;

  @NonNull
  public final View lineSpaceRv;

  @NonNull
  public final LinearLayout llTipContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlChangeResult;

  @NonNull
  public final RenvoviaToolbar rlToolbar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvAddress01;

  @NonNull
  public final TextView tvAddress02;

  @NonNull
  public final TextView tvAddress03;

  @NonNull
  public final TextView tvAddressChange01;

  @NonNull
  public final TextView tvAddressChange02;

  @NonNull
  public final TextView tvAddressChange03;

  @NonNull
  public final TextView tvAddressResultContent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneChange;

  @NonNull
  public final TextView tvTipContent;

  /**
   * Reached only from bind, which passes the twenty children in field order after checking each
   * for null; keep this parameter order in step with the call in bind when adding a view.
   */
  private AddressChangeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnApply, @NonNull ImageView ivChangeResultIcon, @NonNull View line,
      @NonNull View lineButtonApplyTop, @NonNull View lineSpaceRv,
      @NonNull LinearLayout llTipContainer, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlChangeResult, @NonNull RenvoviaToolbar rlToolbar,
      @NonNull View statusBar, @NonNull TextView tvAddress01, @NonNull TextView tvAddress02,
      @NonNull TextView tvAddress03, @NonNull TextView tvAddressChange01,
      @NonNull TextView tvAddressChange02, @NonNull TextView tvAddressChange03,
      @NonNull TextView tvAddressResultContent, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneChange, @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ivChangeResultIcon = ivChangeResultIcon;
    this.line = line;
    this.lineButtonApplyTop = lineButtonApplyTop;
    this.lineSpaceRv = lineSpaceRv;
    this.llTipContainer = llTipContainer;
    this.recyclerView = recyclerView;
    this.rlChangeResult = rlChangeResult;
    this.rlToolbar = rlToolbar;
    this.statusBar = statusBar;
    this.tvAddress01 = tvAddress01;
    this.tvAddress02 = tvAddress02;
    this.tvAddress03 = tvAddress03;
    this.tvAddressChange01 = tvAddressChange01;
    this.tvAddressChange02 = tvAddressChange02;
    this.tvAddressChange03 = tvAddressChange03;
    this.tvAddressResultContent = tvAddressResultContent;
    this.tvPhone = tvPhone;
    this.tvPhoneChange = tvPhoneChange;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressChangeActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break leaves this block it holds the one id
    // that failed. Example: if tvAddress02 is absent, the first eleven lookups succeed, the
    // twelfth breaks with id equal to R.id.tvAddress02, and tvAddress03 through tvTipContent are
    // never searched.
    missingId: {
      id = R.id.btnApply;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no view carries the id, which is what each null check below relies on.
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.ivChangeResultIcon;
      ImageView ivChangeResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeResultIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineButtonApplyTop;
      View lineButtonApplyTop = ViewBindings.findChildViewById(rootView, id);
      if (lineButtonApplyTop == null) {
        break missingId;
      }

      id = R.id.lineSpaceRv;
      View lineSpaceRv = ViewBindings.findChildViewById(rootView, id);
      if (lineSpaceRv == null) {
        break missingId;
      }

      id = R.id.llTipContainer;
      LinearLayout llTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTipContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlChangeResult;
      RelativeLayout rlChangeResult = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeResult == null) {
        break missingId;
      }

      // The found view is cast to RenvoviaToolbar on assignment. A different view class under this
      // id throws ClassCastException here rather than a missing-view error.
      id = R.id.rlToolbar;
      RenvoviaToolbar rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvAddress01;
      TextView tvAddress01 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress01 == null) {
        break missingId;
      }

      id = R.id.tvAddress02;
      TextView tvAddress02 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress02 == null) {
        break missingId;
      }

      id = R.id.tvAddress03;
      TextView tvAddress03 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress03 == null) {
        break missingId;
      }

      id = R.id.tvAddressChange01;
      TextView tvAddressChange01 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressChange01 == null) {
        break missingId;
      }

      id = R.id.tvAddressChange02;
      TextView tvAddressChange02 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressChange02 == null) {
        break missingId;
      }

      id = R.id.tvAddressChange03;
      TextView tvAddressChange03 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressChange03 == null) {
        break missingId;
      }

      id = R.id.tvAddressResultContent;
      TextView tvAddressResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressResultContent == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneChange;
      TextView tvPhoneChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneChange == null) {
        break missingId;
      }

      id = R.id.tvTipContent;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      // The root itself is cast unchecked to RelativeLayout; a layout whose root is another class
      // throws ClassCastException here even though all children were found.
      return new AddressChangeActivityBinding((RelativeLayout) rootView, btnApply,
          ivChangeResultIcon, line, lineButtonApplyTop, lineSpaceRv, llTipContainer, recyclerView,
          rlChangeResult, rlToolbar, statusBar, tvAddress01, tvAddress02, tvAddress03,
          tvAddressChange01, tvAddressChange02, tvAddressChange03, tvAddressResultContent, tvPhone,
          tvPhoneChange, tvTipContent);
    }
    // Resources.getResourceName turns the int id back into its full package:type/entry name for
    // the message; it throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddressChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater builds no layout params for the root, so its layout_
    // attributes are dropped and any container it is later added to supplies default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from the root's layout_
    // attributes, while false keeps the view detached; addView attaches it only when
    // attachToParent is true, and bind runs on the root in both cases.
    View root = inflater.inflate(R.layout.address_change_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
