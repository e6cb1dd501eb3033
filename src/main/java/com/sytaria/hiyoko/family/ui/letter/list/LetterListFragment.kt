/*
 * Shows a paged list of letters and routes taps to the letter detail screen or to the kid
 * selection dialog. onCreateView inflates the binding, and onViewCreated wires it up: it attaches
 * the paging adapter with load-state header and footer, sets the toolbar click handlers, then
 * launches several collectors in the view lifecycle scope, most of them tied to the STARTED state.
 * The binding is cleared in onDestroyView, so every binding!! access is valid only between
 * onCreateView and onDestroyView. renderLetters hands a list of AppError to handleError, together
 * with retry and logout actions.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentLetterListBinding
import com.sytaria.hiyoko.family.ui.common.adapter.PaginationLoadingStateAdapter
import com.sytaria.hiyoko.family.ui.documentation.detail.AnalyticsReporterProvider
import com.sytaria.hiyoko.family.ui.documentation.list.NavigationClickListener
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LetterListFragment : HiltLetterListFragmentBase() {
    val viewModel: LetterListViewModel by viewModels()
    val accountViewModel: AccountViewModel by activityViewModels()
    @Inject
    lateinit var analyticsReporter: AnalyticsReporter
    /**
     * Non-null only while the view exists; it is set in onCreateView and cleared in onDestroyView.
     */
    var binding: FragmentLetterListBinding? = null
    /**
     * On item click, the kid id from the view model's selected-letter state is used when present;
     * otherwise selectedKidId is used.
     */
    val pagingAdapter = LetterListPagingAdapter {
        val kidId = viewModel.selectedLetterState.value?.kidId ?: selectedKidId
        findNavController().navigate(ActionLetterListFragmentToLetterDetailFragment(it.letter.letterId, it.letter.letterSchoolId, kidId))
    }
    /**
     * Fallback kid id for navigation when the selected-letter state has none. It starts at -1.
     */
    var selectedKidId = -1L
    /**
     * Created on first access, which is the trackScreen call in onViewCreated.
     */
    val screenTracker: ScreenTracker by lazy(AnalyticsReporterProvider(3, this))
    /**
     * Keeps the launchWhenCreated collector so that onDestroy can cancel it.
     */
    var collectJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?, bundle: Bundle?
    ): View {
        val binding = FragmentLetterListBinding.inflate(inflater, viewGroup, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // After this point any binding!! access throws, so nothing may touch the binding once the
        // view is gone.
        this.binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        this.collectJob?.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The header and the footer each get their own PaginationLoadingStateAdapter, and both
        // retry through the same paging adapter.
        this.binding!!.rvLetterList.adapter =
            this.pagingAdapter.withLoadStateHeaderAndFooter(
                PaginationLoadingStateAdapter(this.pagingAdapter::retry),
                PaginationLoadingStateAdapter(this.pagingAdapter::retry)
            )
        // Shared lifecycle state that is passed to the repeat launchers below.
        val state = Lifecycle.State.STARTED
        viewLifecycleOwner.lifecycleScope.launch { LifecycleRepeatCoroutine(state, this@LetterListFragment) }
        val navController = findNavController()
        this.binding!!.toolbar.setNavigationOnClickListener(NavigationClickListener(navController, 2))
        this.binding!!.includedToolbarSelectedKid.root.setOnClickListener {
            navController.navigate(ActionLetterListFragmentToKidSelectionDialogFragment())
        }
        viewLifecycleOwner.lifecycleScope.launch { SelectedKidRepeatLauncher(this@LetterListFragment, state, this@LetterListFragment).execute() }
        // Unlike the other collectors, this one starts once the lifecycle reaches CREATED, and its
        // Job is stored in collectJob.
        this.collectJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated { LetterListCollector(this@LetterListFragment).execute() }
        viewLifecycleOwner.lifecycleScope.launch { AccountCollectorRepeatLauncher(this@LetterListFragment, state, this@LetterListFragment).execute() }
        viewLifecycleOwner.lifecycleScope.launch { LetterListRepeatOnLifecycle(this@LetterListFragment, state, this@LetterListFragment).execute() }
        viewLifecycleOwner.lifecycleScope.launch { PagingCollectorLauncher(this@LetterListFragment, state, this@LetterListFragment).execute() }
        // This call triggers the lazy creation of screenTracker and records the screen name.
        this.screenTracker.trackScreen("letter_list")
    }

    companion object {
        /**
         * Passes the errors to handleError, which shows them in the binding's container. Retry
         * reloads through the paging adapter; the two null arguments leave those options unset.
         * The binding!! access requires the fragment's view to exist.
         */
        @JvmStatic
        fun renderLetters(letterListFragment: LetterListFragment, listOfLetters: List<AppError>) {
            // context is nullable and is passed on as is.
            val context = letterListFragment.context
            // Retry reloads the paging adapter and logout goes through the activity-scoped account
            // view model.
            letterListFragment.handleError(
                context,
                letterListFragment.binding!!.container,
                listOfLetters,
                letterListFragment.accountViewModel::performLogout,
                null,
                null,
                letterListFragment.pagingAdapter::retry,
                letterListFragment.getString(R.string.action_retry)
            )
        }
    }
}
