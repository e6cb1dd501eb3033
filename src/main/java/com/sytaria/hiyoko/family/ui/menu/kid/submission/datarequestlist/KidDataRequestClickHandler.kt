/*
 * Handles a tap on a request item: it records the item's update id in a shared view model, then
 * opens the admission record screen with the screen's and item's values.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist

import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ext.navigateSafely

class KidDataRequestClickHandler(
    private val fragment: KidDataRequestListFragment
) : (KidDataRequestAdapter.Item) -> Unit {

        override fun invoke(item: KidDataRequestAdapter.Item) {

            // Set before navigating, so the shared value is already in place when the next screen
            // opens.
            fragment.updateIdSharedViewModel.setUpdateId(item.updateId)
            // If the request has no kids, -1 and false are passed; a missing kid name leaves a
            // trailing space after the family name.
            val action = KidDataRequestListFragmentDirections.actionKidDataRequestListFragmentToAdmissionRecordFragment(
                fragment.args.schoolId,
                fragment.args.kidId,
                item.request.kids.firstOrNull()?.id ?: -1L,
                fragment.args.familyId,
                item.request.message ?: "",
                "${fragment.viewModel.familyName.value} ${fragment.viewModel.kid.value?.name ?: ""}",
                item.request.kids.firstOrNull()?.submitted ?: false
            )
            fragment.findNavController().navigateSafely(action)

        }
    }
