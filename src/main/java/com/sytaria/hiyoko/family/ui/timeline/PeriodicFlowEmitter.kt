/*
 * Emits Unit into the collector every ten minutes (10 × 60 × 1000 = 600,000 ms) until the
 * collecting coroutine is cancelled.
 */
package com.sytaria.hiyoko.family.ui.timeline

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 定期通知
 */
suspend inline fun FlowCollector<Unit>.emitPeriodically() {
    while (true) {
        delay(10 * 60 * 1000)
        // The first emit comes only after a full wait.
        emit(Unit)
    }
}
