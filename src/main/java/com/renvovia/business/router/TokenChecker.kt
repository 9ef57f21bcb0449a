package com.renvovia.business.router

import android.content.Context
import com.xiaojinzi.component.support.Action

/**
 * The user module's service (TokenCheckerImpl) for links that carry a sibling app's login token:
 * true when it took the link over (and runs afterAction once done), false when the link is not
 * one it handles.
 */
interface TokenChecker {
    fun checkToken(context: Context, linkUrl: String, afterAction: Action): Boolean
}
