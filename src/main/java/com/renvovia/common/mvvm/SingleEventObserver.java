/*
 * Wraps an observer so it gets a value only when this call switches the live data's dirty flag
 * from true to false; values that arrive while the flag is false are dropped.
 */
package com.renvovia.common.mvvm;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {

    public final SafeLiveData liveData;
    public final Observer observer;


    public SingleEventObserver(SafeLiveData liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object t) {
        if (liveData.dirty.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }

}
