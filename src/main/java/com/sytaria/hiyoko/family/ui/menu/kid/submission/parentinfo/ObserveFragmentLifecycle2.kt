/*
 * Keeps the parent info screen's three lists in step with the view model's account state. Each
 * emission rebuilds the parent name list, one relationship dropdown and the contacts list.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.ui.menu.kid.submission.IndexedFlowSwitch
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.DropdownOutlinedItem
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.collectLatest

suspend fun Fragment.observeFragmentLifecycle2(
    state: Lifecycle.State,
    fragment: KidMemoryParentInfoFragment,
) {
    // Collection stops when the view drops below the given state and starts over when it returns,
    // so the lists are submitted again on each return.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        // With collectLatest, work on an emission is cancelled if a newer one arrives before it
        // finishes.
        IndexedFlowSwitch(KidMemoryParentInfoFragment.getParentInfoViewModel(fragment).accountInfoState, 5)
            .collectLatest { (accountInfo, kidFamilyProfileSetting) ->
                val context = fragment.binding.root.context

                fragment.parentNameAdapter.submitList(
                    with(KidMemoryParentInfoRvItemMapper.INSTANCE) {
                        accountInfo.mapToParentNameRvItem(context)
                    },
                )

                fragment.relationShipAdapter.submitList(
                    listOf(
                        DropdownOutlinedItem(
                            fragment.getString(R.string.title_required_relationship_with_kid),
                            fragment.kidMemoryParentInfoViewModel.availableRelationships.map {
                                fragment.getString(it.labelResId)
                            },
                            accountInfo.selectedRelationship?.let {
                                fragment.kidMemoryParentInfoViewModel.availableRelationships.indexOf(
                                    it,
                                )
                            },
                        ),
                    ),
                )

                fragment.parentContactsAdapter.submitList(
                    with(KidMemoryParentInfoRvItemMapper.INSTANCE) {
                        accountInfo.mapToParentContactsRvItem(context, kidFamilyProfileSetting)
                    },
                )
            }
    }
}
