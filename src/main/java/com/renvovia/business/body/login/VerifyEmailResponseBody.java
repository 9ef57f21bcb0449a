/*
 * Has the same shape as ThirdVerifyResponseBody but is a separate type: codeSent is an untyped
 * Object, and phoneVerifyFlag reads 0 until set.
 */
package com.renvovia.business.body.login;

public class VerifyEmailResponseBody {
    private Object codeSent;
    private int phoneVerifyFlag;

    public Object getCodeSent() {
        return this.codeSent;
    }

    public int getPhoneVerifyFlag() {
        return this.phoneVerifyFlag;
    }

    public void setCodeSent(Object codeSent) {
        this.codeSent = codeSent;
    }

    public void setPhoneVerifyFlag(int phoneVerifyFlag) {
        this.phoneVerifyFlag = phoneVerifyFlag;
    }
}
