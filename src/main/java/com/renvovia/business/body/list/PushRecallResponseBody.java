package com.renvovia.business.body.list;

import com.renvovia.business.body.goods.GoodsIdResponseBody;

import java.util.ArrayList;

/**
 * The bag-recall answer: the ids of the goods to show, in their order; the page then loads these
 * goods.
 */
public class PushRecallResponseBody extends ArrayList<GoodsIdResponseBody> {
}
