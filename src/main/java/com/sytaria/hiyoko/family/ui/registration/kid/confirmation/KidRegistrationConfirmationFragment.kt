/*
 * Shows a confirmation list of the values gathered during kid registration and lets the user
 * submit them. onViewCreated builds five ItemAdapters joined by a ConcatAdapter. While the view is
 * at least STARTED, it collects flows from the KidRegistrationDataViewModel scoped to the
 * add_kid_navigation graph and from the confirmation view model. Each emitted value goes to a
 * KidFormResultCollector or an AddKidUiStateRenderer built with this fragment. The register button
 * reads the current values of five data view model states and launches registerKid only when all
 * are non-null. binding is usable only between onCreateView and onDestroyView, and onViewCreated
 * dereferences it with !!.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.FamilyComponentImpl
import com.sytaria.hiyoko.family.ui.registration.RegistrationFragmentBase
import androidx.recyclerview.widget.ConcatAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentKidRegistrationConfirmationBinding
import com.sytaria.hiyoko.family.ui.common.adapter.ItemAdapter
import com.sytaria.hiyoko.family.ui.menu.kid.KidSharedViewModel
import com.sytaria.hiyoko.family.ui.registration.kid.KidRegistrationDataViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.AnalyticsReporterImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KidRegistrationConfirmationFragment : RegistrationFragmentBase() {
    
    /**
     * Set in onCreateView and cleared in onDestroyView, so a !! read outside that window throws.
     */
    internal var binding: FragmentKidRegistrationConfirmationBinding? = null
    
    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * Fills analyticsReporter from the component's provider by hand; onViewCreated later casts it
     * to AnalyticsReporterImpl to reach its context.
     */
    override fun inject(component: FamilyComponentImpl) {
        analyticsReporter = component.appComponent.analyticsReporterProvider.get() as AnalyticsReporter
    }
    
    /**
     * These are assigned in onViewCreated, and reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var familyAdapter: ItemAdapter
    internal lateinit var kidNameAdapter: ItemAdapter
    internal lateinit var birthdayAdapter: ItemAdapter
    internal lateinit var schoolAdapter: ItemAdapter
    private lateinit var remarksAdapter: ItemAdapter
    /** The last section shows the chosen classroom (KidFormResultCollector kind 2). */
    internal val classroomAdapter get() = remarksAdapter
    private lateinit var concatAdapter: ConcatAdapter
    
    /**
     * This instance is scoped to the fragment, while the data view model below is shared by every
     * destination of the add_kid_navigation graph, so it holds values set elsewhere in that graph.
     */
    internal val confirmationViewModel by viewModels<KidRegistrationConfirmationViewModel>()
    private val kidRegistrationDataViewModel by hiltNavGraphViewModels<KidRegistrationDataViewModel>(
        R.id.add_kid_navigation
    )
    
    @Suppress("unused")
    internal val kidSharedViewModel by navGraphViewModels<KidSharedViewModel>(R.id.menu_navigation)
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentKidRegistrationConfirmationBinding.inflate(inflater, container, false)
        return binding?.root
    }
    
    /**
     * Clears binding before super so that the fragment, which can outlive its view, keeps no
     * reference to the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        familyAdapter = ItemAdapter()
        kidNameAdapter = ItemAdapter()
        birthdayAdapter = ItemAdapter()
        schoolAdapter = ItemAdapter()
        remarksAdapter = ItemAdapter()
        // ConcatAdapter lists items in argument order, so this order fixes the section order in
        // the list.
        concatAdapter = ConcatAdapter(
            familyAdapter,
            kidNameAdapter,
            birthdayAdapter,
            schoolAdapter,
            remarksAdapter
        )
        binding!!.recyclerView.adapter = concatAdapter
        // repeatOnLifecycle runs the block each time the view reaches STARTED and cancels every
        // child collector when it drops below, so collection restarts from the flows' current
        // values on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectFamily() }
                launch { collectKidName() }
                launch { collectBirthday() }
                launch { collectClassroom() }
                launch { collectRemarks() }
                launch { observeUiState() }
                launch { observeKidAdded() }
            }
        }
        binding!!.btnRegister.setOnClickListener {
            with(confirmationViewModel) {
                // Registration starts only when every entered value is present.
                val family = kidRegistrationDataViewModel.uiState.value
                    ?: return@setOnClickListener
                // Only current values are read here, and a null in any of them makes the click do
                // nothing, with no message shown.
                val kidFirstName = kidRegistrationDataViewModel.familyState.value
                    ?: return@setOnClickListener
                val kidDateOfBirth = kidRegistrationDataViewModel.birthday.value
                    ?: return@setOnClickListener
                val schoolId = kidRegistrationDataViewModel.registrationCode.value
                    ?: return@setOnClickListener
                val classroom = kidRegistrationDataViewModel.validationState.value
                    ?: return@setOnClickListener
                // This runs in the view model's scope rather than the view's, so the request is
                // not cancelled if the view is destroyed before it finishes.
                viewModelScope.launch {
                    registerKid(
                        familyId = family.familyId,
                        kidFirstName = kidFirstName,
                        kidDateOfBirth = kidDateOfBirth,
                        schoolId = schoolId,
                        classId = classroom.classroomId
                    )
                }
            }
        }
        // Logs a menu_kid_add_newkid_confirm event with an empty parameter Bundle each time a view
        // is created, including when a back navigation or configuration change recreates it.
        FirebaseAnalytics.getInstance((analyticsReporter as AnalyticsReporterImpl).context)
            .logEvent("menu_kid_add_newkid_confirm", Bundle())
    }
    
    /**
     * Each collect loop suspends until its flow completes or repeatOnLifecycle cancels it, and it
     * builds a fresh KidFormResultCollector for every emitted value; here the kind is 3.
     */
    private suspend fun collectFamily() {
        kidRegistrationDataViewModel.uiState.collect { family ->
            KidFormResultCollector(this, 3).emit(family)
        }
    }
    
    private suspend fun collectKidName() {
        kidRegistrationDataViewModel.kidName.collect { name ->
            KidFormResultCollector(this, 4).emit(name)
        }
    }
    
    internal suspend fun collectBirthday() {
        kidRegistrationDataViewModel.birthday.collect { birthdayFormResultData ->
            KidFormResultCollector(this, 1).emit(birthdayFormResultData)
        }
    }
    
    /**
     * Collects validationState, the same state the register button reads for classroomId, and
     * passes each value with kind 2.
     */
    internal suspend fun collectClassroom() {
        kidRegistrationDataViewModel.validationState.collect { classroomFormResultData ->
            KidFormResultCollector(this, 2).emit(classroomFormResultData)
        }
    }
    
    internal suspend fun collectRemarks() {
        kidRegistrationDataViewModel.remarksState.collect { remarksFormResultData ->
            KidFormResultCollector(this, 5).emit(remarksFormResultData)
        }
    }
    
    /**
     * Hands each uiState value from the confirmation view model to a new AddKidUiStateRenderer
     * bound to this fragment.
     */
    private suspend fun observeUiState() {
        confirmationViewModel.uiState.collect { uiState ->
            AddKidUiStateRenderer(this).emit(uiState)
        }
    }
    
    /**
     * kidAdded values use kind 0, distinct from the kinds 1 to 5 used by the form-value collectors
     * above.
     */
    private suspend fun observeKidAdded() {
        confirmationViewModel.kidAdded.collect { isKidAdded ->
            KidFormResultCollector(this, 0).emit(isKidAdded)
        }
    }
}
