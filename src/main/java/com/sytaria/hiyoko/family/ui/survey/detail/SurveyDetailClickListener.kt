/*
 * Handles taps on the survey detail buttons, choosing the path by the action number fixed at
 * construction. Both forward paths read the survey the view model currently holds, pass data to
 * the shared view model, then navigate with the route's survey, school and kid ids plus the survey
 * title.
 */
package com.sytaria.hiyoko.family.ui.survey.detail

import android.view.View
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.family.util.SurveyUtil

// action: 0 goes back, 1 starts answering, anything else opens the submitted answers
internal class SurveyDetailClickListener(private val fragment: SurveyDetailFragment, private val action: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when (action) {
      0 -> {
        fragment.findNavController().popBackStack()
      }

      1 -> {
        fragment.analyticsTracker.logEvent("details_answer", emptyMap())
        // A tap before the survey has loaded does nothing, though the analytics event above is
        // already logged.
        val survey = fragment.viewModel.currentSurvey ?: return
        fragment.sharedViewModel.value.prepareSurveyResponse(survey.questions)
        fragment.findNavController().navigateSafely(ActionToSurveyInputArgs(
          fragment.args.surveyId, fragment.args.schoolId, fragment.args.kidId, survey.title
        ))
      }

      else -> {
        val survey = fragment.viewModel.currentSurvey ?: return
        val kid = survey.kids.find { it.schoolKidId == fragment.args.kidId }
        // Returns without navigating when no kid matches args.kidId or the matching kid has no
        // responses.
        val items = kid?.responses?.let { SurveyUtil.buildSurveyItems(it, survey.questions) } ?: return
        fragment.sharedViewModel.value.showSurveyResponse(items)
        fragment.findNavController().navigateSafely(ActionToAnswerConfirmationArgs(
          fragment.args.surveyId, fragment.args.schoolId, fragment.args.kidId, survey.title
        ))
      }
    }
  }
}
