package com.renvovia.android.infrastructure.component.biz.pop;

/**
 * Abstract base of a pop; a subclass supplies the {@link PopHost} members that request() uses.
 */
public abstract class PopBase implements PopHost {
}
