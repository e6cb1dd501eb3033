/*
 * Shows the screen that follows a completed kid memory data submission. It inflates the view
 * binding, wires the return button to pop the navigation back stack, and logs an analytics event
 * once the view exists. The binding is held only between onCreateView and onDestroyView.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissioncompleted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.databinding.FragmentKidMemoryDataSubmissionCompletedBinding
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.AnalyticsTracker2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubmissionOfKidMemoryDataCompletedFragment:
    HiltSubmissionOfKidMemoryDataCompletedFragmentBase() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment never keeps a destroyed
     * view hierarchy; the non-null assertion in onViewCreated relies on this order.
     */
    var binding: FragmentKidMemoryDataSubmissionCompletedBinding? = null

    /**
     * Lazy, so analyticsReporter is first read in onViewCreated, after injection has filled the
     * lateinit field rather than at construction.
     */
    private val analyticsTracker by lazy { AnalyticsTracker2(analyticsReporter) }

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentKidMemoryDataSubmissionCompletedBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // UI Events
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Buttons
        binding!!.btnReturn.setOnClickListener {
            findNavController().popBackStack()
        }

        // Runs on every view creation, so a recreated view logs the event again.
        analyticsTracker.logEvent("admission_record_complete")
    }
}
