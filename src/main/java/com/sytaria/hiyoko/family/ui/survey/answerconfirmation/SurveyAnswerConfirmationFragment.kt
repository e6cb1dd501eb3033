/*
 * Shows one survey's answers in a list under the survey title and lets the family send them,
 * unless the arguments mark them as already sent. The fragment exposes its view models, binding,
 * adapter and arguments publicly. The collector classes started in onViewCreated take the fragment
 * itself as host and read these members to fill the view. Submitting goes straight to the
 * confirmation view model, and the outcome comes back through those collectors.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentSurveyAnswerConfirmationBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.survey.SurveySharedViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import kotlinx.coroutines.launch

/** Lists the answers of a survey before they are sent, or the answers already sent. */
class SurveyAnswerConfirmationFragment : SurveyAnswerConfirmationHiltFragment() {
    /**
     * Set from outside before the view is created; the factory producer of
     * answerConfirmationViewModel depends on it.
     */
    lateinit var viewModelFactory: SurveyAnswerConfirmationViewModelFactory
    /**
     * Must be set before the first analytics call, because analyticsTracker captures it lazily on
     * first use.
     */
    lateinit var analyticsReporter: AnalyticsReporter
    val args: SurveyAnswerConfirmationFragmentArgs by navArgs()
    /** The call form the screen's collectors use. */
    fun getNavArgs() = args
    /**
     * Scoped to this fragment, so it is cleared when the fragment is destroyed and not when only
     * the view is.
     */
    val answerConfirmationViewModel: SurveyAnswerConfirmationViewModel by viewModels(factoryProducer = ViewModelFactoryProvider(this))
    /**
     * Scoped to the survey_navigation graph, so every screen in that graph shares this one
     * instance for as long as the graph stays on the back stack.
     */
    val surveySharedViewModel: SurveySharedViewModel by navGraphViewModels(R.id.survey_navigation) { defaultViewModelProviderFactory }
    /**
     * Activity-scoped and kept as a Lazy rather than a delegate, so callers such as the logout
     * collector read it through value.
     */
    val accountViewModel: Lazy<AccountViewModel> = activityViewModels()
    /**
     * Created with the fragment, so it outlives each view; a new view reuses the same adapter.
     */
    val adapter = SurveyAnswerConfirmationAdapter(SurveyAnswerConfirmationAdapter.DiffCallback())
    /**
     * Built on first use, with a fixed screen name for every event this fragment logs.
     */
    private val analyticsTracker by lazy { ScreenTracker(analyticsReporter, "family_06_survey_confirmation") }
    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses here and in the collectors
     * throw outside that window.
     */
    var binding: FragmentSurveyAnswerConfirmationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSurveyAnswerConfirmationBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before the superclass call, so no view reference outlives the destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding!!
        b.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // The selected-kid toolbar shows no down arrow on this screen.
        b.includedToolbarSelectedKid.ivArrowDown.visibility = View.GONE
        b.tvSurveyTitle.text = args.surveyTitle
        b.rvAnswerList.adapter = adapter
        // Answers already sent are only shown.
        b.btnSubmit.isVisible = !args.isResponded
        b.btnSubmit.setOnClickListener {
            analyticsTracker.logEvent("confirm_submit")
            // Sends the answers for the survey id taken from the navigation arguments; the view
            // model sets its Loading state before starting the send.
            answerConfirmationViewModel.submit(args.surveyId, requireContext())
        }
        // Each collector below restarts its work whenever the view reaches STARTED.
        val state = Lifecycle.State.STARTED
        // All five collectors run in the view lifecycle scope, so they are cancelled together when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { KidStartObserver(this@SurveyAnswerConfirmationFragment, state, this@SurveyAnswerConfirmationFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { LifecycleCollectCoroutine(this@SurveyAnswerConfirmationFragment, state, this@SurveyAnswerConfirmationFragment).invokeSuspend() }
        viewLifecycleOwner.lifecycleScope.launch { SharedSelectionStartObserver(this@SurveyAnswerConfirmationFragment, state, this@SurveyAnswerConfirmationFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { SurveyItemsStartObserver(this@SurveyAnswerConfirmationFragment, state, this@SurveyAnswerConfirmationFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { ToolbarStartObserver(this@SurveyAnswerConfirmationFragment, state, this@SurveyAnswerConfirmationFragment)() }
        analyticsTracker.logScreen("survey_confirmation")
    }
}
