/*
 * Single-method listener that receives a ThirdLoginRequestBody through onThirdLoginRequest.
 */
package com.renvovia.business.util;

import com.renvovia.business.body.login.ThirdLoginRequestBody;

public interface ThirdLoginRequestListener {
    void onThirdLoginRequest(ThirdLoginRequestBody body);
}
