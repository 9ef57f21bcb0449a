/*
 * Hosts the order details screen. The activity is reached through a router path behind a login
 * interceptor. It reads the order id and source token from the launch extras and closes itself
 * when the id is empty. Otherwise it hands both values to a new OrderDetailsFragment and forwards
 * activity results to that fragment. OrderDetailsActivityHolder.current points at the created or
 * resumed instance and is cleared on destroy only if it still points here.
 */
package com.renvovia.order.details;

import util.ActivityHelper;
import util.StringUtils;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.renvovia.business.router.RouterParamValue;
import com.renvovia.common.base.AbstractBaseActivity;
import com.renvovia.order.R;
import com.xiaojinzi.component.anno.RouterAnno;

import annotation.PageModule;
import holder.OrderDetailsActivityHolder;
import page.PageNameProvider;

@PageModule("order")
@RouterAnno(host = "order", path = "order_details_activity",
        interceptorNames = {"login_interceptor"})
public class OrderDetailsActivity extends AbstractBaseActivity implements PageNameProvider {

    // Read from the "order_id" extra in onCreate and also copied into pagePath, so both are null
    // when the extra is missing or not a String.
    public String orderId;

    // Stays null when onCreate finishes early for an empty order id, which is why onActivityResult
    // checks it before forwarding.
    public OrderDetailsFragment fragment;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.order_details_activity);
        Bundle extras = getIntent().getExtras();
        // pagePath is assigned before the empty check, so it is set even on the path that finishes
        // the activity.
        pagePath = orderId = readParam(extras, "order_id");
        String sourceToken = readParam(extras, "order_source_vtoken");
        // With no order id there is nothing to show: the activity finishes and returns without
        // adding a fragment or registering itself in the holder.
        if (StringUtils.isEmpty(orderId)) {
            finish();
            return;
        }
        ActivityHelper.prepare(this);
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        // Both values are wrapped in RouterParamValue, the same shape readParam unwraps; the token
        // may be null.
        bundle.putSerializable("order_id", new RouterParamValue<>(orderId));
        bundle.putSerializable("order_source_vtoken", new RouterParamValue<>(sourceToken));
        // The cast requires setPager to return an OrderDetailsFragment, or it throws
        // ClassCastException.
        this.fragment = (OrderDetailsFragment) fragment.setPager(pager);
        // commitNow runs the transaction synchronously, so the fragment is attached before
        // onCreate returns; AllowingStateLoss lets it proceed even after state was saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fcv_order_details, this.fragment).commitNowAllowingStateLoss();
        OrderDetailsActivityHolder.current = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-pointing the holder on each resume makes it track whichever instance came to the
        // front last.
        OrderDetailsActivityHolder.current = this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared only when it still points here, so destroying an older instance does not drop a
        // newer one registered since.
        if (OrderDetailsActivityHolder.current == this) {
            OrderDetailsActivityHolder.current = null;
        }
    }

    @Override
    @Nullable
    public final String getPageName() {
        return "order-detail";
    }

    /**
     * A route extra given either wrapped in RouterParamValue or as a plain String; anything else
     * counts as missing.
     */
    private static String readParam(@Nullable Bundle extras, String key) {
        Object value = extras == null ? null : extras.getSerializable(key);
        if (value instanceof RouterParamValue) {
            value = ((RouterParamValue<?>) value).data;
        }
        return value instanceof String ? (String) value : null;
    }
}
