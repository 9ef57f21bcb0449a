/*
 * Collects typed references to the order confirmation screen. The screen has a ConstraintLayout
 * root holding a place-order button, total-price views, a refresh layout, a RecyclerView, status
 * bar and divider views, plus five nested layouts. Views are found by id in a fixed sequence.
 * Nested layouts are first found as plain Views and then passed to their own binding classes, so
 * their fields hold bindings rather than views. The inflate overloads only create the root and
 * delegate to bind, and any missing id stops binding with a NullPointerException.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.business.databinding.BusinessLoadErrorDataLayoutBinding;
import com.renvovia.business.databinding.BusinessLoadErrorNetLayoutBinding;
import com.renvovia.business.databinding.BusinessLoadLoadingLayoutBinding;
import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.business.databinding.PaymentLoadingActivityBinding;
import com.renvovia.order.R;

public final class OrderConfirmActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPlaceOrder;

  /**
   * Nested binding for the view with id cl_payment_loading, giving typed access to that layout
   * rather than to a single view.
   */
  @NonNull
  public final PaymentLoadingActivityBinding clPaymentLoading;

  @NonNull
  public final BusinessLoadErrorDataLayoutBinding includeErrorData;

  @NonNull
  public final BusinessLoadErrorNetLayoutBinding includeErrorNet;

  @NonNull
  public final BusinessLoadLoadingLayoutBinding includeLoading;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewLineBottom;

  private OrderConfirmActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPlaceOrder, @NonNull PaymentLoadingActivityBinding clPaymentLoading,
      @NonNull BusinessLoadErrorDataLayoutBinding includeErrorData,
      @NonNull BusinessLoadErrorNetLayoutBinding includeErrorNet,
      @NonNull BusinessLoadLoadingLayoutBinding includeLoading, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTotalPrice, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IncludeToolbarBinding rlToolbar,
      @NonNull View statusBar, @NonNull TextView tvTotalPrice, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.clPaymentLoading = clPaymentLoading;
    this.includeErrorData = includeErrorData;
    this.includeErrorNet = includeErrorNet;
    this.includeLoading = includeLoading;
    this.llBottom = llBottom;
    this.llTotalPrice = llTotalPrice;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlToolbar = rlToolbar;
    this.statusBar = statusBar;
    this.tvTotalPrice = tvTotalPrice;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. The view is added separately when
    // attachToParent is true, and that step then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_confirm_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below. On
    // success the block returns from inside, so the throw after it runs only on failure.
    missingId: {
      id = R.id.btn_place_order;
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.cl_payment_loading;
      // Nested layouts are looked up as a plain View because only their root id is searched here.
      // The next line hands that root to the nested layout's own bind.
      View clPaymentLoading = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentLoading == null) {
        break missingId;
      }
      // The nested binding is built immediately. If a later id in this method turns out to be
      // missing, it is dropped when the throw below fires.
      PaymentLoadingActivityBinding binding_clPaymentLoading = PaymentLoadingActivityBinding.bind(clPaymentLoading);

      id = R.id.include_error_data;
      View includeErrorData = ViewBindings.findChildViewById(rootView, id);
      if (includeErrorData == null) {
        break missingId;
      }
      BusinessLoadErrorDataLayoutBinding binding_includeErrorData = BusinessLoadErrorDataLayoutBinding.bind(includeErrorData);

      id = R.id.include_error_net;
      View includeErrorNet = ViewBindings.findChildViewById(rootView, id);
      if (includeErrorNet == null) {
        break missingId;
      }
      BusinessLoadErrorNetLayoutBinding binding_includeErrorNet = BusinessLoadErrorNetLayoutBinding.bind(includeErrorNet);

      id = R.id.include_loading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      BusinessLoadLoadingLayoutBinding binding_includeLoading = BusinessLoadLoadingLayoutBinding.bind(includeLoading);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_total_price;
      LinearLayout llTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Lookup order sets which id the message names. If recycler_view is found but refresh_layout
      // is not, id still holds R.id.refresh_layout at the break, and rl_toolbar onward are never
      // searched.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all thirteen lookups succeed, so
      // missing ids are reported before a wrong root type would be.
      return new OrderConfirmActivityBinding((ConstraintLayout) rootView, btnPlaceOrder,
          binding_clPaymentLoading, binding_includeErrorData, binding_includeErrorNet,
          binding_includeLoading, llBottom, llTotalPrice, recyclerView, refreshLayout,
          binding_rlToolbar, statusBar, tvTotalPrice, viewLineBottom);
    }
    // getResourceName gives the id's full package:type/entry name, so the exception text names the
    // exact id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
