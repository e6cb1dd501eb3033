/*
 * Handles clicks for the withdrawal screen by branching on actionId. 0 navigates up. 1 to 3 open a
 * page and log a matching tracker event. 4 starts a garden auth request on the view model's IO
 * dispatcher. Any other id logs a cancel and navigates up.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// actionId selects which button of the withdrawal screen this listener serves
class WithdrawalClickListener(private val fragment: WithdrawalFragment, private val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> fragment.findNavController().navigateUp()
            1 -> {
                fragment.openUrl("https://support.example/q/faq")
                // The page is opened before the event is logged, and each event carries an empty
                // parameter map.
                fragment.tracker.logEvent("faq", emptyMap())
            }
            2 -> {
                fragment.openUrl("https://support.example/f/form")
                fragment.tracker.logEvent("inquiry", emptyMap())
            }
            3 -> {
                fragment.openUrl("https://photo.example/?utm_source=app_photopage&utm_medium=app_photopage_button&utm_campaign=app_photopage")
                fragment.tracker.logEvent("photo", emptyMap())
            }
            4 -> {
                val viewModel = fragment.viewModel
                // The request runs in the view model's scope, so it outlives this click and the
                // fragment's view.
                viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                    requestGardenAuthCoroutine(viewModel)
                }
            }
            else -> {
                fragment.tracker.logEvent("cancel", emptyMap())
                fragment.findNavController().navigateUp()
            }
        }
    }
}
