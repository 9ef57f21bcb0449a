/*
 * Bridges CommonDialog button clicks to the event and tracking adapters, taking the LokiContext
 * and the Context for both from the dialog itself.
 */
package com.renvovia.components.common;

import com.renvovia.components.adapter.EventBindingAdaptersKt;
import com.renvovia.components.adapter.TrackingAdaptersKt;
import com.renvovia.components.bean.common.ActionBean;
import com.renvovia.library.bean.NbEventBean;
import com.renvovia.loki.lopt.component.DomEvent;
import com.renvovia.loki.lopt.component.DomTracking;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a reference to its CommonDialog. A button click dismisses the dialog, then runs the
 * button's events (its title's when it has none) and reports the first tracking event of its
 * title.
 */
public final class DialogDismissListener implements DialogCallback {
    public final CommonDialog dialog;

    public DialogDismissListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClickPosition(ActionBean action) {
        // Dismissal comes first, before any event runs or any tracking is sent.
        dialog.dismiss();
        List<DomEvent> list = action.getEventList();
        // Only a null list falls back to the title's events. An empty button list is kept, so
        // nothing runs for it.
        if (list == null) {
            list = action.getTitle().getEventList();
        }
        List<DomEvent> events = null;
        // Null entries are dropped, so [e1, null, e2] becomes [e1, e2]. If both lists are null,
        // events stays null and performEvent receives null.
        if (list != null) {
            events = new ArrayList<>();
            for (DomEvent event : list) {
                if (event != null) {
                    events.add(event);
                }
            }
        }
        // The callback wraps the same dialog, and false is passed as the final flag.
        EventBindingAdaptersKt.performEvent(events, dialog.getLokiContext(), dialog.getContext(), new CommonDialogCallback(dialog), false);
        List<DomTracking> tracking = action.getTitle().getTracking();
        // Only the first bean of the first DomTracking is reported. An empty outer list, or an
        // inner list that is null or empty, sends nothing.
        if (!tracking.isEmpty() && tracking.get(0).getTracking() != null && !tracking.get(0).getTracking().isEmpty()) {
            NbEventBean bean = tracking.get(0).getTracking().get(0);
            TrackingAdaptersKt.trickingAction(bean, null, dialog.getLokiContext());
        }
    }
}
