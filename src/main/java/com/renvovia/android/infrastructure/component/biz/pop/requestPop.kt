package com.renvovia.android.infrastructure.component.biz.pop

import androidx.lifecycle.withResumed

import kotlinx.coroutines.launch

// Loads the pop resource and shows it once the lifecycle is resumed.
internal fun PopBase.request() {
  scope.launch {
    fetchPopResource()?.let {
      // A null resource shows nothing; otherwise this suspends until the lifecycle is resumed.
      lifecycle.withResumed {
        show(it)
      }
    }
  }
}
