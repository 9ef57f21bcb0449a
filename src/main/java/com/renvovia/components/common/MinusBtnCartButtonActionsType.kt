/*
 * Gson type token for a nullable list of nullable cart button actions.
 */
package com.renvovia.components.common

import com.google.gson.reflect.TypeToken
import com.renvovia.components.bean.cart.CartButtonActionBean

class MinusBtnCartButtonActionsType : TypeToken<List<CartButtonActionBean?>?>()
