/*
 * Holds one OkHttpClient, built from the application's OkHttpParam when the companion first loads,
 * and shared by both debug upload clients.
 */
package com.renvovia.log

import appcontext.AppContextProvider.getApplication
import com.google.android.play.core.internal.OkHttpClients
import com.renvovia.android.library.http.client.OkHttpParam
import okhttp3.OkHttpClient

internal abstract class LogHttpClients {
    companion object {
        val httpClient: OkHttpClient = OkHttpParam(getApplication()).let(OkHttpClients::newClient)
    }
}
