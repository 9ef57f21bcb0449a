/*
 * Turns values from the six UiState streams that MvvmBaseActivity observes into calls on that
 * activity. The constructor's event code picks the stream: 0 to 5 stand for loading, page,
 * refresh, navigation, finish and back.
 */
package com.renvovia.common.mvvm;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import java.util.Map;

public final class ActivityLiveDataObserver implements Observer {
    public final int event;
    public final MvvmBaseActivity activity;

    @Override
    public final void onChanged(Object t) {
        MvvmBaseActivity activity = this.activity;
        switch (event) {
            case 0: {
                // Null loading values are ignored, and the rest go to showLoadingStatus, which
                // acts on 6, 7 and 8.
                Integer status = (Integer) t;
                if (status != null) {
                    activity.showLoadingStatus(status);
                }

                return;
            }
            case 1:
                activity.handleLoadMoreStatus((Integer) t);
                return;
            case 2: {
                Boolean refresh = (Boolean) t;
                if (refresh != null) {
                    refresh.booleanValue();
                }

                return;
            }
            case 3: {
                Map map = (Map) t;
                // A navigation value is a map whose CLASS entry is the activity to start and whose
                // optional BUNDLE entry becomes the intent extras.
                Class clazz = (Class) map.get("CLASS");
                String path = (String) map.get("path");
                Bundle bundle = (Bundle) map.get("BUNDLE");

                Intent intent = new Intent(activity, clazz);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                activity.startActivity(intent);

                return;
            }
            case 4:
                activity.finish();
                return;
            // Code 5, the back stream, ends here, as does any unexpected code.
            default:
                activity.onBackPressed();
        }
    }

    public ActivityLiveDataObserver(MvvmBaseActivity activity, int event) {
        this.event = event;
        this.activity = activity;
    }
}
