package com.renvovia.business.body.login;

/**
 * The older account-login answer (kept for LoginApi's login call).
 */
public class LoginResponseBody {
}
