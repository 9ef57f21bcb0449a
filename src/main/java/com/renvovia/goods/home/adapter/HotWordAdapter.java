/*
 * Banner adapter that shows search hot words, one per page: each holder inflates the home banner
 * item layout into the parent and caches its text view, and each bind writes the bean's word into
 * that view.
 */
package com.renvovia.goods.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.business.body.home.SearchHotWordResponseBody;
import com.renvovia.goods.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HotWordAdapter extends BannerAdapter<SearchHotWordResponseBody.RecommendWordBean, HotWordAdapter.HotWordHolder> {

    public HotWordAdapter(List<SearchHotWordResponseBody.RecommendWordBean> mDatas) {
        super(mDatas);
    }

    @Override
    public final HotWordHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new HotWordHolder(BannerUtils.getView(parent, R.layout.home_item_banner_layout));
    }

    @Override
    public final void onBindView(HotWordHolder holder, SearchHotWordResponseBody.RecommendWordBean data, int position, int size) {
        holder.textView.setText(data.getWord());
    }

    public final class HotWordHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public HotWordHolder(@NonNull View itemView) {
            super(itemView);
            // The text view is looked up once when the holder is created, so binding does not
            // repeat findViewById; the field is null if the layout lacks this id.
            textView = itemView.findViewById(R.id.hot_item_name);
        }
    }
}
