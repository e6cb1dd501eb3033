/*
 * Shares one click listener class across several screens and picks the behaviour by an integer id
 * given at construction. On click it casts the held fragment to the type that id expects, then
 * navigates up, navigates to another destination, dismisses a dialog, or launches a view-model
 * coroutine. The id and the fragment type must match, because a mismatched pair throws
 * ClassCastException at click time rather than at construction. Any id outside 0 to 8 falls into
 * the timeline branch.
 */
package com.sytaria.hiyoko.family.ui.news.detail

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.family.ui.news.list.NewsListFragment
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.LoadPaymentAccountsContinuation
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentAccountDetailFragment
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentAccountDetailToRegisterAction
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentRegistrationDialogFragment
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentSchoolSelectionFragment
import com.sytaria.hiyoko.family.ui.registration.parent.RegistrationConfirmationFragment
import com.sytaria.hiyoko.family.ui.registration.parent.RegistrationSubmitCoroutine
import com.sytaria.hiyoko.family.ui.registration.parent.getInitialViewModel
import com.sytaria.hiyoko.family.ui.registration.parent.launchContext
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.getViewModel
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.launchContext
import com.sytaria.hiyoko.family.ui.survey.completed.SurveyDataSubmissionCompletedFragment
import com.sytaria.hiyoko.family.ui.survey.input.SurveyFreeTextDialogFragment
import com.sytaria.hiyoko.family.ui.survey.list.SurveyListFragment
import com.sytaria.hiyoko.family.ui.timeline.TimelineFragment
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class FragmentClickListener(private val executionId: Int, private val fragment: Fragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val fragmentInstance = fragment
        when (executionId) {
            // NewsDetailFragment passes id 0 for its toolbar navigation icon, so this returns to
            // the previous destination.
            0 -> (fragmentInstance as NewsDetailFragment).let { it.findNavController().navigateUp() }
            1 -> (fragmentInstance as NewsListFragment).let { it.findNavController().navigateUp() }
            // Opens the registration screen in change mode, passing the shown account's family and
            // school ids plus the change-account title string.
            2 -> (fragmentInstance as PaymentAccountDetailFragment).apply {
                findNavController().navigateSafely(
                    PaymentAccountDetailToRegisterAction(
                        args.paymentAccount.familyId,
                        args.paymentAccount.schoolId,
                        getString(R.string.title_change_payment_account)
                    )
                )
            }
            3 -> (fragmentInstance as PaymentRegistrationDialogFragment).dismiss()
            4 -> (fragmentInstance as PaymentSchoolSelectionFragment).apply {
                // The progress bar is shown before the load starts; binding!! throws if the view
                // has already been destroyed.
                binding!!.progressBar.isVisible = true
                val model = getViewModel()
                // The load runs in the view model's scope, so it continues even if the fragment
                // view goes away before it finishes.
                model.viewModelScope.launch(model.launchContext) {
                    LoadPaymentAccountsContinuation(model).invoke(this)
                }
            }
            5 -> (fragmentInstance as RegistrationConfirmationFragment).run {
                val model = getInitialViewModel()
                model.viewModelScope.launch(model.launchContext) {
                    RegistrationSubmitCoroutine(model).invoke(this)
                }
            }
            6 -> (fragmentInstance as SurveyDataSubmissionCompletedFragment).apply {
                // The analytics event is logged before navigation, so it is recorded even when the
                // guard below skips navigating.
                analyticsTracker.value.logEvent("complete_goback", emptyMap())
                val navController = findNavController()
                val actionId = R.id.action_surveyDataSubmissionCompletedFragment_to_surveyListFragment
                val arguments = Bundle()
                // Navigate only when the action exists and its target is not already shown
                val action = navController.currentDestination?.getAction(actionId)
                    ?: navController.graph.getAction(actionId)
                // Comparing the current destination with the action's target means a repeated
                // click while already on the survey list does not push it again.
                if (action != null && navController.currentDestination?.id != action.destinationId) {
                    navController.navigate(actionId, arguments, null)
                }
            }
            7 -> (fragmentInstance as SurveyFreeTextDialogFragment).dismiss()
            8 -> (fragmentInstance as SurveyListFragment).run {
                // Pops every destination above the graph's start destination and keeps the start
                // destination itself, since inclusive is false.
                findNavController().let { navController ->
                    navController.popBackStack(
                        navController.graph.startDestinationId,
                        inclusive = false
                    )
                }
            }
            else -> (fragmentInstance as TimelineFragment).apply {
                val navController = findNavController()
                val actionId = R.id.action_timelineFragment_to_timelineSelectionDialogueFragment
                val arguments = Bundle()
                // Navigate only when the action exists and its target is not already shown
                val action = navController.currentDestination?.getAction(actionId)
                    ?: navController.graph.getAction(actionId)
                if (action != null && navController.currentDestination?.id != action.destinationId) {
                    navController.navigate(actionId, arguments, null)
                }
                // Set even when navigation was skipped because the action was missing or the
                // dialog was already showing.
                timelineSelectionPending = true
            }
        }
    }
}
