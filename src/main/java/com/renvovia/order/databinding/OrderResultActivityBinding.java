/*
 * Binds the order result screen: a LinearLayout root with a status bar, a RenvoviaToolbar, a
 * title, a VerticalRecyclerView, phone and notification rows, description and price texts, a
 * divider and a button, all exposed as typed fields. inflate inflates the layout detached and
 * delegates to bind. bind resolves all eighteen children in one nested chain and only then calls
 * the private constructor, so an instance exists only when every child was found. The first absent
 * child stops the chain and is reported by resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;
import com.renvovia.order.R;

public final class OrderResultActivityBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot. The root is not one of the eighteen looked-up
     * children.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btn;
    /**
     * Container found by ll_cod_price_descriptions. The price texts are searched from the root,
     * not from this container, so they bind whether or not they sit inside it.
     */
    @NonNull
    public final LinearLayout llCodPriceDescriptions;
    @NonNull
    public final LinearLayout llDescriptionLoginToTrackOrder;
    @NonNull
    public final LinearLayout llNotificationSetting;
    @NonNull
    public final LinearLayout llPhoneChange;
    @NonNull
    public final VerticalRecyclerView recyclerView;
    @NonNull
    public final RenvoviaToolbar rlToolbar;
    /**
     * Typed as plain View, so a view of any class with the status_bar id satisfies the lookup. The
     * same holds for viewLineSplit and view_line_split.
     */
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView tvDescription1;
    @NonNull
    public final TextView tvDescription2;
    @NonNull
    public final TextView tvNotificationText;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhoneAreaCode;
    @NonNull
    public final TextView tvPriceFast;
    @NonNull
    public final TextView tvPriceStandard;
    @NonNull
    public final TextView tvResultTitle;
    @NonNull
    public final TextView tvShippingDuration;
    @NonNull
    public final View viewLineSplit;

    /**
     * Parameters come in the same order as the fields and as the arguments in bind. Many
     * neighbouring parameters share the TextView type, so reordering arguments still compiles but
     * assigns views to the wrong fields.
     */
    private OrderResultActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
            @NonNull LinearLayout llCodPriceDescriptions, @NonNull LinearLayout llDescriptionLoginToTrackOrder,
            @NonNull LinearLayout llNotificationSetting, @NonNull LinearLayout llPhoneChange,
            @NonNull VerticalRecyclerView recyclerView, @NonNull RenvoviaToolbar rlToolbar, @NonNull View statusBar,
            @NonNull TextView tvDescription1, @NonNull TextView tvDescription2, @NonNull TextView tvNotificationText,
            @NonNull TextView tvPhone, @NonNull TextView tvPhoneAreaCode, @NonNull TextView tvPriceFast,
            @NonNull TextView tvPriceStandard, @NonNull TextView tvResultTitle, @NonNull TextView tvShippingDuration,
            @NonNull View viewLineSplit) {
        this.rootView = rootView;
        this.btn = btn;
        this.llCodPriceDescriptions = llCodPriceDescriptions;
        this.llDescriptionLoginToTrackOrder = llDescriptionLoginToTrackOrder;
        this.llNotificationSetting = llNotificationSetting;
        this.llPhoneChange = llPhoneChange;
        this.recyclerView = recyclerView;
        this.rlToolbar = rlToolbar;
        this.statusBar = statusBar;
        this.tvDescription1 = tvDescription1;
        this.tvDescription2 = tvDescription2;
        this.tvNotificationText = tvNotificationText;
        this.tvPhone = tvPhone;
        this.tvPhoneAreaCode = tvPhoneAreaCode;
        this.tvPriceFast = tvPriceFast;
        this.tvPriceStandard = tvPriceStandard;
        this.tvResultTitle = tvResultTitle;
        this.tvShippingDuration = tvShippingDuration;
        this.viewLineSplit = viewLineSplit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout given to bind; inflate never wraps it in another view.
        return rootView;
    }

    @NonNull
    public static OrderResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, which gives a detached root with no layout params taken
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so bind always receives the layout root. When
        // attachToParent is true the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.order_result_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderResultActivityBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed check a single exit. Each if only nests the next
        // lookup, and a null anywhere falls through to the break below with id still holding the
        // id just searched.
        missingId: {
            id = R.id.btn;
            Button btn = ViewBindings.findChildViewById(rootView, id);
            if (btn != null) {
                id = R.id.ll_cod_price_descriptions;
                LinearLayout llCodPriceDescriptions = ViewBindings.findChildViewById(rootView, id);
                if (llCodPriceDescriptions != null) {
                    id = R.id.ll_description_login_to_track_order;
                    LinearLayout llDescriptionLoginToTrackOrder = ViewBindings.findChildViewById(rootView, id);
                    if (llDescriptionLoginToTrackOrder != null) {
                        id = R.id.ll_notification_setting;
                        LinearLayout llNotificationSetting = ViewBindings.findChildViewById(rootView, id);
                        if (llNotificationSetting != null) {
                            id = R.id.ll_phone_change;
                            LinearLayout llPhoneChange = ViewBindings.findChildViewById(rootView, id);
                            if (llPhoneChange != null) {
                                id = R.id.recycler_view;
                                // The field type is the VerticalRecyclerView class from the
                                // imported com.lxj.xpopup package. A plain RecyclerView under
                                // recycler_view fails the cast at this assignment instead of
                                // producing the missing-view message.
                                VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = R.id.rl_toolbar;
                                    // rlToolbar must be an RenvoviaToolbar; a plain toolbar with
                                    // this id fails the same way.
                                    RenvoviaToolbar rlToolbar = ViewBindings.findChildViewById(rootView, id);
                                    // The chain continues to status_bar and the text views only if
                                    // this lookup succeeds. A layout missing rl_toolbar never
                                    // reaches them, so only rl_toolbar is reported even when later
                                    // children are absent too.
                                    if (rlToolbar != null) {
                                        id = R.id.status_bar;
                                        View statusBar = ViewBindings.findChildViewById(rootView, id);
                                        if (statusBar != null) {
                                            id = R.id.tv_description1;
                                            TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
                                            if (tvDescription1 != null) {
                                                id = R.id.tv_description2;
                                                TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
                                                if (tvDescription2 != null) {
                                                    id = R.id.tv_notification_text;
                                                    TextView tvNotificationText = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvNotificationText != null) {
                                                        id = R.id.tv_phone;
                                                        TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvPhone != null) {
                                                            id = R.id.tv_phone_area_code;
                                                            TextView tvPhoneAreaCode = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvPhoneAreaCode != null) {
                                                                id = R.id.tv_price_fast;
                                                                TextView tvPriceFast = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvPriceFast != null) {
                                                                    id = R.id.tv_price_standard;
                                                                    TextView tvPriceStandard = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvPriceStandard != null) {
                                                                        id = R.id.tv_result_title;
                                                                        TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvResultTitle != null) {
                                                                            id = R.id.tv_shipping_duration;
                                                                            TextView tvShippingDuration = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvShippingDuration != null) {
                                                                                id = R.id.view_line_split;
                                                                                View viewLineSplit = ViewBindings.findChildViewById(rootView, id);
                                                                                if (viewLineSplit != null) {
                                                                                    // Reached only after all eighteen lookups succeed.
                                                                                    // The cast requires order_result_activity to have a
                                                                                    // LinearLayout as its top view.
                                                                                    return new OrderResultActivityBinding((LinearLayout) rootView, btn,
                                                                                            llCodPriceDescriptions, llDescriptionLoginToTrackOrder, llNotificationSetting,
                                                                                            llPhoneChange, recyclerView, rlToolbar, statusBar, tvDescription1,
                                                                                            tvDescription2, tvNotificationText, tvPhone, tvPhoneAreaCode, tvPriceFast,
                                                                                            tvPriceStandard, tvResultTitle, tvShippingDuration, viewLineSplit);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Leaves the block without a binding. Control drops to the resource-name lookup with
            // id set to the id that failed.
            break missingId;
        }
        // getResourceName turns the numeric id into its full name. For example, if tv_price_fast
        // is missing and every earlier child is present, the message is "Missing required view
        // with ID: " followed by the package name and :id/tv_price_fast.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
