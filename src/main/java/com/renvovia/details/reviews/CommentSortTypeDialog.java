/*
 * Shows a two-row popup for choosing the comment sort order and remembers the choice in sortType,
 * where 0 means the first row and 1 the second. onCreate finds the row, icon and text views and
 * shows the check icon that matches the current sortType. It then wires each row so a tap updates
 * the icons and text colours and, when a listener is set, writes the new sort type and a localized
 * title into the owning DetailsCommentActivity, reloads its comments and closes the popup. The
 * listener has to be set through setOnClickSortType before a tap for the activity to be updated.
 */
package com.renvovia.details.reviews;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvovia.business.widget.FixShadowPopupView;
import com.renvovia.details.R;

public class CommentSortTypeDialog extends FixShadowPopupView {
    public LinearLayout layoutSortFirst;

    public LinearLayout layoutSortSecond;

    public ImageView iconSelectedFirst;

    public ImageView iconSelectedSecond;


    public TextView textSortFirst;

    public TextView textSortSecond;

    /**
     * Read once in onCreate to decide which check icon starts visible, so a caller that wants the
     * second row preselected must set this to 1 before the popup is created.
     */
    public int sortType = 0;

    /**
     * When null, a tap only updates this popup's own views and dismisses it. When set, it is cast
     * to SortTypeSelectionHandler to reach the activity.
     */
    public SortTypeListener sortTypeListener;


    @Override
    public int getImplLayoutId() {

        // The layout must contain all six ids looked up in onCreate. A missing id leaves a null
        // field, and the first call on it throws NullPointerException.
        return com.renvovia.details.R.layout.details_pop_comment_sort_type;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        layoutSortFirst = (LinearLayout) findViewById(com.renvovia.details.R.id.layout_sort_first);
        layoutSortSecond = (LinearLayout) findViewById(com.renvovia.details.R.id.layout_sort_second);

        iconSelectedFirst = (ImageView) findViewById(com.renvovia.details.R.id.iv_icon_selected_first);
        iconSelectedSecond = (ImageView) findViewById(com.renvovia.details.R.id.iv_icon_selected_second);


        textSortFirst = (TextView) findViewById(com.renvovia.details.R.id.tv_sort_first);
        textSortSecond = (TextView) findViewById(com.renvovia.details.R.id.tv_sort_second);

        // Only the icons are set here. The text colours change only on a tap, so until then both
        // rows keep the colours from the layout.
        if (sortType == 0) {
            iconSelectedFirst.setVisibility(View.VISIBLE);
            iconSelectedSecond.setVisibility(View.GONE);
        } else {
            iconSelectedFirst.setVisibility(View.GONE);
            iconSelectedSecond.setVisibility(View.VISIBLE);
        }

        layoutSortFirst.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // sortType is set first because it is copied into activity.sortType before
                // loadComments runs.
                sortType = 0;
                iconSelectedFirst.setVisibility(View.VISIBLE);
                textSortFirst.setTextColor(Color.parseColor("#FF000000"));
                textSortSecond.setTextColor(Color.parseColor("#FF8B8B8B"));
                iconSelectedSecond.setVisibility(View.GONE);
                if (sortTypeListener != null) {
                    String title = getContext().getString(R.string.details_sort_latest);
                    // The listener is always the activity's handler; apply the sort directly to its activity.
                    DetailsCommentActivity activity = ((SortTypeSelectionHandler) sortTypeListener).activity;
                    activity.sortType = sortType;
                    // loadComments reads activity.sortType when it builds the request, so the
                    // assignment on the line above has to come first. Reloading also resets the
                    // view model to page 1.
                    activity.loadComments();
                    activity.binding.tvSortTitle.setText(title);
                }
                // The popup is dismissed on every tap, whether or not a listener is set.
                dismiss();

            }
        });

        layoutSortSecond.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Mirrors the first row: the text colours swap, so the selected row becomes black
                // and the other grey.
                sortType = 1;
                iconSelectedFirst.setVisibility(View.GONE);
                iconSelectedSecond.setVisibility(View.VISIBLE);
                textSortSecond.setTextColor(Color.parseColor("#FF000000"));
                textSortFirst.setTextColor(Color.parseColor("#FF8B8B8B"));
                if (sortTypeListener != null) {
                    String title = getContext().getString(R.string.details_sort_highest);
                    DetailsCommentActivity activity = ((SortTypeSelectionHandler) sortTypeListener).activity;
                    activity.sortType = sortType;
                    activity.loadComments();
                    activity.binding.tvSortTitle.setText(title);
                }
                dismiss();
            }
        });
    }

    public CommentSortTypeDialog(@NonNull Context context) {
        super(context);

    }

    /**
     * Declares no methods. A tap's only effect on the activity comes from the cast to
     * SortTypeSelectionHandler in the click handlers.
     */
    public interface SortTypeListener {
    }

    /**
     * Stores the listener used by both row taps. A second call replaces the first listener.
     */
    public void setOnClickSortType(SortTypeListener listener) {
        this.sortTypeListener = listener;
    }
}
