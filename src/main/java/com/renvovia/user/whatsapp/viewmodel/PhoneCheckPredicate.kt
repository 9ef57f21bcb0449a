/*
 * Filters the user-info response in ConnectWhatsappViewModel.connectPhone. It posts the phone
 * state and lets the item through only when a phone is on record, so the verify call is skipped
 * otherwise.
 */
package com.renvovia.user.whatsapp.viewmodel

import android.text.TextUtils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renvovia.android.domain.me.dto.UserMainInfoDto
import com.renvovia.business.locale.CountryManager
import com.renvovia.common.net.model.HttpResponse

import app.zenvivel.ZenvivelLogout

import io.reactivex.rxjava3.functions.Predicate

class PhoneCheckPredicate(val viewModel: ConnectWhatsappViewModel,val channel:String):Predicate<Any> {
    override fun test(t: Any): Boolean {
        val t = t as HttpResponse<UserMainInfoDto>
        // Null user info, a null phone and an empty phone all count as no phone and post state 1.
        return if (TextUtils.isEmpty(t.data.userInfo?.phone)){
            //not have phone
            viewModel.statePhone.postValue(Pair(1,""))
            false
        }else{
            viewModel.statePhone.postValue(Pair(5,t.data.userInfo?.phone?:""))
            // Zenvivel fields are filled only for this channel and only when a phone exists.
            if (channel == "zenvivel") {
                ZenvivelLogout.userId = t.data.userInfo?.userId
                ZenvivelLogout.phone = t.data.userInfo?.phone
                ZenvivelLogout.email = t.data.userInfo?.email
                // The key ends with the lowercase country code, so country BR reads
                // com_renvovia_zenvivel_recipe_id_br.
                ZenvivelLogout.recipeId = FirebaseRemoteConfig.getInstance().getString("com_renvovia_zenvivel_recipe_id_${CountryManager.getCurrentCountry().lowercase()}")
                ZenvivelLogout.nickName = t.data.userInfo?.nickName
            }
            true
        }
    }
}
