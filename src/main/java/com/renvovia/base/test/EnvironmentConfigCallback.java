/*
 * Receives an OkHttp result for EnvironmentSwitchActivity. OkHttp invokes these methods on a
 * background thread, so each outcome is handed to the activity's UI thread with runOnUiThread. A
 * network failure or a non-2xx response posts a PreloadTarget built from the exception or the
 * response, while a 2xx response first has its body parsed by Gson and then posts a
 * DelayedPageTasks that holds the adapter and spinner.
 */
package com.renvovia.base.test;

import android.support.v4.media.StringHelpers;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.gson.Gson;

import androidx.camera.core.processing.DelayedPageTasks;
import app.dispatch2.PreloadTarget;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class EnvironmentConfigCallback implements Callback {

    public final EnvironmentSwitchActivity activity;
    public final ArrayAdapter adapter;
    public final Spinner spinner;

    public EnvironmentConfigCallback(EnvironmentSwitchActivity activity, ArrayAdapter adapter, Spinner spinner) {
        this.activity = activity;
        this.adapter = adapter;
        this.spinner = spinner;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        this.activity.runOnUiThread(new PreloadTarget(e, 29));
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            // body.string() reads the whole body into memory, and a body can be read this way only
            // once.
            EnvironmentConfig config = new Gson().fromJson(body.string(), EnvironmentConfig.class);
            StringHelpers.failCastUnlessNull(config);
            activity.runOnUiThread(new DelayedPageTasks(adapter, 27, null, spinner));
        } else {
            activity.runOnUiThread(new PreloadTarget(response, 28));
        }
    }
}
