/*
 * Binds the ShoppingCartService interface to ShoppingCartFragmentServiceImpl in ServiceManager
 * when the module is created, and unbinds it on destroy, keyed by the same interface class.
 * getHost names the cart host.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.cart.service.ShoppingCartFragmentServiceImpl;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.support.SingletonCallable;

import service.ShoppingCartService;

@Keep
@ComponentGeneratedAnno
@SuppressWarnings("all")
final public class CartServiceGenerated extends ModuleServiceImpl {

    @Override
    public void onCreate(@NonNull Application application) {
        super.onCreate(application);
        ServiceManager.register(
            ShoppingCartService.class,
            new SingletonCallable<ShoppingCartFragmentServiceImpl>() {
                @Nullable
                @Override
                public ShoppingCartFragmentServiceImpl getRaw() {
                    return new ShoppingCartFragmentServiceImpl();
                }
            }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.unregister(ShoppingCartService.class);
    }

    @NonNull
    @Override
    public String getHost() {
        return "cart";
    }
}
