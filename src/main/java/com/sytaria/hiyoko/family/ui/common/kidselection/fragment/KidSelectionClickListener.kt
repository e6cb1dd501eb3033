/*
 * Sends kid selection screen clicks one of two ways: action 0 pops the back stack, and any other
 * action reads the view model's current error state and navigates to the presence
 * communication-book setting only when that state is non-null.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection.fragment

import android.view.View
import androidx.navigation.fragment.findNavController

class KidSelectionClickListener(
    private val fragment: KidSelectionFragment,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.findNavController().popBackStack()
            }

            else -> {
                val kidSelectionViewModel = fragment.kidSelectionViewModel
                val error = kidSelectionViewModel.errorState.value
                if (error != null) {
                    // A null school passes -1L as the school id.
                    fragment.findNavController()
                        .navigate(
                            KidSelectionFragmentDirections.actionKidSelectionToPresenceCombookSetting(
                                error.kidFamilyId, error.school?.id ?: -1L, error.kidId
                            )
                        )
                }
            }
        }
    }

}
