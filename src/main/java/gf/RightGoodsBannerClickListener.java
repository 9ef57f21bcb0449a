package gf;

import android.text.TextUtils;
import android.view.View;

import com.google.common.reflect.s_2;
import com.renvovia.goods.category.adapter.CategoryNewRightAdapter;

import bf.RightLinkInfo;

/** A tap on the row that opens a whole category from the right pane: its link opens. */
public final class RightGoodsBannerClickListener implements View.OnClickListener {
    public final CategoryNewRightAdapter adapter;
    public final RightLinkInfo linkInfo;

    public RightGoodsBannerClickListener(CategoryNewRightAdapter adapter, RightLinkInfo linkInfo) {
        this.adapter = adapter;
        this.linkInfo = linkInfo;
    }

    @Override
    public void onClick(View view) {
        if (!TextUtils.isEmpty(linkInfo.link)) {
            s_2.navigateTo(view.getContext(), linkInfo.link, null, null, null, null);
        }
    }
}
