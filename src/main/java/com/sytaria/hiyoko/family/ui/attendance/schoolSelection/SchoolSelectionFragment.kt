/*
 * Lets the user pick one school and then continue. A row click stores the school in the view
 * model's selectedSchool, and the view model combines that with its school list into the pairs the
 * adapter displays. The Next button emits the selection as a list of zero or one schools on
 * schoolsEvent. The view binding exists only between onCreateView and onDestroyView. onViewCreated
 * reports the screen and launches its lifecycle-bound work on the view lifecycle scope with the
 * STARTED state.
 */
package com.sytaria.hiyoko.family.ui.attendance.schoolSelection

import com.sytaria.hiyoko.shared.util.AnalyticsTracker3
import com.sytaria.hiyoko.shared.util.ScreenReporter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytaria.hiyoko.family.databinding.FragmentSchoolSelectionBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SchoolSelectionFragment : SchoolSelectionFragmentHiltBase() {
    @Inject
    lateinit var analyticsReporter: AnalyticsTracker3

    /**
     * Lazy, so the injected reporter is read only on first use, after Hilt has filled it in.
     */
    private val analyticsTracker by lazy { ScreenReporter(analyticsReporter) }
    val viewModel: SchoolSelectionViewModel by viewModels()
    val accountViewModel: AccountViewModel by activityViewModels()
    /**
     * Built with the fragment, not the view, so it outlives view recreation. The click lambda
     * reads viewModel only when a row is clicked.
     */
    val adapter =
        SchoolSelectionAdapter(onClicked = { viewModel.selectedSchool.value = it })
    /**
     * Null outside onCreateView to onDestroyView, so the !! below holds only between those calls.
     */
    var binding: FragmentSchoolSelectionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSchoolSelectionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after its view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            rvSchools.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@SchoolSelectionFragment.adapter
            }
            btnNext.setOnClickListener {
                // Uses viewModelScope, so the emit is not cancelled with the view. listOfNotNull
                // yields an empty list when nothing is selected.
                viewModel.viewModelScope.launch {
                    SchoolSelectionListEmitter(viewModel, listOfNotNull(viewModel.selectedSchool.value))()
                }
            }
        }

        // Sent on each view creation, so returning to this screen reports it again.
        analyticsTracker.report("attendance_selectschool")

        // The same state goes to every launcher below, so they are all tied to STARTED.
        val state = Lifecycle.State.STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            SchoolListLifecycleLauncher(this@SchoolSelectionFragment, state, this@SchoolSelectionFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            NextButtonLifecycleLauncher(this@SchoolSelectionFragment, state, this@SchoolSelectionFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            SchoolSelectionCollectSchoolsEvent(this@SchoolSelectionFragment, state, this@SchoolSelectionFragment)(this)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            LogoutDialogLifecycleLauncher(this@SchoolSelectionFragment, state, this@SchoolSelectionFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            LogoutLifecycleLauncher(this@SchoolSelectionFragment, state, this@SchoolSelectionFragment)
        }
    }
}
