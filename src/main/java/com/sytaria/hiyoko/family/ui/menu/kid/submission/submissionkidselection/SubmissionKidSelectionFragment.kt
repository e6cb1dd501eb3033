/*
 * Lists the family's kids and opens a kid's request list when its row is tapped. The adapter
 * callback first stores the tapped kid in two places: pendingSelection on this screen's view model
 * and selectedKidState on the nav-graph-scoped request view model. The next screen can then read
 * it. onViewCreated attaches the adapter and the toolbar's back action. It then starts six
 * collectors on the view lifecycle scope, each given STARTED and this fragment. Errors they
 * receive go through handleErrors.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentSubmissionKidSelectionBinding
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataRequestSharedViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import kotlinx.coroutines.launch

/** 提出する子どもを選ぶ画面: choosing a kid opens its school's data requests. */
class SubmissionKidSelectionFragment : HiltSubmissionKidSelectionFragmentBase() {
    /**
     * It must be assigned before it is read; a read before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsReporter: AnalyticsReporter
    /**
     * This holds the Lazy itself rather than a delegate, so callers read accountViewModel.value.
     * The activity-wide instance is obtained on that first read.
     */
    val accountViewModel = activityViewModels<AccountViewModel>()
    /**
     * The getter gets a JVM name because the getViewModel function below would otherwise clash
     * with the property's default getter.
     */
    @get:JvmName("getSelectionViewModel")
    val viewModel: SubmissionKidSelectionViewModel by viewModels()

    fun getViewModel() = viewModel
    /**
     * One instance is shared by every screen in the submission_kid_data_navigation graph. That
     * graph must be on the back stack when value is first read.
     */
    val kidDataRequestViewModel = hiltNavGraphViewModels<KidDataRequestSharedViewModel>(R.id.submission_kid_data_navigation)
    lateinit var binding: FragmentSubmissionKidSelectionBinding
    val adapter = SubmissionKidSelectionAdapter { kid ->
        viewModel.pendingSelection.value = kid
        kidDataRequestViewModel.value.selectedKidState.value = kid
        // A kid without a school passes -1L as the school id.
        findNavController().navigateSafely(ActionToKidDataRequestListFragment(kid.kidFamilyId, kid.school?.schoolId ?: -1L, kid.kidId, false))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is assigned here before onViewCreated uses it, and it is never cleared
        // afterwards.
        binding = FragmentSubmissionKidSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvKids.adapter = adapter
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Every collector receives this fragment twice, as the lifecycle host and as the target,
        // together with STARTED.
        val state = Lifecycle.State.STARTED
        // Each collector runs in its own coroutine, so one that suspends indefinitely does not
        // hold up the others. All of them are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { accountFlowLauncher(state, this@SubmissionKidSelectionFragment) }
        viewLifecycleOwner.lifecycleScope.launch { kidFlowLauncher(state, this@SubmissionKidSelectionFragment) }
        viewLifecycleOwner.lifecycleScope.launch { CombinedStatesLifecycleCollector(this@SubmissionKidSelectionFragment, state, this@SubmissionKidSelectionFragment).collectStates() }
        viewLifecycleOwner.lifecycleScope.launch { KidRequestLifecycleCollector(this@SubmissionKidSelectionFragment, state, this@SubmissionKidSelectionFragment).collectRequests() }
        viewLifecycleOwner.lifecycleScope.launch { LoadingStateLifecycleCollector(this@SubmissionKidSelectionFragment, state, this@SubmissionKidSelectionFragment).collectLoading() }
        viewLifecycleOwner.lifecycleScope.launch { ModelFlowLifecycleCollector(this@SubmissionKidSelectionFragment, state, this@SubmissionKidSelectionFragment).collectModel() }
    }

    /**
     * The cast is unchecked: a list with other element types passes here and fails only where an
     * element is read as AppError.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleErrors(context: Context?, view: View, errors: Any?, onSessionExpired: () -> Unit) =
        handleError(context, view, errors as List<AppError>, onSessionExpired)
}
