/*
 * Kotlin function object for the presence fragment whose result depends on the kind it was built
 * with. Kind 0 starts a combook load in the background and returns Unit, and any other kind
 * returns a new screen tracker.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.util.ScreenTracker
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PresenceCombookLambda(
    private val fragment: PresenceCombookFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        // The load runs in the view model's scope on its dispatcher, so invoke returns before
        // loading finishes.
        return when (kind) {
            0 -> {
                val viewModel = fragment.presenceCombookViewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    PresenceCombookLoader(viewModel).load()
                }
                Unit
            }
            else -> ScreenTracker(fragment.analyticsReporter)
        }
    }
}
