/*
 * Handles a click on the add-pickupper screen: mode 0 pops the back stack, and any other mode runs
 * CreatePickupperAction on the view model's dispatcher.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

class AddPickupperClickListener( val fragment: AddPickupperFragment, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> fragment.findNavController().popBackStack()
            else -> {
                val model = fragment.viewModel
                // Launching in viewModelScope ties the action's lifetime to the view model rather
                // than to the click.
                model.viewModelScope.launch(model.dispatcher) {
                    CreatePickupperAction(model).invoke()
                }
            }
        }
    }

}
