/*
 * Binds the need-confirm order state widget from the Confirmation held by its view model. When a
 * confirmation exists and its show flag is 1, bind fills in the title and tip text. It then posts
 * an image load onto the picture view, passing a LifecycleHandler that is shared per Lifecycle
 * through LifecycleHandler.INSTANCES. In any other case it posts a BindingResetRunnable on a
 * main-looper handler when a container is set, or hides the bound root view when no container is
 * set.
 */
package com.renvovia.order.details.widget.orderstate;

import toolkit.ImageLoadRunnable;
import toolkit.LifecycleHandler;

import android.view.View;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.renvovia.business.bean.order.details.Confirmation;
import com.renvovia.common.mvvm.dynamicpage.MVVMAdapter;
import com.renvovia.common.mvvm.dynamicpage.DynamicBinder;
import com.renvovia.order.databinding.WidgetOrderDetailsStateNeedConfirmBinding;

import tasks.BindingResetRunnable;

import java.lang.ref.WeakReference;

/**
 * Binds the need-confirm order state widget. Type 1 here matches the type returned by
 * OrderStateCreator.
 */
public class OrderStateBinder extends DynamicBinder {
    public OrderStateBinder(MVVMAdapter adapter) {
        super(adapter);
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final void bind(ViewBinding binding, ViewModel vm, LifecycleOwner lifecycleOwner) {
        // Both casts assume the adapter only hands this binder the binding and view model of type
        // 1; any other pair throws ClassCastException here.
        WidgetOrderDetailsStateNeedConfirmBinding dataBinding = (WidgetOrderDetailsStateNeedConfirmBinding) binding;
        OrderStateViewModel viewModel = (OrderStateViewModel) vm;
        Confirmation confirmation = viewModel.confirmation;
        // A null confirmation or any show flag other than 1 skips all text and image binding and
        // falls through to one of the two branches below.
        if (confirmation != null && confirmation.getShowFlag() == 1) {
            dataBinding.tvState.setText(viewModel.confirmation.getTitle());
            dataBinding.tvStateTips.setText(viewModel.confirmation.getContent());
            // one handler per lifecycle, created lazily
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            // The unlocked get is the fast path, and the second get inside the lock stops two
            // callers from each creating and registering a separate handler for the same
            // lifecycle.
            LifecycleHandler lifecycleHandler = (LifecycleHandler) LifecycleHandler.INSTANCES.get(lifecycle);
            if (lifecycleHandler == null) {
                synchronized (LifecycleHandler.INSTANCES) {
                    lifecycleHandler = (LifecycleHandler) LifecycleHandler.INSTANCES.get(lifecycle);
                    if (lifecycleHandler == null) {
                        lifecycleHandler = new LifecycleHandler(Looper.getMainLooper(), lifecycle);
                        LifecycleHandler.INSTANCES.put(lifecycle, lifecycleHandler);
                    }
                }
            }
            ImageView imageView = dataBinding.ivShowPic;
            String imageUrl = viewModel.confirmation.getImageUrl();
            Integer defaultRes = 2114453520;
            // The runnable receives the weak reference and not the ImageView itself, and the post
            // is skipped when get() already returns null.
            WeakReference<ImageView> weakImgView = new WeakReference<>(imageView);
            if (weakImgView.get() != null) {
                weakImgView.get().post(new ImageLoadRunnable(lifecycleHandler, weakImgView, imageUrl, defaultRes));
            }
        } else if (this.container != null) {
            // The handler is created lazily on the main looper with the same double check, locking
            // on DynamicBinder.class.
            if (mainHandler == null) {
                synchronized (DynamicBinder.class) {
                    if (mainHandler == null) {
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                }
            }
            // The reset runs on a later pass of the main looper rather than inside this bind call.
            mainHandler.post(new BindingResetRunnable(this, 3));
        } else {
            // Without a container the widget is hidden instead; if binding is also null, nothing
            // happens.
            if (this.binding != null) {
                this.binding.getRoot().setVisibility(View.GONE);
            }
        }
    }
}
