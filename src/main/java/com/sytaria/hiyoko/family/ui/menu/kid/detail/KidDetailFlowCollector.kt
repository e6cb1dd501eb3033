/*
 * Hands each kid icon to KidPhotoCollector. collectLatest cancels unfinished handling of an older
 * icon as soon as a newer one arrives.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

import kotlinx.coroutines.flow.collectLatest

internal class KidDetailFlowCollector(private val fragment: KidDetailFragment) {
    suspend fun collect() {
        fragment.viewModel.kidIconFlow.collectLatest(KidPhotoCollector(fragment)::emit)
    }
}
