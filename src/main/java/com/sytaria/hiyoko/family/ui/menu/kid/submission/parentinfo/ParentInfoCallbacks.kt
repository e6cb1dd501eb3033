/*
 * Turns delete confirmation results and dropdown picks into view model updates. Each dropdown
 * callback maps a selected position to a value from a view model list and writes it into state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.DropdownOutlinedItem
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import kotlinx.coroutines.launch

class ParentInfoCallbacks(
    private val fragment: KidMemoryParentInfoFragment,
) {

    // Starts the deletion once the delete confirmation reports back.
    val onFragmentResult: (String, Bundle) -> Unit = { requestKey, _ ->
        if (requestKey == "REQUEST_KEY_SUBMISSION_KID_DATA_DELETE") {
            // This safe cast means the result is ignored when the shared details are null or are
            // not a family profile update.
            val kidFamilyProfileUpdate =
                fragment.kidDataUpdateDetailsSharedViewModel.kidDataUpdateDetails.value as? KidFamilyProfileUpdate
            if (kidFamilyProfileUpdate != null) {
                val viewModel = fragment.kidMemoryParentInfoViewModel
                val parentInfoRequestKey = fragment.args.parentInfoRequestKey
                // The delete runs in viewModelScope, so it is not tied to the fragment's view
                // lifecycle.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.triggerDelete(
                        kidFamilyProfileUpdate,
                        parentInfoRequestKey,
                    )
                }
            }
        }
    }

    /**
     * The position indexes the first list of the filtered family members pair, so the dropdown
     * must list the same entries in the same order.
     */
    val onFamilyMemberSelected: (DropdownOutlinedItem, Int) -> Unit = { _, position ->
        KidMemoryParentInfoFragment.getParentInfoViewModel(fragment).selectUserRelationship(
            fragment.kidMemoryParentInfoViewModel.filteredFamilyMembers.value.first[position],
        )
    }

    /**
     * Starts from a default AccountInfo when none is set, and copies it so only the relationship
     * changes.
     */
    val onRelationshipSelected: (DropdownOutlinedItem, Int) -> Unit = { _, position ->
        val viewModel = KidMemoryParentInfoFragment.getParentInfoViewModel(fragment)
        val newRelationshipToKid = fragment.kidMemoryParentInfoViewModel.availableRelationships[position]

        val accountInfo = viewModel.accountInfo
        accountInfo.value = (accountInfo.value ?: AccountInfo()).copy(
            relationship = newRelationshipToKid,
        )
    }

    val onAddressSelected: (DropdownOutlinedItem, Int) -> Unit = { _, position ->
        KidMemoryParentInfoFragment.getParentInfoViewModel(fragment).also {
            // The new address is the second value of the pair at this position.
            it.addressState.value = fragment.kidMemoryParentInfoViewModel.relationshipOptions.value[position].second
        }
    }

}
