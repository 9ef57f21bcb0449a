package com.renvovia.common.mvvm.dynamicpage;

import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A dynamic page's view holder is made around the item view that it holds. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class MVVMAdapterTest {

    @Test
    public void viewHolderHoldsItsItemView() {
        View itemView = new View(ApplicationProvider.getApplicationContext());
        MVVMAdapter.ViewHolder holder = new MVVMAdapter.ViewHolder(itemView) {
        };
        assertSame(itemView, holder.itemView);
    }
}
