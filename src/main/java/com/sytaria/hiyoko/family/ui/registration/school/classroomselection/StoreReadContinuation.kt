package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import androidx.datastore.core.v

// Resumes the store's suspending call with a null argument
internal suspend fun StoreReadContinuation(store: v) {
    // Passes null as the only argument; callers get no value back.
    store.emit(null)
}
