package com.renvovia.base.test

import androidx.activity.ComponentActivity

/**
 * The debug screen of the app's runtime information, opened from the settings page's debug menu.
 * Its back button finishes it; a tap on a value copies it to the clipboard.
 */
class RuntimeInfoActivity : ComponentActivity()
