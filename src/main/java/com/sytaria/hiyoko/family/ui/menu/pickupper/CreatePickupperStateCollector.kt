/*
 * Turns each create-pickupper UI state into screen changes on AddPickupperFragment. Loading shows
 * the progress bar, and the other handled states hide it. Success shows a toast and leaves the
 * screen. Error picks a message from the first reported error and passes it, with the full error
 * list, to the fragment's retry display. States that no branch matches are ignored, and each
 * emitted state is handled in order.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper

import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.util.NetworkErrorUtils
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import kotlinx.coroutines.flow.FlowCollector

class CreatePickupperStateCollector (
    private val fragment: AddPickupperFragment, 
) : FlowCollector<CreatePickupperUiState> {

    override suspend fun emit(value: CreatePickupperUiState) {
        when(value) {
            is CreatePickupperUiState.NoUpdate -> fragment.binding!!.progressBar.isVisible = false
            is CreatePickupperUiState.CreateResult.Loading -> fragment.binding!!.progressBar.isVisible = true
            is CreatePickupperUiState.CreateResult.Success -> {
                fragment.binding!!.progressBar.isVisible = false
                Toast.makeText(
                        fragment.context,
                        fragment.getString(R.string.message_updated_pickupper),
                        Toast.LENGTH_SHORT
                    ).show()
                // The fragment is popped only after the toast is shown, so the user sees the
                // confirmation while the screen leaves.
                fragment.findNavController().popBackStack()
            }
            is CreatePickupperUiState.CreateResult.Error -> {
                fragment.binding!!.progressBar.isVisible = false
                        val errorList = value.errorList
                        val context = fragment.context
                        // Without a context no message can be resolved, so a detached fragment
                        // shows no error at all.
                        if (context == null) {
                            null
                        } else {
                            // Only the first error decides the message, so an empty error list
                            // also shows nothing.
                            val appError = errorList.firstOrNull()
                            if (appError == null) {
                                null
                            } else {
                                val baseErrorMessage = NetworkErrorUtils.toErrorMessage(error = appError, context = context)
                                // An invalid guardian contact gets a phone number specific message
                                val errorMessage = if (appError.errorType is ErrorType.Network.ClientError.ValidationError.HogorenInvalid) context.getString(R.string.error_invalid_phone_number) else baseErrorMessage
                                // The full errorList goes along with the chosen message, and
                                // performLogout is passed as a method reference, not called here.
                                fragment.showErrorWithRetry(
                                    context,
                                    fragment.binding!!.container,
                                    errorList,
                                    fragment.accountViewModel::performLogout,
                                    null,
                                    errorMessage
                                )
                            }
                        }
            }
            else -> {}
        }
    }
}
