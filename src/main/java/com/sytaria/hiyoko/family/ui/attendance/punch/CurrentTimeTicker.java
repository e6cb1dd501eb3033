/*
 * Keeps the current wall-clock time in epoch milliseconds in a state flow, seeded when the ticker
 * is built. The constructor launches a coroutine in the caller's scope that runs a
 * CurrentTimeUpdater bound to this ticker, so that coroutine is cancelled along with the scope.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CurrentTimeTicker {
    public static final int $stable = 8;
    public final MutableStateFlow<Long> currentTime = StateFlowKt.MutableStateFlow(System.currentTimeMillis());

    public static final CurrentTimeTickerCompanion Companion = new CurrentTimeTickerCompanion();


    public CurrentTimeTicker(CoroutineScope coroutineScope) {
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CurrentTimeUpdater(this).invoke(continuation));
    }

}
