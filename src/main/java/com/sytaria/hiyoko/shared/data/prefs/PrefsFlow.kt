package com.sytaria.hiyoko.shared.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each preferences snapshot of [upstream] to the value of a single key. */
internal class PrefsFlow<T>(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<T>,
    private val defaultValue: T,
) : Flow<T> {
    /**
     * Cold flow: each collect starts a fresh upstream collection and wraps the collector anew.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        // Every upstream snapshot emits one value, so unchanged key values are re-emitted on
        // unrelated writes.
        upstream.collect(PrefsFlowCollector(collector, key, defaultValue))
    }
}
