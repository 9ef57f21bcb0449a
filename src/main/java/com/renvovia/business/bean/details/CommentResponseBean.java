package com.renvovia.business.bean.details;

import com.renvovia.business.body.details.CommentInfoResponseBody;

import java.util.List;

/** One page of a goods' comments (comment/mark): the comments and how many there are in all. */
public class CommentResponseBean {
    private int total;
    private List<CommentInfoResponseBody> list;

    public int getTotal() {
        return total;
    }

    public List<CommentInfoResponseBody> getList() {
        return list;
    }
}
