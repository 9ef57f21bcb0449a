/*
 * Shows suggested keywords as rows of search_item_empty. A tap goes through ClickDispatcher, which
 * holds this adapter and the row's string. searchKeyword reports a tracking click, then routes to
 * the goods search result activity with the trimmed keyword and input type 3.
 */
package com.renvovia.goods.search.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.goods.R;
import com.xiaojinzi.component.impl.Router;

import java.util.List;

import app.ui.click.ClickDispatcher;

import app.tracking.TrackingReporter;

public class SearchEmptyAdapter extends BaseQuickAdapter {

    public SearchEmptyAdapter(List<String> list) {
        super(R.layout.search_item_empty, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        // The constructor takes a List<String>, so every item is cast as a String; any other item
        // type would throw ClassCastException.
        String s = (String) item;
        TextView view = baseViewHolder.getView(R.id.tv_content);
        view.setText(s);

        view.setOnClickListener(new ClickDispatcher(1, this, s));
    }

    /**
     * The untrimmed keyword is tracked while the trimmed one is routed: " dress " is reported as
     * "keyword: dress " but searched as "dress". A null keyWord fails at trim().
     */
    public static void searchKeyword(SearchEmptyAdapter adapter, String keyWord) {
        TrackingReporter.INSTANCE.trackClick(
                "SEARCH:empty:recommend", "keyword:" + keyWord);

        Router.with(adapter.mContext)
                .host("goods")
                .path("search_result_activity")
                .putString("search_content", keyWord.trim())
                .putInt("search_input_type", 3)
                .forward();
    }
}
