/*
 * Shows one survey's details and leads either to answering it or to viewing the submitted answers.
 * The navigation arguments feed an assisted-factory view model that loads the survey, while a view
 * model scoped to the survey navigation graph carries the questions or the selected survey to the
 * next screens. onViewCreated marks the opening timeline event read, starts the kid toolbar
 * coroutines, and then collects uiState while the view is at least STARTED, redrawing the progress
 * bar, error text and content for each state. In a Success state, the submission date and the
 * deadline compared with today pick one of three layouts.
 */
package com.sytaria.hiyoko.family.ui.survey.detail

import _COROUTINE.dpToPx
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.google.android.flexbox.FlexboxLayout
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentSurveyDetailBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.survey.SurveySharedViewModel
import com.sytaria.hiyoko.shared.domain.survey.Survey
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SurveyDetailFragment : SurveyDetailHiltFragment() {

    /**
     * Scoped to the survey_navigation back stack entry, so other fragments in that graph that
     * request this view model get the same instance and see what is written here through
     * prepareSurveyResponse and selectedSurvey.
     */
    private val surveySharedViewModel: SurveySharedViewModel by navGraphViewModels(
        R.id.survey_navigation,
    ) { defaultViewModelProviderFactory }
    /**
     * Owned by the parent fragment rather than this one; requireParentFragment throws
     * IllegalStateException if no parent fragment exists when the view model is first resolved.
     */
    val accountViewModel: AccountViewModel by viewModels(ownerProducer = { requireParentFragment() })

    // ViewModel of this class, built with the navigation arguments
    private val detailViewModel: SurveyDetailViewModel by viewModels {
        // Only the four ids from args reach the assisted constructor; eventType is not passed here
        // and reaches the view model only through initForEventType.
        SurveyDetailViewModel.provideFactory(
            viewModelFactory,
            args.surveyId,
            args.familyId,
            args.kidId,
            args.schoolId,
        )
    }
    /**
     * Alias for detailViewModel; the viewModels delegate resolves the instance once, so every read
     * returns the same view model.
     */
    val viewModel: SurveyDetailViewModel
        get() = detailViewModel

    val args: SurveyDetailFragmentArgs by navArgs()
    internal val sharedViewModel = lazy { surveySharedViewModel }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSurveyDetailBinding

    @Inject
    lateinit var viewModelFactory: SurveyDetailViewModelFactory

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * Built on first use in onViewCreated, after Hilt injection has filled analyticsReporter.
     */
    val analyticsTracker by lazy { analyticsReporter.screenTracker("family_06_survey_details") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSurveyDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.let { nonNullBinding ->
            nonNullBinding.toolbar.setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            // get the timeline event type from the navigation arguments
            val eventType = args.eventType

            // Reminder events keep their type, anything else counts as a received survey
            val isChangedReminder = eventType == TimelineEventType.SURVEY_SURVEY_REMINDER_RECEIVED.key
            // For example, an eventType argument equal to SURVEY_SURVEY_REMINDER_RECEIVED.key maps
            // to that reminder type. The empty string that fromBundle supplies when the argument
            // is absent, or any other key, maps to SURVEY_SURVEY_RECEIVED.
            val finalEventType = if (isChangedReminder) TimelineEventType.SURVEY_SURVEY_REMINDER_RECEIVED else TimelineEventType.SURVEY_SURVEY_RECEIVED
            // Runs each time the view is created, so coming back to this screen from the back
            // stack marks the event read again.
            viewModel.initForEventType(eventType = finalEventType)

            // Hide the arrow of the kid selection
            binding!!.includedToolbarSelectedKid.ivArrowDown.visibility = View.INVISIBLE
            // The kid toolbar shows the survey's kid: loaded, then drawn.
            viewLifecycleOwner.lifecycleScope.launch { launch { KidLoader(viewModel)() }; SurveyDetailFlowCollector(this@SurveyDetailFragment)() }

            // Observe the survey detail UI state
            viewLifecycleOwner.lifecycleScope.launch {
                // repeatOnLifecycle cancels collection when the view drops below STARTED and
                // restarts it on return; because uiState is a StateFlow, each restart first
                // receives the current state and redraws it.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState.collectLatest { uiState ->
                        when (uiState) {
                            is SurveyDetailUiState.Loading -> {
                                // show loading
                                nonNullBinding.progressBar.visibility = View.VISIBLE
                                // hide error message
                                nonNullBinding.tvError.visibility = View.GONE
                                // Every state branch sets all three of progressBar, tvError and
                                // surveyContainer, so a change of state never leaves the previous
                                // state's views showing.
                                nonNullBinding.surveyContainer.visibility = View.GONE
                            }
                            is SurveyDetailUiState.Success -> {
                                // hide error
                                nonNullBinding.progressBar.visibility = View.GONE
                                nonNullBinding.tvError.visibility = View.GONE
                                nonNullBinding.surveyContainer.visibility = View.VISIBLE
                                // Display the survey content
                                labelRecipientsString(uiState.survey.recipientSnapshot)
                                // Takes the first ten characters of the date's string form and
                                // swaps dashes for slashes, turning a leading yyyy-MM-dd into
                                // yyyy/MM/dd; a string shorter than ten characters makes substring
                                // throw StringIndexOutOfBoundsException.
                                binding!!.tvPostedOn.text =
                                    uiState.survey.timelineDate.toString().substring(0, 10).replace('-', '/')
                                binding!!.tvSurveyTitle.text = uiState.survey.title
                                binding!!.tvSurveyDesc.text = uiState.survey.description
                                // Uses the same yyyy/MM/dd formatting as the posted date.
                                binding!!.tvSurveyDeadline.text =
                                    uiState.survey.deadline.toString().substring(0, 10).replace('-', '/')
                                // display correct status message
                                if (uiState.survey.submittedDate != null) {
                                    // Hide the Survey note
                                    binding!!.tvSurveyNote.visibility = View.GONE
                                    // Hide the "Answer Survey" button
                                    binding!!.btnSurveyAnswer.visibility = View.GONE
                                    // Compared with today's date from the device clock. A deadline
                                    // equal to today is not less than today, so it takes the else
                                    // branch and the answers can still be updated.
                                    if (uiState.survey.deadline < LocalDate.now()) {
                                        // Deadline passed: open the submitted answers on tap
                                        binding!!.surveyContainer.setOnClickListener { showSubmittedSurvey(uiState.survey) }
                                        binding!!.tvSurveyDeadline.visibility = View.VISIBLE
                                        binding!!.tvStatusLabel.text =
                                            getString(R.string.survey_answer_submitted_deadline_past)
                                        // Past the deadline, tapping the whole survey container
                                        // opens the submitted answers, and the label is drawn in
                                        // grey.
                                        binding!!.tvStatusLabel.setTextColor(this@SurveyDetailFragment.resources.getColor(R.color.grey))
                                    } else {
                                        // Deadline in the future
                                        binding!!.surveyContainer.setOnClickListener(null)
                                        binding!!.tvSurveyDeadline.visibility = View.VISIBLE
                                        binding!!.tvStatusLabel.text =
                                            getString(R.string.survey_answer_submitted_update)
                                        // Add onClick listener for updating survey
                                        binding!!.tvStatusLabel.setOnClickListener { showSubmittedSurvey(uiState.survey) }
                                        // Here the surveyContainer listener was cleared just
                                        // above, so only the status label opens the submitted
                                        // answers while the deadline has not passed.
                                        binding!!.tvStatusLabel.setTextColor(this@SurveyDetailFragment.resources.getColor(com.google.android.material.R.color.design_default_color_primary))
                                    }
                                    // Set status message
                                    binding!!.tvStatusMessage.visibility = View.VISIBLE
                                    // Builds two lines: the success text, then the submitted-date
                                    // label followed by submittedDate in yyyy/MM/dd form.
                                    // submittedDate is non-null here because of the enclosing
                                    // check.
                                    binding!!.tvStatusMessage.text =
                                        getString(R.string.survey_answer_successfully_submitted) +
                                        "\n" +
                                        getString(R.string.survey_answer_submitted_date) +
                                        " " +
                                        uiState.survey.submittedDate
                                            .toString()
                                            .substring(0, 10)
                                            .replace('-', '/')
                                    // Hide the anonymous note
                                    binding!!.tvAnonymousNote.visibility = View.GONE
                                } else if (uiState.survey.deadline < LocalDate.now()) {
                                    // Hide the Survey note
                                    binding!!.tvSurveyNote.visibility = View.GONE
                                    // Hide the anonymous note
                                    binding!!.tvAnonymousNote.visibility = View.GONE
                                    // Hide the "Answer Survey" button, because of deadline
                                    binding!!.btnSurveyAnswer.visibility = View.GONE
                                    // This branch covers a survey that was not submitted and whose
                                    // deadline is before today; nothing is tappable and only the
                                    // deadline and the not-submitted status remain.
                                    binding!!.tvSurveyDeadline.visibility = View.VISIBLE
                                    binding!!.tvStatusLabel.text =
                                        getString(R.string.survey_answer_deadline_past)
                                    binding!!.tvStatusMessage.visibility = View.VISIBLE
                                    binding!!.tvStatusMessage.text =
                                        getString(R.string.survey_answer_not_submitted)
                                } else {
                                    // Display Survey note (not submitted yet, deadline in future)
                                    binding!!.tvSurveyNote.visibility = View.VISIBLE
                                    // Display anonymous note
                                    binding!!.tvAnonymousNote.visibility = View.VISIBLE
                                    // display the "Answer Survey" button
                                    binding!!.btnSurveyAnswer.visibility = View.VISIBLE
                                    // The tap copies the loaded survey's questions into the
                                    // graph-scoped view model before navigating. If currentSurvey
                                    // is still null, navigation happens without that preparation.
                                    binding!!.btnSurveyAnswer.setOnClickListener {
                                        this@SurveyDetailFragment.viewModel.currentSurvey?.let { survey ->
                                            surveySharedViewModel.prepareSurveyResponse(survey.questions)
                                        }
                                        // Carries the survey, school and kid ids from args, plus
                                        // the title of the survey in the Success state being
                                        // drawn.
                                        val action = ActionToSurveyInputArgs(args.surveyId, args.schoolId, args.kidId, uiState.survey.title)
                                        findNavController().navigate(action)
                                    }
                                    // Display status message
                                    binding!!.tvStatusMessage.visibility = View.VISIBLE
                                    binding!!.tvStatusMessage.text =
                                        getString(R.string.survey_answer_not_submitted_deadline)
                                    // Status label with the deadline
                                    binding!!.tvSurveyDeadline.visibility = View.VISIBLE
                                    binding!!.tvStatusLabel.text =
                                        getString(R.string.survey_answer_deadline)
                                }
                            }
                            is SurveyDetailUiState.Error -> {
                                // Show error
                                nonNullBinding.progressBar.visibility = View.GONE
                                // Error leaves tvError's text unchanged; only the Deleted branch
                                // sets it.
                                nonNullBinding.tvError.visibility = View.VISIBLE
                                nonNullBinding.surveyContainer.visibility = View.GONE
                            }
                            is SurveyDetailUiState.Deleted -> {
                                // Show error
                                nonNullBinding.progressBar.visibility = View.GONE
                                nonNullBinding.tvError.visibility = View.VISIBLE
                                nonNullBinding.surveyContainer.visibility = View.GONE
                                // Deleted reuses the error view but replaces its text with the
                                // deleted-content message.
                                nonNullBinding.tvError.text = getString(R.string.documentation_content_deleted)
                            }
                            else -> {}
                        }
                    }
                }
            }

            // send screen view
            analyticsTracker.logScreen("survey_details")
        }
    }

    /**
     * Clears the existing chips, then adds one chip per recipient.
     */
    private fun labelRecipientsString(recipients: List<String>) {
        // Removes existing chips first, so a repeated Success state replaces them instead of
        // appending duplicates; an empty list leaves the container empty.
        binding.recipientContainer.removeAllViews()
        for (recipient in recipients) {
            addRecipientChip(recipient)
        }
    }

    /**
     * The action passes no arguments, so the selected survey is handed to the answer confirmation
     * screen only through the graph-scoped view model, which must be set before navigate.
     */
    private fun showSubmittedSurvey(survey: Survey) {
        // Push selected survey
        surveySharedViewModel.selectedSurvey = survey
        // navigate to survey summary view
        val action = SurveyDetailFragmentDirections.actionFragmentSurveyDetailToFragmentSurveyAnswerConfirmation2()
        findNavController().navigate(action)
    }

    /**
     * Adds one recipient as a bordered, single-line TextView that ellipsizes at the end. A null
     * recipient adds nothing.
     */
    fun addRecipientChip(recipient: String?) {
        if (recipient == null) {
            return
        }
        val tv = TextView(context)
        // The same dpToPx conversion is used for the 4f padding here and for the 3f margin below.
        val padding = 4f.dpToPx(tv.context)
        tv.setPadding(padding, padding, padding, padding)
        tv.maxLines = 1
        tv.ellipsize = TextUtils.TruncateAt.END
        tv.background = ContextCompat.getDrawable(tv.context, R.drawable.cornered_border_color_on_surface)
        tv.text = recipient
        val rc = binding!!.recipientContainer
        rc.addView(tv)
        // The cast relies on addView having given the TextView the container's default layout
        // params, which are FlexboxLayout.LayoutParams, so it must stay after rc.addView.
        val layoutParams = tv.layoutParams as FlexboxLayout.LayoutParams
        val margin = 3f.dpToPx(tv.context)
        // The margins are applied to the params object the view already holds, so they take effect
        // even though they are set after addView.
        layoutParams.setMargins(margin, margin, margin, margin)
    }
}
