package com.renvovia.common.util;

import com.renvovia.business.body.home.SearchShadingWordResponseBody;
import com.renvovia.business.body.home.ShadingWordBean;
import hotword.HotWordModel;
import java.util.ArrayList;
import java.util.List;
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
}
