/*
 * Four plain enum constants, with no fields or extra methods.
 */
package com.renvovia.business.track.enum_

enum class SourcePageType {
    Login, Register, RelatedAccountsLogin, ThirdCompletion;
}
