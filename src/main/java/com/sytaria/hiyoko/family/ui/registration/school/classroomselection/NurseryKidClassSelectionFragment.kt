/*
 * Shows the classroom-selection step of registering a kid at a school. It inflates its binding,
 * wires the toolbar and next button to NavigationClickListener, logs a screen view, and starts
 * five collectors bound to the view lifecycle. Its three view models have different scopes:
 * account per activity, class selection per fragment, and registration data shared across the
 * add_school_navigation graph. Because of that shared scope, values entered on earlier steps of
 * that graph can be read here.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentKidClassSelectionBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.registration.school.NurseryKidRegistrationDataViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import com.sytaria.hiyoko.shared.util.AnalyticsTracker
import kotlinx.coroutines.launch

class NurseryKidClassSelectionFragment : NurseryKidClassSelectionHiltFragment() {

    /**
     * Must be assigned before onViewCreated, since the first logScreen call builds the tracker
     * from it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * Assigned in onCreateView; any read before that throws.
     */
    lateinit var binding: FragmentKidClassSelectionBinding

    val accountViewModel: AccountViewModel by activityViewModels()
    val classSelectionViewModel: NurseryKidClassSelectionViewModel by viewModels()
    val registrationDataViewModel: NurseryKidRegistrationDataViewModel by hiltNavGraphViewModels(R.id.add_school_navigation)

    /**
     * Built once, on first access, from whatever analyticsReporter holds at that moment.
     */
    private val trackerLazy = lazy { AnalyticsTracker(analyticsReporter) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKidClassSelectionBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding!!.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 0))
        binding!!.btnNext.setOnClickListener(NavigationClickListener(this, 1))

        trackerLazy.value.logScreen("menu_kid_add-kid-select-class")

        // Each block runs in the view's lifecycleScope, so all five are cancelled when the view is
        // destroyed and are started again when a new view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            RepeatOnStartedClassroomLauncher(Lifecycle.State.STARTED, this@NurseryKidClassSelectionFragment)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            RepeatOnStartedActionLauncher(Lifecycle.State.STARTED, this@NurseryKidClassSelectionFragment)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatLogoutStateCollection(Lifecycle.State.STARTED, this@NurseryKidClassSelectionFragment)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatClassroomFlowCollector2(Lifecycle.State.STARTED, this@NurseryKidClassSelectionFragment)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatSchoolCollection(Lifecycle.State.STARTED, this@NurseryKidClassSelectionFragment)
        }
    }

    /**
     * The argument must be a non-null Classroom; null or any other type makes the cast throw.
     */
    fun onClassroomSelected(classroom: Any?) {
        classSelectionViewModel.selectedClassState.value = classroom as Classroom
    }
}
