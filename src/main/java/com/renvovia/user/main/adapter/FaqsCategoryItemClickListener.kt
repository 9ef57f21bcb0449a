package com.renvovia.user.main.adapter

/** A tap on a FAQ category of FaqsCategoriesGridAdapter: the category's id and name. */
interface FaqsCategoryItemClickListener {
    fun onItemClick(categoryId: String, categoryName: String)
}
