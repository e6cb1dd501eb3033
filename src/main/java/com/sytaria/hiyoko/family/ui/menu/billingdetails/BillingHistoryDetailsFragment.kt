/*
 * Shows one billing history detail. The toolbar and list adapter are set up when the view is
 * created, and a single collector running while STARTED drives the screen through setLoading and
 * updateFieldVisibility. The view model comes through BillingDetailsViewModelInitializer, and the
 * arguments come through navArgs.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.sytaria.hiyoko.family.databinding.FragmentBillingHistoryDetailsBinding
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import kotlinx.coroutines.launch

/** One month's billing: the payer, the transfer and a breakdown per kid. */
class BillingHistoryDetailsFragment : BillingHistoryDetailsFragmentBase() {
    lateinit var viewModelFactory: BillingHistoryDetailsViewModelFactory
    lateinit var analyticsReporter: AnalyticsReporter
    val args by navArgs<BillingHistoryDetailsFragmentArgs>()
    /**
     * viewModels returns a lazy delegate held as a value, so the view model is reached through
     * viewModel.value and is built on first access.
     */
    val viewModel = viewModels<BillingDetailsViewModel>(factoryProducer = BillingDetailsViewModelInitializer(this))
    private var _binding: FragmentBillingHistoryDetailsBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, since _binding is null there.
     */
    val binding get() = _binding!!
    var fieldsVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBillingHistoryDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener(BillingDetailsClickListener(this, 0))
        binding.historyDetailsRv.adapter = BillingDetailsAdapter()
        viewLifecycleOwner.lifecycleScope.launch { collectFragmentLifecycle(this@BillingHistoryDetailsFragment, Lifecycle.State.STARTED, this@BillingHistoryDetailsFragment) }
    }

    fun setLoading(loading: Boolean) {
        binding.progressBar.isVisible = loading
    }

    // The bank account rows of the payer.
    fun updateFieldVisibility(visible: Boolean) {
        // All twelve views, the title, value and divider for each of institution, branch, account
        // and holder, get the same visibility, so the section shows or hides as a whole.
        listOf(
            binding.titleFinancialInstitution, binding.valueFinancialInstitution, binding.financialInstitutionDivider,
            binding.titleBranch, binding.valueBranch, binding.branchDivider,
            binding.titleAccount, binding.valueAccount, binding.accountDivider,
            binding.titleAccountHolder, binding.valueAccountHolder, binding.accountHolderDivider,
        ).forEach { it.isVisible = visible }
    }
}
