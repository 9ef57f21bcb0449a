/*
 * Turns a user-info lookup result into a reply to a script caller. onResult casts the bean to
 * GetUserInfoResponseBody. If the bean is null, it sends a failure Result with no data. Otherwise
 * it wraps the data in a UserInfoBean and sends a success Result. Either reply is the string form
 * of CommonVesselInterface.Result.
 */
package com.renvovia.business.jsbridge;

import app.jsbridge.Evaluator;

import com.renvovia.business.body.user.GetUserInfoResponseBody;
import com.renvovia.business.job.ResultCallback;
import com.renvovia.vessel.component.bridge.dsbridge.ScriptCallbackSender;

public final class UserInfoCallback implements ResultCallback {
    /**
     * Must in practice be a ScriptCallbackSender, since onResult casts it to one before replying.
     */
    public final Evaluator callback;

    public UserInfoCallback(Evaluator callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Object bean) {
        // A null bean passes this cast; a bean of any other type throws ClassCastException.
        GetUserInfoResponseBody data = (GetUserInfoResponseBody) bean;
        if (data == null) {
            CommonVesselInterface.Result result = new CommonVesselInterface.Result(false, null);
            ((ScriptCallbackSender) callback).respond(result.toString());
        } else {
            UserInfoBean userInfoBean = new UserInfoBean(data);
            CommonVesselInterface.Result result = new CommonVesselInterface.Result(true, userInfoBean);
            ((ScriptCallbackSender) callback).respond(result.toString());
        }
    }
}
