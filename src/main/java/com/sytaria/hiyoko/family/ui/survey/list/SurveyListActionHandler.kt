/*
 * Shared callback for the survey list, chosen by type: one instance pops back to the graph's start
 * destination, another opens survey detail for the clicked Survey with the selected kid's ids.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.shared.domain.survey.Survey

// type 0 handles the back press, any other type opens the clicked survey
class SurveyListActionHandler(private val fragment: SurveyListFragment, private val type: Int) : (Any?) -> Unit {
  override operator fun invoke(p1: Any?) {
    when (type) {
      0 -> {
        val navCtrl = fragment.findNavController()
        // Passing false keeps the start destination itself on the stack.
        navCtrl.popBackStack(navCtrl.graph.startDestinationId, false)
      }
      else -> {
        val item = p1 as Survey
        val navCtrl = fragment.findNavController()
        navCtrl.navigate(ActionSurveyDetailArgs(item.surveyId, fragment.viewModel.selectedKidState.value.familyId, fragment.viewModel.selectedKidState.value.kidId, fragment.viewModel.selectedKidState.value.schoolId, ""))
      }
    }
  }
}
