package com.renvovia.business.body.login;

/**
 * The answer to a one-time-code request; callers only check that it succeeded.
 */
public class GetVerifyCodeResponseBody {
}
