/*
 * Shows the screen that follows a finished survey submission and offers a way back to the survey
 * list. The view binding is created in onCreateView, used in onViewCreated to log a screen view
 * and wire the return button, and cleared in onDestroyView. The screen tracker is built lazily
 * from the injected reporter on first use.
 */
package com.sytaria.hiyoko.family.ui.survey.completed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentSurveyDataSubmissionCompletedBinding
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SurveyDataSubmissionCompletedFragment : SurveyDataSubmissionCompletedHiltFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it with !!,
     * which relies on onCreateView having run first.
     */
    private var binding: FragmentSurveyDataSubmissionCompletedBinding? = null

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * Lazy, so the tracker is built only when value is first read in onViewCreated; by then
     * analyticsReporter must already be injected, because reading a lateinit field before
     * assignment throws.
     */
    val analyticsTracker = lazy { ScreenTracker(analyticsReporter, "family_06_survey_completed") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSurveyDataSubmissionCompletedBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // itself may stay on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // send screen view
        analyticsTracker.value.logScreen("survey_complete")

        binding!!.btnReturn.setOnClickListener {
            // The action pops back past the survey list and opens it anew, so its statuses are
            // reloaded.
            findNavController().navigate(R.id.action_surveyDataSubmissionCompletedFragment_to_surveyListFragment)
        }
    }
}
