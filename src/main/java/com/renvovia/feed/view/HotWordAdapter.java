/*
 * Banner adapter that shows one hot search word per page. onCreateHolder inflates
 * search_item_hot_word_top_feed into a WordViewHolder, and onBindView casts the holder and the
 * data item and writes the item's word into that holder's text view.
 */
package com.renvovia.feed.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.business.body.home.SearchHotWordResponseBody;
import com.renvovia.feed.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HotWordAdapter extends BannerAdapter {

    public HotWordAdapter(List datas) {
        super(datas);
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        return new WordViewHolder(BannerUtils.getView(parent, R.layout.search_item_hot_word_top_feed));
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        WordViewHolder wordViewHolder = (WordViewHolder) holder;
        // Each element of datas must be a RecommendWordBean, or this cast throws a
        // ClassCastException.
        SearchHotWordResponseBody.RecommendWordBean recommendWordBean = (SearchHotWordResponseBody.RecommendWordBean) data;
        wordViewHolder.wordText.setText(recommendWordBean.getWord());
    }

    public final class WordViewHolder extends RecyclerView.ViewHolder {
        public TextView wordText;
        public WordViewHolder(@NonNull View itemView) {
            super(itemView);
            // The text view is looked up once per holder, so binding only has to set the text.
            wordText = itemView.findViewById(R.id.tvWord);
        }
    }
}
