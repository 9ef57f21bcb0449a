/*
 * Exposes two strings describing a page: its path and its URL.
 */
package com.renvovia.business.log.helper;

/**
 * 页面信息提供者接口
 */
public interface PageInfoProvider {
    String getPagePath();
    String getPageUrl();
}
