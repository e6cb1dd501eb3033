package com.sytaria.hiyoko.family.ui.menu.kid.detail

import androidx.lifecycle.ViewModelProvider

/**
 * Injected into the kid detail fragment; builds its view model's factory from the nav arguments.
 */
interface KidDetailViewModelFactory {
    fun create(kidId: Long, familyId: Long, schoolId: Long): ViewModelProvider.Factory =
        KidDetailViewModelFactory2(this, kidId, familyId, schoolId)
}
