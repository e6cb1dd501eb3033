package com.sytaria.hiyoko.family.ui.attendance.punch;

import kotlinx.coroutines.flow.r0;
import kotlinx.coroutines.flow.s0;

/**
 * Holds the current wall-clock time as a flow value, kept updated by a coroutine launched on the
 * scope given at construction.
 */
public final class CurrentTimeTicker {
    public static final int $stable = 8;
    public final r0 currentTime = s0.a(System.currentTimeMillis());

    public static final CurrentTimeTickerCompanion Companion = new CurrentTimeTickerCompanion();


    /**
     * The ticker lives as long as the scope passed in; cancelling that scope stops the updates.
     */
    public CurrentTimeTicker(kotlinx.coroutines.internal.e coroutineScope) {
        kotlinx.coroutines.w.t(coroutineScope, null, null, new CurrentTimeUpdater(this, null), 3);
    }

}
