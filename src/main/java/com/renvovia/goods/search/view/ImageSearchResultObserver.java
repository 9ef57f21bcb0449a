package com.renvovia.goods.search.view;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.search.SearchImageListResponseBody;
import com.xiaojinzi.component.impl.Router;

import kotlin.Pair;

/**
 * The crop page's search result: opens the image-search result list with the cropped picture's
 * path and the first page; the page's search button is usable again once the list is open.
 */
public final class ImageSearchResultObserver
        implements Observer<Pair<Object, SearchImageListResponseBody>> {

    public final ImagePreviewClipActivity activity;

    public ImageSearchResultObserver(ImagePreviewClipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Pair<Object, SearchImageListResponseBody> result) {
        Bundle extras = new Bundle(2);
        extras.putString("search_image_crop_path", (String) result.getFirst());
        extras.putSerializable("search_image_crop_body", result.getSecond());
        Router.with(activity).host("goods").path("search_image_list").putAll(extras)
                .afterStartAction(new InitViewObservableAction(activity, 0))
                .afterAction(new InitViewObservableAction(activity, 1))
                .forward();
    }

    /** Right after the list is started: back on this page, the search can run again. */
    public static void onFirstAction(ImagePreviewClipActivity activity) {
        activity.setSearchEnabled(true);
    }

    /** Once the route to the list has succeeded: the picture's buttons follow its current mode. */
    public static void onSecondAction(ImagePreviewClipActivity activity) {
        activity.updateButtons();
    }

    /** Posted once the crop view is laid out. */
    public static void onCropViewLaidOut(ImagePreviewClipActivity activity) {
        activity.loadImage();
    }
}
