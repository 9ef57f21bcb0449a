/*
 * Renders the empty-state row of a multi-type list. The page type chosen at construction sets the
 * message, illustration and any extra hint, and for one type also stretches the container. Each
 * bind then sends a tracking event and, if a pager was given, reports that rendering ended.
 */
package app.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.basemodule.R;

import app.item.ContentItemBean;

import app.tracking.TrackingReporter;

public final class EmptyStateProvider extends BaseItemProvider {

    /**
     * Must not be null, since convert switches on it and a null switch string throws
     * NullPointerException.
     */
    public final String pageType;

    /**
     * May be null, in which case no render end is reported.
     */
    public final Pager pager;

    public EmptyStateProvider(Pager pager, String str) {
        this.pageType = str;
        this.pager = pager;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj, int i) {
        ContentItemBean contentItemBean = (ContentItemBean) obj;
        LinearLayout linearLayout = (LinearLayout) baseViewHolder.getView(R.id.ll_container);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_place_holder);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_content);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.tv_desc);
        // Hidden first so a reused holder does not keep the description from an earlier
        // search_result bind.
        textView2.setVisibility(View.GONE);
        String str = this.pageType;
        str.getClass();
        // Stays empty for a page type matching no case, and the tracking call still runs with it.
        String str2 = "";
        switch (str) {
            case "list_action_new":
                textView.setText(com.renvovia.android.infrastructure.i18n.R.string.common_text_empty_reminder);
                imageView.setImageResource(R.drawable.ic_empty_search);
                ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                str2 = "activity";
                // -1 is MATCH_PARENT, so the container fills its parent's height.
                layoutParams.height = -1;
                linearLayout.setLayoutParams(layoutParams);
                break;
            case "list_action":
                textView.setText(com.renvovia.android.infrastructure.i18n.R.string.common_text_empty_reminder);
                imageView.setImageResource(R.drawable.ic_empty_search);
                str2 = "activity";
                break;
            case "wish_list":
                textView.setText(com.renvovia.android.infrastructure.i18n.R.string.common_text_empty_reminder);
                imageView.setImageResource(com.renvovia.theme.R.drawable.thm_ic_wish);
                str2 = "wishlist";
                break;
            case "search_result":
                textView.setText(com.renvovia.android.infrastructure.i18n.R.string.search_searchResult_noResult_hint_title);
                imageView.setImageResource(R.drawable.ic_empty_search);
                textView2.setVisibility(View.VISIBLE);
                textView2.setText(com.renvovia.android.infrastructure.i18n.R.string.search_searchResult_noResult_hint_text);
                // The keyword is appended in quotes; for the keyword shoes the hint text ends with
                // a space and "shoes" in quotes.
                if (contentItemBean.getInfo().getKeyword() != null) {
                    textView2.append(" \"");
                    textView2.append(contentItemBean.getInfo().getKeyword());
                    textView2.append("\"");
                }
                str2 = "searchResult";
                break;
        }
        // Runs on every bind, not once per page.
        TrackingReporter.INSTANCE.trackPerformance(str2, "list", null);
        Pager pager = this.pager;
        if (pager != null) {
            pager.reportRenderEnd();
        }
    }

    @Override
    public final int layout() {
        return R.layout.base_module_no_data_item_brand;
    }

    @Override
    public final int viewType() {
        // The adapter routes items of view type 1 to this provider.
        return 1;
    }
}
