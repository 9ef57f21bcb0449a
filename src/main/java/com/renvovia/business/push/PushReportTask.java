/*
 * TimerTask that uploads one stored push report body through the PushReporter singleton when its
 * timer fires.
 */
package com.renvovia.business.push;

import com.renvovia.business.push.body.PushRequestBody;
import com.renvovia.business.push.util.PushReporter;

import java.util.TimerTask;

public final class PushReportTask extends TimerTask {

    /**
     * Read only by the switch in run; it does not change what is uploaded.
     */
    public final int type;
    public final PushRequestBody body;

    /**
     * Takes the body first and the type second, the reverse of the field order.
     */
    public PushReportTask(PushRequestBody body, int type) {
        this.type = type;
        this.body = body;
    }

    @Override
    public final void run() {
        // Every task type uploads the same report.
        switch (type) {
            case 0:
                PushReporter.getInstance().uploadPushReport(body);
                return;
            default:
                PushReporter.getInstance().uploadPushReport(body);
                return;
        }
    }
}
