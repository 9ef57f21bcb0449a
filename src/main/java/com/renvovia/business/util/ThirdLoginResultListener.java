/*
 * Single-method listener that receives a ThirdLoginRequestBody through onThirdLoginResult.
 */
package com.renvovia.business.util;

import com.renvovia.business.body.login.ThirdLoginRequestBody;

public interface ThirdLoginResultListener {
    void onThirdLoginResult(ThirdLoginRequestBody body);
}
