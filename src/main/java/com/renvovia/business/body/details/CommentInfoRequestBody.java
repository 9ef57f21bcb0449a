package com.renvovia.business.body.details;

import java.util.List;

/** Asks for the comments of the given ids (comment/getInfo). */
public class CommentInfoRequestBody {
    private List<Integer> ids;

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
