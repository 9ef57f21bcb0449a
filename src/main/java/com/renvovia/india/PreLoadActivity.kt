/*
 * Activity that closes itself as soon as it is created, showing nothing.
 */
package com.renvovia.india

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class PreLoadActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    finish()
    super.onCreate(savedInstanceState)
  }
}
