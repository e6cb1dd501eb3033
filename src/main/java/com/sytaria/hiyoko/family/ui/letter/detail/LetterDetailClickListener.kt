/*
 * Handles clicks on the letter detail screen: click type 0 navigates up, and any other type sends
 * the read confirmation and logs an analytics event.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.launch

class LetterDetailClickListener(
    private val fragment: LetterDetailFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> NavHostFragment.findNavController(fragment).navigateUp()
            else -> {
                fragment.apply {
                    // Runs in the view model's scope on the IO dispatcher; the event below is
                    // logged at once, without waiting for the confirmation's result.
                    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                        ConfirmLetterRead(viewModel)()
                    }
                    analyticsLogger.value.logEvent("parent_confirm", emptyMap())
                }
            }
        }
    }
}
