/*
 * Event that carries one fragment index, set once in the constructor and readable through its
 * getter.
 */
package com.renvovia.business.bean.eventBus;

public class EventBusUserMainListRefresh {
    /**
     * No setter exists, so the value cannot change after construction.
     */
    private int fragmentIndex;

    public EventBusUserMainListRefresh(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }
}
