package com.google.android.play.core.appupdate

import android.app.Activity

/** Holds an activity for the calls made on its behalf; the owner clears [a_2] when it is destroyed. */
class f(@JvmField var a_2: Activity?)
