package com.renvovia.business.body.list;

import com.renvovia.business.body.recommend.RecommendGoodsItemResponseBody;

import java.util.ArrayList;

/**
 * A page of recalled goods to recommend, in their order; they become recommended goods cards.
 */
public class PushRecallRecommendResponseBody extends ArrayList<RecommendGoodsItemResponseBody> {
}
