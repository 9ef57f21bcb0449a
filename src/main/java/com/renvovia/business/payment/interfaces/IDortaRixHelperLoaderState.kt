/*
 * Two states telling whether the helper's loader is shown.
 */
package com.renvovia.business.payment.interfaces

enum class IDortaRixHelperLoaderState {
    LoaderShown,
    LoaderHidden
}
