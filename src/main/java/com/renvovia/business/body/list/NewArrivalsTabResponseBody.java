package com.renvovia.business.body.list;

import com.renvovia.business.bean.list.ResourcesItemBean;

/**
 * One new-arrivals tab: a resource item (its activity, resource id and title), which the page turns
 * into one tab page.
 */
public class NewArrivalsTabResponseBody extends ResourcesItemBean {
}
