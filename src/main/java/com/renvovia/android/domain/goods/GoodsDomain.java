/*
 * Empty interface, so implementing it adds no methods to satisfy.
 */
package com.renvovia.android.domain.goods;

public interface GoodsDomain {
}
