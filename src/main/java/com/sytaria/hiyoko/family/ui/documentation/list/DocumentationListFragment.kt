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
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DocumentationListFragment : DocumentationListFragmentBase() {

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    private var _binding: FragmentDocumentationListBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<DocumentationListViewModel>()

    private val accountViewModel by activityViewModels<AccountViewModel>()

    private val pagingAdapter = DocumentationListPagingAdapter(
        retryCallback = { viewModel.onDocumentationClick(it) },
    )

    /**
     * NONE skips synchronisation, so this must be first read on the main thread, as it is in
     * onViewCreated.
     */
    private val screenTracker by lazy(LazyThreadSafetyMode.NONE) {
        ScreenTracker(analyticsReporter)
    }

    // The cast matches the context type the shared error dialog expects.
    private fun showError(errors: List<*>) {
        showErrorDialog(
            context as dagger.hilt.android.internal.managers.l,
            binding.container,
            errors,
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
        // Drops the view reference so the destroyed view hierarchy is not kept alive while the
        // fragment is on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Header and footer show load progress or errors at each end, and their retry reloads the
        // failed page.
        binding.rvDocumentationList.adapter = pagingAdapter.withLoadStateHeaderAndFooter(
            header = PaginationLoadingStateAdapter(retry = pagingAdapter::retry),
            footer = PaginationLoadingStateAdapter(retry = pagingAdapter::retry),
        )

        val navController = findNavController()

        binding.toolbar.setNavigationOnClickListener {
            navController.navigateUp()
        }

        binding.includedToolbarSelectedKid.root.setOnClickListener {
            navController.navigate(DocumentationListFragmentDirections.pickKid())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so no dialog or submit
            // happens while the fragment is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.errors.collect { showError(it) } }
                // collectLatest cancels an unfinished submitData when newer paging data arrives.
                launch { viewModel.pagingData.collectLatest { pagingAdapter.submitData(it) } }
            }
        }
        screenTracker.trackScreen("documentation_list")
    }
}
