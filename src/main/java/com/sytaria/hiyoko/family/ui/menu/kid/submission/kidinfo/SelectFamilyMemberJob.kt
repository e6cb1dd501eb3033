/*
 * Records the chosen family member in kidDataState first, then sends the same member through
 * eventChannel.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember

internal suspend fun KidMemoryKidInfoViewModel.selectFamilyMember(
    it: KidFamilyProfileFamilyMember,
) {
    kidDataState.value = it
    eventChannel.send(it)
}
