/*
 * MutableLiveData that records in dirty whether a value was ever set or posted, and wraps every
 * observer in a SingleEventObserver bound to this instance.
 */
package com.renvovia.common.mvvm;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SafeLiveData<T> extends MutableLiveData<T> {
    /**
     * 是否设置过值
     */
    public final AtomicBoolean dirty;

    public SafeLiveData() {
        this.dirty = new AtomicBoolean(false);
    }

    /**
     * An initial value passed here leaves dirty false, since only setValue and postValue mark it.
     */
    public SafeLiveData(Boolean value) {
        super((T) value);
        this.dirty = new AtomicBoolean(false);
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, (new SingleEventObserver(this, observer)));
    }

    @Override
    public final void postValue(Object value) {
        dirty.set(true);
        super.postValue((T) value);
    }

    @Override
    public final void setValue(Object value) {
        dirty.set(true);
        super.setValue((T) value);
    }
}
