package com.renvovia.details.reviews;

/** Hands the sort popup the reviews list it reorders; the popup sets the list's sort and reloads it. */
public final class SortTypeSelectionHandler implements CommentSortTypeDialog.SortTypeListener {
    public final DetailsCommentActivity activity;

    public SortTypeSelectionHandler(DetailsCommentActivity activity) {
        this.activity = activity;
    }
}
