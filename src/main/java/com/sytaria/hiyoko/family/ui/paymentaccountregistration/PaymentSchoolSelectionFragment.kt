/*
 * Runs the payment school selection screen. Its binding exists only between onCreateView and
 * onDestroyView. Row clicks store the chosen setting in the view model, and Next starts the
 * account load for that choice. Collectors render view model state into the binding while the view
 * is at least STARTED.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.FragmentPaymentSchoolSelectionBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentSchoolSelectionFragment : PaymentSchoolSelectionFragmentHiltBase() {
    val viewModel: PaymentSchoolSelectionViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView so views are not held past the view's life,
     * and non-null only in between.
     */
    var binding: FragmentPaymentSchoolSelectionBinding? = null

    /**
     * viewModel is resolved only when a row is clicked, and clicking the already selected row sets
     * an equal value, which a MutableStateFlow does not emit again.
     */
    val schoolAdapter = PaymentSchoolSelectionAdapter(onSchoolClicked = { selectedItem ->
        viewModel.selectedSchoolState.value = selectedItem.first
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentPaymentSchoolSelectionBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            rvSchools.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = schoolAdapter
            }

            btnNext.setOnClickListener {
                // Does nothing until a school is chosen, and the work runs in viewModelScope, so
                // it goes on even if the view is destroyed.
                viewModel.selectedSchoolState.value?.let {
                    // The account of the chosen school is loaded; its result leads on.
                    viewModel.viewModelScope.launch(viewModel.dispatcher) { LoadPaymentAccountsContinuation(viewModel)(this) }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each child launched here is cancelled when the view drops below STARTED and launched
            // again when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    UiStateObserverCoroutine(this@PaymentSchoolSelectionFragment)
                }
                launch {
                    SchoolListObserverCoroutine(this@PaymentSchoolSelectionFragment)
                }
                launch { collectSchools() }
                launch { collectRegistrationState() }
                launch { collectAccounts() }
                launch { collectNextClick() }
            }
        }
    }
}
