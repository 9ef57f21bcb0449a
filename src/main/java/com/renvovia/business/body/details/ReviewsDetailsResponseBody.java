package com.renvovia.business.body.details;

import java.util.List;

/** A comment's detail page (viewCommentDetail): the comment and those shown with it. */
public class ReviewsDetailsResponseBody {
    private List<CommentInfoResponseBody> list;

    public List<CommentInfoResponseBody> getList() {
        return list;
    }
}
