/*
 * Fills the add-school graph's shared data from the fragment arguments, then fetches the current
 * family into it. Every change to the typed code goes to the screen's view model, and tapping the
 * check button checks it on that view model's scope. Four coroutines observe the account, error
 * messages, registration state and view state with STARTED, and setLoading swaps the progress bar
 * and the input group.
 */
package com.sytaria.hiyoko.family.ui.registration.school

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.FamilyComponentImpl
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentSchoolRegistrationCodeBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.registration.RegistrationFragmentBase
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import kotlinx.coroutines.launch

/**
 * First screen of the add-school graph: the kid comes from the graph's arguments, the school from
 * the code typed here.
 */
class NurserySchoolRegistrationCodeFragment : RegistrationFragmentBase() {
    lateinit var analyticsReporter: AnalyticsReporter
    private var _binding: FragmentSchoolRegistrationCodeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    val binding get() = _binding!!
    val viewModel: NurserySchoolRegistrationCodeViewModel by viewModels()
    /**
     * Scoped to the add-school graph, so the other screens of that graph see the same kid, family
     * and school.
     */
    val dataViewModel: NurseryKidRegistrationDataViewModel by hiltNavGraphViewModels(R.id.add_school_navigation)
    val accountViewModel: AccountViewModel by activityViewModels()

    override fun inject(component: FamilyComponentImpl) {
        analyticsReporter = component.appComponent.analyticsReporterProvider.get() as AnalyticsReporter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getLong gives 0 when kidId is absent, while missing name or birthday gives null.
            dataViewModel.kidId.value = it.getLong("kidId")
            dataViewModel.kidName.value = it.getString("firstName")
            dataViewModel.birthday.value = it.getString("birthday")
        }
        // Runs in onCreate, so the family is fetched once per fragment instance rather than once
        // per view; fold sends a failure to showError and a family to setFamily.
        dataViewModel.viewModelScope.launch {
            dataViewModel.familyByIdUseCase.executeWithDispatcher(Unit).fold(dataViewModel::showError, dataViewModel::setFamily)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSchoolRegistrationCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not keep the destroyed view.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ScreenTracker(analyticsReporter).logScreen("menu_kid_add-kid-code")
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.textInputLayout.editText?.addTextChangedListener { viewModel.code.value = it.toString() }
        binding.btnCheckRegCode.setOnClickListener {
            // Launched on the view model's scope and dispatcher, so the check continues if the
            // view is destroyed meanwhile.
            viewModel.viewModelScope.launch(viewModel.dispatcher) { ValidateRegistrationCode(viewModel) }
        }
        viewLifecycleOwner.lifecycleScope.launch { observeAccountLifecycle(Lifecycle.State.STARTED) }
        viewLifecycleOwner.lifecycleScope.launch { observeErrorMessageLifecycle(Lifecycle.State.STARTED) }
        viewLifecycleOwner.lifecycleScope.launch { observeRegistrationStateLifecycle(Lifecycle.State.STARTED) }
        viewLifecycleOwner.lifecycleScope.launch { observeViewLifecycleState(Lifecycle.State.STARTED) }
    }

    // Shows the progress bar while loading and the input group otherwise
    fun setLoading(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
        binding.group.isVisible = !isLoading
    }
}
