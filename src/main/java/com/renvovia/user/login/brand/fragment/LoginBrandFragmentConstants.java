/*
 * An empty final class with no constants or other members.
 */
package com.renvovia.user.login.brand.fragment;

public final class LoginBrandFragmentConstants {
}
