/*
 * Holds a comment id and a like flag; setLikeFlag stores any int as given, so keeping it to 1 or 0
 * is up to the caller.
 */
package com.renvovia.business.body.details;

/** Likes (1) or unlikes (0) a comment (comment/likeOrUnLike). */
public class ReviewsDetailsGiveLikeRequestBody {
    private int id;
    private int likeFlag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }
}
