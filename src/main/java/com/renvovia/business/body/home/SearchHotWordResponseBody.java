/*
 * Holds a default word and a list of recommended-word entries, each with a url, the word and an
 * isDefault flag.
 */
package com.renvovia.business.body.home;

import java.io.Serializable;
import java.util.List;

public class SearchHotWordResponseBody {

    private String defaultWord;
    /**
     * Nothing ties defaultWord to the entries: setting it marks no entry as default, and several
     * entries, or none, may have isDefault true.
     */
    private List<RecommendWordBean> recommendWord;

    public String getDefaultWord() {
        return defaultWord;
    }

    public void setDefaultWord(String defaultWord) {
        this.defaultWord = defaultWord;
    }

    public List<RecommendWordBean> getRecommendWord() {
        return recommendWord;
    }

    public void setRecommendWord(List<RecommendWordBean> recommendWord) {
        this.recommendWord = recommendWord;
    }

    /**
     * Only this nested entry implements Serializable, not the outer body, so an entry can be
     * passed wherever a Serializable is required, independently of the response that holds it.
     */
    public static class RecommendWordBean implements Serializable {
        private String url;
        private String word;
        private boolean isDefault;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }
    }
}
