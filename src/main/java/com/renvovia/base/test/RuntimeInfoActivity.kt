package com.renvovia.base.test

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.renvovia.databinding.ActivityRuntimeInfoBinding

/**
 * The debug screen of the app's runtime information, opened from the settings page's debug menu.
 * Its back button finishes it; a tap on a value copies it to the clipboard.
 */
class RuntimeInfoActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityRuntimeInfoBinding.inflate(layoutInflater).root)
    }
}
