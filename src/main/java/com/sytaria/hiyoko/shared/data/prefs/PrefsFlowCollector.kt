package com.sytaria.hiyoko.shared.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Emits the value stored under [key], or [defaultValue] when the key is absent. */
internal class PrefsFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val key: Preferences.Key<T>,
    private val defaultValue: T,
) : FlowCollector<Preferences> {
    /**
     * A missing key yields defaultValue, so downstream never sees null unless defaultValue is
     * null.
     */
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[key] ?: defaultValue)
    }
}
