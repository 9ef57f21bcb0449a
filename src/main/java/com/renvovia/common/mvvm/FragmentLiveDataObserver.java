/*
 * Fragment counterpart of ActivityLiveDataObserver, using the same event codes 0 to 5 on an
 * MvvmBaseFragment. Here refresh values reach showRefresh, and navigation goes through the
 * fragment's own startActivity(Class, Bundle).
 */
package com.renvovia.common.mvvm;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import java.util.Map;

public final class FragmentLiveDataObserver implements Observer {
    public final int event;
    public final MvvmBaseFragment fragment;

    @Override
    public final void onChanged(Object t) {
        MvvmBaseFragment fragment = this.fragment;
        switch (event) {
            case 0: {
                Integer status = (Integer) t;
                if (status != null) {
                    fragment.showLoadingStatus(status);
                }

                return;
            }
            case 1:
                fragment.handleLoadMoreStatus((Integer) t);
                return;
            case 2: {
                Boolean refresh = (Boolean) t;
                if (refresh != null) {
                    fragment.showRefresh(refresh);
                }

                return;
            }
            case 3: {
                Map map = (Map) t;
                fragment.startActivity((Class) map.get("CLASS"), (Bundle) map.get("BUNDLE"));
                return;
            }
            case 4:
                // Finish and back act on the host activity, so they are skipped when the fragment
                // is not added or has no activity, such as after it is detached.
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
                return;
            // Covers code 5 and any other unexpected code.
            default:
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.getActivity().onBackPressed();
                }
        }
    }

    public FragmentLiveDataObserver(MvvmBaseFragment fragment, int event) {
        this.event = event;
        this.fragment = fragment;
    }
}
