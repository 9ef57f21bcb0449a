// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// what a page started for a result gave back.
package com.xiaojinzi.component.bean;

import android.content.Intent;

public class ActivityResult {

    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
