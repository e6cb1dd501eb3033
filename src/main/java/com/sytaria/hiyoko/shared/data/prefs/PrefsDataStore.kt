package com.sytaria.hiyoko.shared.data.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Process-wide preferences store, backed by an IO scope with a supervisor job. */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "hiyoko_prefs",
    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
)
