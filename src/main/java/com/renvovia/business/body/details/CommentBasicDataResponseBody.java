/*
 * Carries summary data for a set of comments as a plain mutable bean: a list of integer ids, a
 * score held as text and an integer total. Each value is reached only through a getter and setter
 * with no checks.
 */
package com.renvovia.business.body.details;

import java.util.List;

public class CommentBasicDataResponseBody {

    private List<Integer> commentIdList;
    private String comprehensiveScore;
    private int totalSize;

    public List<Integer> getCommentIdList() {
        return commentIdList;
    }

    public String getComprehensiveScore() {
        return comprehensiveScore;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setCommentIdList(List<Integer> commentIdList) {
        this.commentIdList = commentIdList;
    }

    public void setComprehensiveScore(String comprehensiveScore) {
        this.comprehensiveScore = comprehensiveScore;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
