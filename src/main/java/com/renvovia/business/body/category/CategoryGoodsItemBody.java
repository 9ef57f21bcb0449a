package com.renvovia.business.body.category;

/**
 * The goods part of a category list answer (CategoryListResponseBody.goodsInfo). No code in the
 * tree reads anything out of it yet, so it declares no fields.
 */
public class CategoryGoodsItemBody {
}
