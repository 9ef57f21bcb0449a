package com.renvovia.business.body.login;

/**
 * The older account-login request (kept for LoginApi's login call).
 */
public class LoginRequestBody {
}
