/*
 * Gives typed access to the root LinearLayout and six child views of the
 * notification_setting_activity layout, among them a toolbar, a plain view and a vertical recycler
 * view. An instance comes from inflate, which inflates the layout and passes the root to bind, or
 * from bind called on an already inflated tree. bind resolves each child by ID in declaration
 * order and either builds the binding or throws naming the first ID not found, so a returned
 * binding never holds a null view.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;
import com.renvovia.user.R;

public final class NotificationSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPhoneChange;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RenvoviaToolbar rlToolbar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneAreaCode;

  private NotificationSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPhoneChange, @NonNull VerticalRecyclerView recyclerView,
      @NonNull RenvoviaToolbar rlToolbar, @NonNull View statusBar, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneAreaCode) {
    this.rootView = rootView;
    this.llPhoneChange = llPhoneChange;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.statusBar = statusBar;
    this.tvPhone = tvPhone;
    this.tvPhoneAreaCode = tvPhoneAreaCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created without container layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root instead of parent;
    // attachment, when requested, is done on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Because lookups stop at the first failure, the order of these steps decides which missing
    // view is reported: ll_phone_change comes first and tv_phone_area_code last.
    missingId: {
      id = R.id.ll_phone_change;
      LinearLayout llPhoneChange = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneChange == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RenvoviaToolbar rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_area_code;
      TextView tvPhoneAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAreaCode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; statusBar is held as a plain
      // View, so any view type carrying that ID satisfies its lookup.
      return new NotificationSettingActivityBinding((LinearLayout) rootView, llPhoneChange,
          recyclerView, rlToolbar, statusBar, tvPhone, tvPhoneAreaCode);
    }
    // Only reachable via break; the name lookup turns the integer ID into readable text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
