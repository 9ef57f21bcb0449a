/*
 * Contract a page host fulfils so bridge code can reach its engine, its pager and its activity. It
 * also lets that code show or hide loading, load or reload a URL, and finish.
 */
package com.renvovia.business.jsbridge;

import androidx.appcompat.app.AppCompatActivity;

import com.renvovia.android.library.bee.page.Pager;

import vessel.Marker;

public interface VesselHost {
    Marker getEngine();

    Pager getVesselPager();

    void showLoading();

    void hideLoading();

    void loadUrl(String url);

    void reload();

    void finishActivity();

    AppCompatActivity getHostActivity();
}
