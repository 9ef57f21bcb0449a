/*
 * Binds the views of a search screen whose root is a LinearLayout. It exposes the search toolbar,
 * a status bar view, a button group, and four lists: recent, top, trending and suggestion results,
 * with their titles and controls. inflate builds the layout and passes it to bind. bind looks up
 * fourteen IDs one inside the next and throws a NullPointerException naming the first absent ID.
 * The root is cast and the object built only when every lookup succeeded, and the final fields
 * then just hand out the references.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaSearchToolbar;
import com.renvovia.android.infrastructure.component.ui.widget.UucButtonGroup;
import com.renvovia.android.infrastructure.component.ui.widget.UucFilterArrow;
import com.renvovia.goods.R;

public final class SearchActivityBinding implements ViewBinding {

    /**
     * A FrameLayout wrapping the recent-search section, distinct from the RecyclerView that lists
     * the recent entries.
     */
    @NonNull
    public final FrameLayout containerRecentSearch;

    @NonNull
    public final UucButtonGroup entriesButtons;

    @NonNull
    public final UucFilterArrow filterRecentSearch;

    @NonNull
    public final LinearLayout llRecentSearchTitle;

    /**
     * The four RecyclerViews in this class share a type. The constructor receives them as
     * recyclerView, recyclerView2, recyclerView3 and recyclerView4 for recent, top, trending and
     * suggestion lists, so only argument order tells them apart.
     */
    @NonNull
    public final RecyclerView recyclerViewRecentSearch;

    @NonNull
    public final RecyclerView recyclerViewTopSearch;

    @NonNull
    public final RecyclerView recyclerViewTrendingSearch;

    /**
     * Holds a NestedScrollView, so despite the name only scroll-view methods are reachable through
     * it.
     */
    @NonNull
    public final NestedScrollView refreshLayout;

    @NonNull
    public final RenvoviaSearchToolbar searchBar;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so only generic View methods apply to it.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final RecyclerView suggestionRv;

    /**
     * An ImageView, not a TextView, so text setters are not available on it.
     */
    @NonNull
    public final ImageView tvDeleteRecent;

    @NonNull
    public final TextView tvTopSearch;

    @NonNull
    public final TextView tvTrendingSearch;

    private SearchActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerRecentSearch, @NonNull UucButtonGroup entriesButtons, @NonNull UucFilterArrow filterRecentSearch, @NonNull LinearLayout llRecentSearchTitle, @NonNull RecyclerView recyclerViewRecentSearch, @NonNull RecyclerView recyclerViewTopSearch, @NonNull RecyclerView recyclerViewTrendingSearch, @NonNull NestedScrollView refreshLayout, @NonNull RenvoviaSearchToolbar searchBar, @NonNull View statusBar, @NonNull RecyclerView suggestionRv, @NonNull ImageView tvDeleteRecent, @NonNull TextView tvTopSearch, @NonNull TextView tvTrendingSearch) {
        this.rootView = rootView;
        this.containerRecentSearch = containerRecentSearch;
        this.entriesButtons = entriesButtons;
        this.filterRecentSearch = filterRecentSearch;
        this.llRecentSearchTitle = llRecentSearchTitle;
        this.recyclerViewRecentSearch = recyclerViewRecentSearch;
        this.recyclerViewTopSearch = recyclerViewTopSearch;
        this.recyclerViewTrendingSearch = recyclerViewTrendingSearch;
        this.refreshLayout = refreshLayout;
        this.searchBar = searchBar;
        this.statusBar = statusBar;
        this.suggestionRv = suggestionRv;
        this.tvDeleteRecent = tvDeleteRecent;
        this.tvTopSearch = tvTopSearch;
        this.tvTrendingSearch = tvTrendingSearch;
    }

    @NonNull
    public static SearchActivityBinding bind(@NonNull View rootView) {
        // Each found view opens the next check, and i keeps the ID being checked. For example, if
        // suggestion_rv is absent, the first ten lookups succeeded, i equals R.id.suggestion_rv,
        // and the exception names suggestion_rv.
        int i = R.id.container_recent_search;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (frameLayout != null) {
            i = R.id.entries_buttons;
            UucButtonGroup uucButtonGroup = (UucButtonGroup) ViewBindings.findChildViewById(rootView, i);
            if (uucButtonGroup != null) {
                i = R.id.filter_recent_search;
                UucFilterArrow uucFilterArrow = (UucFilterArrow) ViewBindings.findChildViewById(rootView, i);
                if (uucFilterArrow != null) {
                    i = R.id.ll_recent_search_title;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                    if (linearLayout != null) {
                        i = R.id.recycler_view_recent_search;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                        if (recyclerView != null) {
                            i = R.id.recycler_view_top_search;
                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                            if (recyclerView2 != null) {
                                i = R.id.recycler_view_trending_search;
                                RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                if (recyclerView3 != null) {
                                    i = R.id.refresh_layout;
                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, i);
                                    if (nestedScrollView != null) {
                                        i = R.id.search_bar;
                                        RenvoviaSearchToolbar searchToolbar = (RenvoviaSearchToolbar) ViewBindings.findChildViewById(rootView, i);
                                        if (searchToolbar != null) {
                                            i = R.id.status_bar;
                                            View statusBarView = ViewBindings.findChildViewById(rootView, i);
                                            if (statusBarView != null) {
                                                i = R.id.suggestion_rv;
                                                RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                                if (recyclerView4 != null) {
                                                    i = R.id.tv_delete_recent;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                    if (imageView != null) {
                                                        i = R.id.tv_top_search;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (textView != null) {
                                                            i = R.id.tv_trending_search;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (textView2 != null) {
                                                                // The root cast happens last, so a root that is not
                                                                // a LinearLayout throws ClassCastException only
                                                                // after all fourteen lookups succeeded.
                                                                return new SearchActivityBinding((LinearLayout) rootView, frameLayout, uucButtonGroup, uucFilterArrow, linearLayout, recyclerView, recyclerView2, recyclerView3, nestedScrollView, searchToolbar, statusBarView, recyclerView4, imageView, textView, textView2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps the ID to its package:type/name form; it throws
        // Resources.NotFoundException if the ID is not a known resource.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching supplies layout params from parent, and
        // addView below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.search_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This root is the same LinearLayout that bind cast from the view it received.
        return this.rootView;
    }
}
