/*
 * Shows the list of schools for billing details. A picked school is written into the
 * activity-scoped BillingSchoolSelectionViewModel, so other fragments in the same activity see it.
 * The toolbar's navigation icon and the Next button both use NavigationClickListener, with modes 0
 * and 1. Once the view exists, collectWhenStartedCoroutine is launched in the view's lifecycle
 * scope with the STARTED state. After that, the screen-open analytics event is logged.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.sytaria.hiyoko.family.databinding.FragmentBillingDetailsSchoolSelectBinding
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import kotlinx.coroutines.launch

class BillingDetailsSchoolSelectFragment : BillingDetailsSchoolSelectFragmentBase() {

    lateinit var binding: FragmentBillingDetailsSchoolSelectBinding
    val viewModel: BillingSchoolSelectionViewModel by activityViewModels()

    /**
     * The lambda reads viewModel only when a school is tapped, so the activity's ViewModel is not
     * looked up while the fragment is being built.
     */
    internal val schoolAdapter = BillingSchoolSelectionAdapter { viewModel.selectedSchool.value = it }

    /**
     * The tracker is built on first use, which here is the logEvent call in onViewCreated.
     */
    val analyticsTracker: ScreenTracker by lazy { ScreenTracker(analyticsReporter) }
    /**
     * Must be assigned before onViewCreated runs, or building the tracker throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsReporter: AnalyticsReporter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated with the fragment's own layoutInflater and is not attached to
        // container.
        binding = FragmentBillingDetailsSchoolSelectBinding.inflate(layoutInflater)
        return   binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            toolbar.setNavigationOnClickListener (
                NavigationClickListener(this@BillingDetailsSchoolSelectFragment, 0)
            )
            schoolRv.adapter = schoolAdapter
            btnNext.setOnClickListener (
                NavigationClickListener(this@BillingDetailsSchoolSelectFragment, 1)
            )
        }
        // This coroutine is cancelled when the view is destroyed, not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            collectWhenStartedCoroutine(
                this@BillingDetailsSchoolSelectFragment,
                Lifecycle.State.STARTED,
                this@BillingDetailsSchoolSelectFragment
            )
        }
        analyticsTracker.logEvent("invoice_selectschool")
    }
}
