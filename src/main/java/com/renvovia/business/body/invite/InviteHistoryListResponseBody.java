/*
 * Read-only page of invite history: the outer list and each HistoryBody field have getters only,
 * and getList returns the stored list itself, which is null unless it was filled.
 */
package com.renvovia.business.body.invite;

import java.util.List;

/**
 * One page of the friends the user invited and what each invitation earned.
 */
public class InviteHistoryListResponseBody {
    private List<HistoryBody> list;

    public List<HistoryBody> getList() {
        return list;
    }

    /**
     * Every field of an entry, createTime and reward included, is a String, so this class parses
     * no date or number.
     */
    public static class HistoryBody {
        private String orderStatus;
        private String avatar;
        private String userName;
        private String createTime;
        private String reward;
        private String goodsTitles;
        private String subTypeName;

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReward() {
            return reward;
        }

        public String getGoodsTitles() {
            return goodsTitles;
        }

        public String getSubTypeName() {
            return subTypeName;
        }
    }
}
