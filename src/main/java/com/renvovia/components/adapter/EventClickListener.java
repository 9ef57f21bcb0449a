/*
 * Captures a view, an event list, a LokiContext, a callback, an id and a hide flag at
 * construction. On each click it passes them, with the clicked view, to
 * EventBindingAdaptersKt.actEventClick, so the events are acted on only when the user taps.
 */
package com.renvovia.components.adapter;

import android.view.View;

import com.renvovia.loki.LokiContext;

import java.util.List;

import callback.EventCallback;

public final class EventClickListener implements View.OnClickListener {
    public final View view;
    public final Integer id;
    public final List eventList;
    public final LokiContext lokiContext;
    public final EventCallback event;
    public final boolean hideOnClick;

    public EventClickListener(View view, List eventList, LokiContext lokiContext, EventCallback event, Integer id, boolean hideOnClick) {
        this.view = view;
        this.id = id;
        this.eventList = eventList;
        this.lokiContext = lokiContext;
        this.event = event;
        this.hideOnClick = hideOnClick;
    }

    @Override
    public final void onClick(View clickedView) {
        // The stored view and the clicked view are passed as separate arguments, and they need not
        // be the same view.
        EventBindingAdaptersKt.actEventClick(this.view, this.id, this.eventList, this.lokiContext, this.event, this.hideOnClick, clickedView);
    }
}
