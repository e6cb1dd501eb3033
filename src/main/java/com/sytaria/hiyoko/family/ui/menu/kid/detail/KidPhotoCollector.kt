/*
 * Shows each emitted kid icon as one photo, passing a null URL when the icon itself is null. It
 * then sets the shared view model's selectedState to true on every emission.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

import com.sytaria.hiyoko.family.ui.common.adapter.Photo
import com.sytaria.hiyoko.shared.domain.kid.KidIcon
import kotlinx.coroutines.flow.FlowCollector

internal class KidPhotoCollector(private val fragment: KidDetailFragment) : FlowCollector<KidIcon?> {
    override suspend fun emit(value: KidIcon?) {
        fragment.photoAdapter.submitList(listOf(Photo(value?.downloadUrl)))
        fragment.kidSharedViewModel.selectedState.value = true
    }
}
