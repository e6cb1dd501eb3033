/*
 * Shows the data request list on screen and, while the fragment is not yet initialized, starts the
 * shared loader with the same items.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist

import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.menu.kid.submission.KidMemoryStatus
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataRequestsLoader
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataRequestFromSchool
import kotlinx.coroutines.launch

class DataRequestListRenderer(
    private val fragment: KidDataRequestListFragment
) {
    suspend fun render(
        items: List<
                Triple<
                        KidMemoryDataRequestFromSchool,
                        KidMemoryStatus,
                        Long
                        >
                >
    ) {
        // The empty label is visible only for an empty list, so an empty list shows the label
        // beside an adapter that has no rows.
        fragment.binding
            .tvEmpty
            .isVisible = items.isEmpty()

        // Each triple is unpacked in order into an adapter item, so the request, its status and
        // the Long keep their positions.
        fragment
            .kidDataRequestAdapter
            .submitList(
                items.map {
                    KidDataRequestAdapter.Item(
                        it.first,
                        it.second,
                        it.third
                    )
                }
            )

        // This check is made on every render, so each list that arrives while isInitialized stays
        // false launches another loader.
        if (!fragment.isInitialized) {
            val kidDataRequestSharedViewModel = fragment.sharedViewModel()
            // The kid and school ids are read here, before the launch, so the loader uses the
            // selection current at this render.
            val kidId = fragment.kidSelection().kidId
            val schoolId = fragment.kidSelection().schoolId
            // The load runs in the shared view model's scope on its dispatcher, not in the
            // collecting coroutine, so cancellation by collectLatest or by the view lifecycle does
            // not stop it.
            kidDataRequestSharedViewModel.viewModelScope.launch(kidDataRequestSharedViewModel.dispatcher) {
                KidDataRequestsLoader(
                    kidId = kidId,
                    schoolId = schoolId,
                    viewModel = kidDataRequestSharedViewModel,
                    items = items
                ).load()
            }
        }
    }
}
