/*
 * Serves as a process-wide cart facade over one lazily built CartModel, running each request on
 * Dispatchers.IO. It also keeps a shared cartCount StateFlow that both addCartItem and
 * getCartCount write to, so observers see whichever response arrived last.
 */
package com.renvovia.android.domain.cart.impl

import appcontext.AppContextProvider
import com.renvovia.business.bean.details.AddCartRequestBody
import com.renvovia.business.bean.details.CartCountResult
import com.renvovia.common.net.model.HttpResponse
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.CartModel
import repository.RepositoryManager2

object CartDomainImpl {

    /**
     * This starts at 0 and changes only when a response carries a non-null itemCount.
     */
    val cartCount: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Renaming the getter stops the property's generated getCartModel() from clashing with the
     * explicit getCartModel() function on the JVM.
     */
    @get:JvmName("cartModelInstance")
    private val cartModel: CartModel by lazy {
        AppContextProvider.getContext()
        CartModel(RepositoryManager2())
    }

    @JvmStatic
    fun getCartModel(): CartModel = cartModel

    suspend fun addCartItem(skuId: Int): HttpResponse<CartCountResult> {
        return withContext(Dispatchers.IO) {
            // Each call adds exactly one unit of the sku, tagged with active type "c".
            cartModel.addCartItem(AddCartRequestBody(skuId, 1).apply {
                this.setActiveType("c")
            }).also { response ->
                if (response.isSuccess()) {
                    // The count is replaced, not incremented, so an itemCount of 3 sets cartCount
                    // to 3 whatever it held before.
                    response.data?.itemCount?.let { itemCount ->
                        cartCount.update { itemCount }
                    }
                }
            }
        }
    }

    suspend fun addWishList(goodsId: Int): HttpResponse<*> {
        return withContext(Dispatchers.IO) {
            cartModel.addWishList(goodsId)
        }
    }

    suspend fun getWishCount(): HttpResponse<Int> {
        return withContext(Dispatchers.IO) {
            cartModel.getWishListCount()
        }
    }

    suspend fun removeWishList(goodsId: Int): HttpResponse<*> {
        return withContext(Dispatchers.IO) {
            cartModel.removeWishList(goodsId)
        }
    }

    // Refreshes the bag count in the background; failures are ignored
    @OptIn(DelicateCoroutinesApi::class)
    fun getCartCount() {
        // This is fire-and-forget: the call returns at once and the coroutine is not tied to any
        // caller's lifecycle.
        GlobalScope.launch {
            withContext<Unit>(Dispatchers.IO) {
                // Unlike addCartItem, this does not check isSuccess and updates the count whenever
                // data and itemCount are non-null.
                runCatching {
                    cartModel.getBagCount()
                }.getOrNull()?.data?.itemCount?.also { itemCount ->
                    cartCount.update { itemCount }
                }
            }
        }
    }

}
