/*
 * One listener serves several controls of the pickupper screen, and the action code fixed at
 * construction picks the work. Code 0 goes back. Code 1 marks the fragment deleted and updates the
 * deletion in the view model. Code 2 opens the delete confirmation dialog. Any other code starts
 * the address lookup.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import _COROUTINE.NavigationHelper
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import kotlinx.coroutines.launch

class PickupperClickListener(
    private val fragment: KidMemoryPickupperInfoFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any code other than 0, 1 or 2 lands in the address lookup branch, so a new action needs
        // its own branch above else.
        when (action) {
            0 -> {
                fragment.findNavController().popBackStack()
            }

            1 -> {
                fragment.apply {
                    deleted = true
                    viewModel.updateDeletePickupper(false, args.kid)
                }
            }

            2 -> {
                fragment.apply {
                    // The dialog title is read from resources and passed as the navigation
                    // argument.
                    findNavController().navigate(
                        KidMemoryPickupperInfoFragmentDirections.actionDialogCopyToDel(
                            requireContext()
                                .getString(R.string.title_submission_kid_data_delete_pickupper_info)
                        )
                    )
                }
            }

            else -> {
                val viewModel = fragment.viewModel
                // Runs in the view model's scope on its dispatcher, so the lookup continues
                // independently of this click handler.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    getAddressCoroutine(viewModel)
                }
                // The keyboard is closed at once, without waiting for the lookup launched above to
                // finish.
                NavigationHelper.hideKeyboard(fragment.requireActivity(), fragment.binding.container)
            }
        }
    }
}
