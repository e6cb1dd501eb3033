/*
 * Shows the school name and classroom names that the add-kid graph's shared view model already
 * holds, and records the picked classroom in this screen's view model. Tapping next submits the
 * kid's data for checking on that view model's scope. Four collectors run while the view is
 * started: two for the class list, one for the progress bar, and one that enables next once a
 * classroom is picked. navigationCoroutine copies the pick into the shared data and opens the
 * confirmation screen.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.classsroomselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.FamilyComponentImpl
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentKidClassSelectionBinding
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.family.ui.registration.RegistrationFragmentBase
import com.sytaria.hiyoko.family.ui.registration.kid.KidRegistrationDataViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import kotlinx.coroutines.launch

/**
 * Lists the classrooms of the school the code named; the chosen one is checked against the kid
 * before the confirmation screen.
 */
class KidClassSelectionFragment : RegistrationFragmentBase() {
    lateinit var analyticsReporter: AnalyticsReporter
    var binding: FragmentKidClassSelectionBinding? = null
    val viewModel: KidClassSelectionViewModel by viewModels()
    /**
     * Scoped to the add-kid navigation graph, so every screen of that graph shares this instance
     * while the graph is on the back stack.
     */
    val registrationDataViewModel: KidRegistrationDataViewModel by hiltNavGraphViewModels(R.id.add_kid_navigation)

    /**
     * Called once from the base class at the first attach; the reporter must be set before
     * onViewCreated logs the screen.
     */
    override fun inject(component: FamilyComponentImpl) {
        analyticsReporter = component.appComponent.analyticsReporterProvider.get() as AnalyticsReporter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentKidClassSelectionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The binding is dropped with the view so it does not outlive it.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ScreenTracker(analyticsReporter).logScreen("menu_kid_add_newkid_class")
        binding!!.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding!!.tvSchoolName.text = registrationDataViewModel.school.value?.schoolName
        // Read once when the view is built; dropdown positions match indexes in this list, and the
        // item listener relies on that.
        val classrooms = registrationDataViewModel.classroomList.value
        (binding!!.classSelectLayout.editText as? AutoCompleteTextView)?.apply {
            setAdapter(ArrayAdapter(requireContext(), R.layout.layout_simple_selector_item, classrooms.map { it.name }))
            setOnItemClickListener { _, _, position, _ -> viewModel.selectedClassroom.value = classrooms[position] }
        }
        binding!!.btnNext.setOnClickListener {
            val data = registrationDataViewModel
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                // Missing values become -1 ids or empty strings instead of stopping the call; for
                // example, a missing family sends familyId -1. The launch uses the view model's
                // scope, so it is not cancelled when the view goes.
                submitKidInfoCoroutine(
                    data.family.value?.familyId ?: -1L, data.kidName.value ?: "", data.birthday.value ?: "",
                    viewModel, viewModel.selectedClassroom.value?.classroomId ?: -1L, data.registrationCode.value,
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectClassList() }
                launch { collectClassListFlow() }
                launch { viewModel.isLoading.collect { binding!!.progressBar.isVisible = it } }
                launch { viewModel.selectedClassroom.collect { binding!!.btnNext.isEnabled = it != null } }
            }
        }
    }

    /** The checked classroom goes to the shared data before the confirmation screen opens. */
    fun navigationCoroutine() {
        // Must come before navigating so the confirmation screen finds the classroom in the shared
        // data.
        registrationDataViewModel.classroom.value = viewModel.selectedClassroom.value
        findNavController().navigateSafely(KidClassSelectionFragmentDirections.actionToKidRegistrationConfirmationFragment())
    }
}
