/*
 * Keeps one RecyclerView pool per Activity or Application context in a weak map, so an entry can
 * go once its context is no longer strongly held. It finds that context by unwrapping
 * ContextWrapper layers.
 */
package com.renvovia.common.mvvm.dynamicpage;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public class MVVMRecycledViewPool extends RecyclerView.RecycledViewPool {

    public static final WeakHashMap<Context, RecyclerView.RecycledViewPool> poolsByContext = new WeakHashMap<>();

    public static Context resolveActivityContext(Context context) {
        if ((context instanceof Application) || (context instanceof Activity)) {
            return context;
        } else if ((context instanceof Service)) {
            return null;
        } else if ((context instanceof ContextWrapper)) {
            return resolveActivityContext(((ContextWrapper) context).getBaseContext());
        }
        // Null input and any context that is neither of the above nor a wrapper also give null.
        return null;
    }
}
