/*
 * Runs navigation on a click depending on the action type fixed at construction. The navigate
 * branch reads the fragment view model's state flows at click time, so the bundle carries whatever
 * kid id, name and birthday they hold at that moment.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.sytaria.hiyoko.family.R

class KidDetailClickListener(private val fragment : KidDetailFragment,
                             private val actionType: Int
) : View.OnClickListener{
    override fun onClick(view: View) {
        when (actionType){
            // 0: go back, otherwise: open the add-school flow
            0 -> findNavController(fragment).popBackStack()
            else ->  findNavController(fragment).navigate(
                R.id.action_kidDetailFragment_to_add_school_nav_graph,
                bundleOf(
                    "kidId" to fragment.viewModel.kidIdFlow.value,      // Long
                    "firstName" to fragment.viewModel.firstNameFlow.value,  // String
                    "birthday" to fragment.viewModel.birthdayFlow.value,    // String
                )
            )
        }
    }
}
