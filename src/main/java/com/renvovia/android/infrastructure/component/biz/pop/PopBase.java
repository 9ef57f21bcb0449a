package com.renvovia.android.infrastructure.component.biz.pop;

/**
 * Empty abstract base; it cannot be instantiated directly.
 */
public abstract class PopBase {
}
