// Stand-in for EasyFloat (com.lzf.easyfloat; not served by Maven Central):
// where a float shows: only on the activity that made it, while the app is in the foreground,
// only in the background, or always.
package com.lzf.easyfloat.enums

enum class ShowPattern { CURRENT_ACTIVITY, FOREGROUND, BACKGROUND, ALL_TIME }
