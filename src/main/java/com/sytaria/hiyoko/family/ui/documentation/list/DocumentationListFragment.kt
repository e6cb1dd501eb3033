/*
 * Shows a paged list of documentations for the selected kid, with a toolbar that goes back or
 * opens kid selection. The view model supplies paging data and error events, and while the view is
 * at least STARTED both are collected: paging data goes into the adapter and errors go to
 * showError, alongside the flows that ObserveFragmentFlowsCoroutine collects. Errors are passed to
 * handleError with logout and a retry that reloads the adapter's failed page. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentDocumentationListBinding
import com.sytaria.hiyoko.family.ui.common.adapter.PaginationLoadingStateAdapter
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import dagger.hilt.android.AndroidEntryPoint
import com.sytaria.hiyoko.shared.util.ScreenTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DocumentationListFragment : DocumentationListFragmentBase() {

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed; reading binding outside that window throws.
     */
    private var _binding: FragmentDocumentationListBinding? = null

    val binding get() = _binding!!

    val viewModel by viewModels<DocumentationListViewModel>()

    /**
     * The activity-scoped Lazy backs accountViewModel, so the same AccountViewModel instance is
     * shared by the fragments of this activity.
     */
    val accountViewModelLazy = activityViewModels<AccountViewModel>()
    val accountViewModel by accountViewModelLazy

    /** A tap opens the documentation's detail for the kid shown. */
    val pagingAdapter = DocumentationListPagingAdapter(
        retryCallback = {
            val kidId = viewModel.selectedItemState.value?.kidId ?: -1L
            findNavController().navigate(DocumentationDetailNavAction(it.documentation.docId, kidId, it.documentation.docSchoolId))
        },
    )

    /**
     * Created on first use in onViewCreated, after Hilt has injected analyticsReporter.
     */
    private val screenTracker by lazy(LazyThreadSafetyMode.NONE) {
        ScreenTracker(analyticsReporter)
    }

    fun showDocumentations(errors: List<*>) = showError(errors)

    // Retry reloads the failed page of the list.
    @Suppress("UNCHECKED_CAST")
    private fun showError(errors: List<*>) {
        // The errors are cast unchecked to AppError; logout is wired as a callback, and the
        // adapter's retry is paired with the retry label.
        handleError(
            context,
            binding.container,
            errors as List<AppError>,
            accountViewModel::performLogout,
            null,
            null,
            pagingAdapter::retry,
            getString(R.string.action_retry),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentDocumentationListBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The header and footer show the paging load state and call the adapter's retry when a
        // load fails.
        binding.rvDocumentationList.adapter = pagingAdapter.withLoadStateHeaderAndFooter(
            header = PaginationLoadingStateAdapter(pagingAdapter::retry),
            footer = PaginationLoadingStateAdapter(pagingAdapter::retry),
        )

        val navController = findNavController()

        binding.toolbar.setNavigationOnClickListener {
            navController.navigateUp()
        }

        binding.includedToolbarSelectedKid.root.setOnClickListener {
            navController.navigate(KidSelectionNavAction())
        }

        // repeatOnLifecycle cancels these collectors when the view drops below STARTED and
        // relaunches them when it returns, so a stopped view gets no updates.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.listEvents.collect { showError(it) } }
                // submitData suspends until its generation is replaced, so collectLatest cancels
                // it as soon as a newer PagingData arrives.
                launch { viewModel.pagingDataState.collectLatest { pagingAdapter.submitData(it) } }
                launch { ObserveFragmentFlowsCoroutine(this@DocumentationListFragment)(this) }
            }
        }
        screenTracker.trackScreen("documentation_list")
    }
}
