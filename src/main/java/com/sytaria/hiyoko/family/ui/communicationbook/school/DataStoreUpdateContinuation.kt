package com.sytaria.hiyoko.family.ui.communicationbook.school

import androidx.datastore.core.v

// Resumes the suspended call on the data store with a null argument.
internal class DataStoreUpdateContinuation(
    private val dataStore: v,
) {
    /**
     * The incoming value is ignored; the data store always receives null.
     */
    suspend operator fun invoke(value: Any?) {
        dataStore.emit(null)
    }
}
