/*
 * Writes the current epoch milliseconds into ticker.currentTime each second, starting after one
 * second, until the coroutine is cancelled.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import kotlinx.coroutines.delay

class CurrentTimeUpdater(private val ticker: CurrentTimeTicker) {
  suspend operator fun invoke() {
    delay(1000)
    while (true) {
      ticker.currentTime.value = System.currentTimeMillis()
      delay(1000)
    }
  }
}
