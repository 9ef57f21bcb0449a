/*
 * Holds the result of a third-party verify step: a code-sent value typed as Object, so readers
 * must check its runtime type, and an int flag that reads 0 until set.
 */
package com.renvovia.business.body.login;

public class ThirdVerifyResponseBody {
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
