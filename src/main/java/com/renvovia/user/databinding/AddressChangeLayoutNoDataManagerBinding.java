/*
 * Gives typed access to the address_change_layout_no_data_manager layout, whose LinearLayout root
 * contains one included footer. bind finds the include by id and wraps it in an
 * AddressChangeActivityItemFooterBinding, so the footer's ImageView and TextView are reached
 * through includeFooter.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class AddressChangeLayoutNoDataManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddressChangeActivityItemFooterBinding includeFooter;

  private AddressChangeLayoutNoDataManagerBinding(@NonNull LinearLayout rootView,
      @NonNull AddressChangeActivityItemFooterBinding includeFooter) {
    this.rootView = rootView;
    this.includeFooter = includeFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressChangeLayoutNoDataManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_footer;
      // Looked up as a plain View because it is not kept itself; only the nested binding built
      // from it is stored.
      View includeFooter = ViewBindings.findChildViewById(rootView, id);
      if (includeFooter == null) {
        break missingId;
      }
      // A missing child inside the footer is not caught by this block: the nested bind throws its
      // own exception naming the footer's id, such as ivSelect, rather than include_footer.
      AddressChangeActivityItemFooterBinding binding_includeFooter = AddressChangeActivityItemFooterBinding.bind(includeFooter);

      return new AddressChangeLayoutNoDataManagerBinding((LinearLayout) rootView,
          binding_includeFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddressChangeLayoutNoDataManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressChangeLayoutNoDataManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_change_layout_no_data_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
