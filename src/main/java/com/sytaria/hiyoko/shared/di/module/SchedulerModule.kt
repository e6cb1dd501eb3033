/*
 * Supplies coroutine dispatchers: IO for blocking work, Default for CPU-bound work. The provide
 * functions return the same two.
 */
package com.sytaria.hiyoko.shared.di.module

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object SchedulerModule {
    @JvmStatic
    fun ioScheduler(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun defaultScheduler(): CoroutineDispatcher = Dispatchers.Default

    @JvmStatic
    fun provideIoDispatcher(): CoroutineDispatcher = ioScheduler()

    @JvmStatic
    fun provideDefaultDispatcher(): CoroutineDispatcher = defaultScheduler()
}
