/*
 * Cart domain singleton. addCartItem and getWishCount run their coroutine blocks on the IO
 * dispatcher through withContext and hand back either the result or the suspension marker with the
 * caller's continuation. getCartCount instead launches a coroutine in GlobalScope and returns at
 * once. The CartModel is built lazily on the first getCartModel call.
 */
package com.renvovia.android.domain.cart.impl;

import cart.CartDomain;

import cartmodel.CartModel;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.v2_2;
import kotlinx.coroutines.flow.w2_2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;

public final class CartDomainImpl implements CartDomain {
    public static final CartDomainImpl instance = new CartDomainImpl();

    /**
     * LazyKt.lazy defaults to synchronized initialization, so concurrent first calls create one
     * CartModel.
     */
    public static final Lazy cartModel = LazyKt.lazy(CartDomainImpl$cartModel$2.INSTANCE);

    public static CartModel getCartModel() {
        return (CartModel) cartModel.getValue();
    }

    @Override
    public final Object addCartItem(int i3, Continuation continuation) {
        CoroutineDispatcher coroutineContextHolder = Dispatchers.getIO();
        CartDomainImpl$addCartItem$2 cartDomainImpl$addCartItem$2 = new CartDomainImpl$addCartItem$2(i3, null);
        return BuildersKt.withContext(coroutineContextHolder, cartDomainImpl$addCartItem$2, continuation);
    }

    @Override
    public final Object getWishCount(Continuation continuation) {
        CoroutineDispatcher coroutineContextHolder = Dispatchers.getIO();
        CartDomainImpl$getWishCount$2 cartDomainImpl$getWishCount$2 = new CartDomainImpl$getWishCount$2(null);
        return BuildersKt.withContext(coroutineContextHolder, cartDomainImpl$getWishCount$2, continuation);
    }

    public final void getCartCount() {
        // Mask 3 tells launch$default to use the defaults for its first two parameters, context
        // and start.
        BuildersKt.launch$default(GlobalScope.INSTANCE, null, null, new CartDomainImpl$getCartCount$1(null), 3, null);
    }

    public static final v2_2 cartCount = w2_2.a(null);
}
