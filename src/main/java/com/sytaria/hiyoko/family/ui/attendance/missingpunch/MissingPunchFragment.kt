/*
 * Hosts the missing-punch screen: a RecyclerView that chains the punch adapter and a footer
 * through a ConcatAdapter, plus swipe-to-refresh, a progress bar and an empty label. User actions
 * go into MissingPunchViewModel. Picking a time updates editedPunches, while the footer's submit
 * and a retry fragment result both set Loading and launch SubmitMissingPunchesJob, and a pull
 * reloads through loadAttendanceList. State comes back through coroutines on the view lifecycle
 * that collect uiState, messageFlow, isEdited and editedPunches only while the view is at least
 * STARTED. The view model is scoped to this fragment and built from the injected factory and the
 * familyId argument, while AccountViewModel is shared with the activity.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.sytaria.hiyoko.family.databinding.FragmentMissingPunchBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.createTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MissingPunchFragment : HiltMissingPunchFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; clearing it keeps the fragment from
     * holding on to the destroyed view tree.
     */
    var binding: FragmentMissingPunchBinding? = null
    private lateinit var adapter: ConcatAdapter

    lateinit var missingPunchAdapter: MissingPunchAdapter
    lateinit var footerAdapter: FooterAdapter

    @Inject
    lateinit var viewModelFactory: MissingPunchViewModelFactory

    val navArgs: MissingPunchFragmentArgs by navArgs()
    val accountViewModel by activityViewModels<AccountViewModel>()
    /**
     * Built through provideFactory with familyId from navArgs, so the fragment arguments must
     * contain familyId before first access, or MissingPunchFragmentArgs.fromBundle throws.
     */
    val viewModel: MissingPunchViewModel by viewModels {
        MissingPunchViewModel.provideFactory(viewModelFactory, navArgs.familyId)
    }

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter
    /**
     * Lazy, so analyticsReporter is read only after Hilt has injected it, which happens before
     * onViewCreated tracks the screen.
     */
    private val analyticsTracker by lazy {
        analyticsReporter.createTracker(this@MissingPunchFragment::class)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener survives view recreation; a result under this key
        // runs the same submit path as the footer button, launched on the view model scope so it
        // is not cancelled with the view.
        setFragmentResultListener(REQUEST_KEY_RETRY_APPLY_PUNCH) { _, _ ->
            viewModel.uiState.value = MissingAttendanceUiState.Loading
            viewModel.viewModelScope.launch { SubmitMissingPunchesJob(viewModel)() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMissingPunchBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is assigned in onCreateView, which runs before onViewCreated, so the non-null
        // assertion holds here.
        with(binding!!) {
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

            // Selecting a punch replaces any earlier edit with the same attendanceId and punchType,
            // so editedPunches holds at most one entry per punch and the newest wins.
            missingPunchAdapter = MissingPunchAdapter(
                fragmentManager = childFragmentManager,
                onPunchSelected = { item ->
                    viewModel.editedPunches.update { punches ->
                        punches.filterNot { it.attendanceId == item.attendanceId && it.punchType == item.punchType } + item
                    }
                    UpdatePunchTimeLambda(this@MissingPunchFragment)(item)
                }
            )
            footerAdapter = FooterAdapter(
                onSubmitClick = {
                    viewModel.uiState.value = MissingAttendanceUiState.Loading
                    viewModel.viewModelScope.launch { SubmitMissingPunchesJob(viewModel)() }
                },
            )
            // Punch rows come first and the footer adapter's rows follow them in the combined
            // list.
            adapter = ConcatAdapter(
                missingPunchAdapter,
                footerAdapter,
            )
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@MissingPunchFragment.adapter
            }
            // Only change notifications trigger this, not insertions or removals; the list then
            // scrolls to its last position, where the footer adapter's rows sit.
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    super.onItemRangeChanged(positionStart, itemCount)
                    recyclerView.scrollToPosition((recyclerView.adapter?.itemCount ?: 0) - 1)
                }
            })

            // The reload runs on the view model's dispatcher, and the Loading branch below swaps
            // the refresh spinner for the progress bar. The isEdited collector below turns
            // pull-to-refresh off while any punch is edited.
            swipeRefresh.setOnRefreshListener {
                viewModel.uiState.value = MissingAttendanceUiState.Loading
                viewModel.viewModelScope.launch(viewModel.dispatcher) { loadAttendanceList(viewModel) }
            }

            analyticsTracker.trackScreen("attendance_missingpunch")

            // Only Success submits rows to the adapter; Error keeps the list visible with whatever
            // rows it last showed.
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState.collect { uiState ->
                        when (uiState) {
                            MissingAttendanceUiState.Empty -> {
                                progressBar.isVisible = false
                                swipeRefresh.isRefreshing = false
                                tvEmpty.isVisible = true
                            }

                            MissingAttendanceUiState.Loading -> {
                                progressBar.isVisible = true
                                swipeRefresh.isRefreshing = false
                                recyclerView.isVisible = false
                                tvEmpty.isVisible = false
                            }

                            is MissingAttendanceUiState.Success -> {
                                progressBar.isVisible = false
                                recyclerView.isVisible = true
                                tvEmpty.isVisible = false
                                swipeRefresh.isRefreshing = false

                                // submitList diffs against the current rows off the main thread
                                // and then posts the result to the adapter.
                                missingPunchAdapter.submitList(uiState.items)
                            }

                            is MissingAttendanceUiState.Error -> {
                                progressBar.isVisible = false
                                recyclerView.isVisible = true
                                tvEmpty.isVisible = false
                                swipeRefresh.isRefreshing = false
                            }
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // messageFlow reads from a rendezvous channel, so each resource id reaches one
                    // collector once, and a sender waits while collection is paused below STARTED.
                    viewModel.messageFlow.collect { messageResId ->
                        Snackbar.make(
                            this@with.root,
                            messageResId,
                            Snackbar.LENGTH_SHORT,
                        ).show()
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.isEdited.collect { isEdited ->
                        swipeRefresh.isEnabled = !isEdited
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Edited punches overlay matching rows of the current list by attendanceId and punchType;
                    // rows with no edit and Kid rows stay unchanged. Edits for ids not in the list
                    // are dropped.
                    viewModel.editedPunches.collect { punches ->
                        missingPunchAdapter.submitList(
                            missingPunchAdapter.currentList.map { item ->
                                if (item is MissingPunchItem.Punch) {
                                    punches.find { it.attendanceId == item.attendanceId && it.punchType == item.punchType } ?: item
                                } else {
                                    item
                                }
                            }
                        )
                    }
                }
            }

            // Each helper below gets the same state and the fragment and runs in its own coroutine
            // on the view lifecycle scope, so all of them are cancelled when the view is
            // destroyed.
            val state = Lifecycle.State.STARTED
            val fragment = this@MissingPunchFragment
            viewLifecycleOwner.lifecycleScope.launch { AccountStateLifecycleCoroutine(fragment, state, fragment).run() }
            viewLifecycleOwner.lifecycleScope.launch { UiStateLifecycleCoroutine(fragment, state, fragment).run() }
            viewLifecycleOwner.lifecycleScope.launch { FlowCollectionLifecycleCoroutine(fragment, state, fragment).run() }
            viewLifecycleOwner.lifecycleScope.launch { ViewLifecycleRepeater(fragment, state, fragment)(this) }
            viewLifecycleOwner.lifecycleScope.launch { SuccessLifecycleRepeater(fragment, state, fragment)(this) }
        }
    }

    companion object {
        /**
         * The fragment that sends the retry result must use this exact string, character for
         * character, or the listener in onCreate never fires.
         */
        internal const val REQUEST_KEY_RETRY_APPLY_PUNCH = "REQUEST_KEY_RETRY_APPLY＿PUNCH"
    }
}
