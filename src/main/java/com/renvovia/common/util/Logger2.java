package com.renvovia.common.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import com.renvovia.business.body.home.SearchShadingWordResponseBody;
import com.renvovia.business.body.home.ShadingWordBean;
import hotword.HotWordModel;
import java.util.ArrayList;
import java.util.List;
import com.xiaojinzi.component.impl.Router;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.greenrobot.eventbus.EventBus;

/**
 * Access to the app's event bus: pages that take bus events register with it while they live, and
 * progress and login events are posted on it.
 */
public final class Logger2 {

    private Logger2() {
    }

    /** The process-wide default bus. */
    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    /** Puts the recommended words of [body] into [hotWords] as a search entrance's hot words; a null body clears them. */
    public static void fillShadingWords(SearchShadingWordResponseBody body, MutableStateFlow<List<HotWordModel>> hotWords) {
        List<HotWordModel> words = new ArrayList<>();
        if (body != null && body.getRecommendWord() != null) {
            for (ShadingWordBean word : body.getRecommendWord()) {
                words.add(new HotWordModel(word));
            }
        }
        hotWords.setValue(words);
    }

    /**
     * Opens the search page from a search entrance of the page [pager] (the bee Pager; the search
     * page names its parent page from the bee session): [word] is the hot word on show (none when
     * null), which the page keeps as its running word; [defaultWord] is its default word, and
     * [openCamera] opens the image-search choice at once.
     */
    public static void openSearch(Context context, HotWordModel word, boolean openCamera, String defaultWord, Parcelable pager) {
        Bundle extras = new Bundle();
        if (word != null) {
            extras.putSerializable("search_running_word", word.getShadingWord());
        }
        Router.with(context).host("goods").path("search_activity")
                .putString("search_default_word", defaultWord)
                .putBoolean("search_open_camera", openCamera)
                .putAll(extras)
                .forward();
    }
}
