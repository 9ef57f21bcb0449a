package com.google.android.play.core.assetpacks

/** The object SdkCallbackAdapter hands out as its y_2 (a new one each call); no member of it is used. */
class x_2
