/*
 * Binds the direct message screen: a paged message list, the toolbar, day stepping and a send box,
 * with clicks routed to DirectMessageClickListener by index 0 to 5. Typing updates the view
 * model's errorState at once and restarts a job that stores the draft, while three collectors
 * started at STARTED observe state. reload sets the date and restarts work through JobRestarter.
 * Logout state toggles the progress bar and, on success, leaves for the launcher. The action mode
 * is tracked so that it can be finished when the view is destroyed.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.sytaria.hiyoko.family.LauncherNavigationFactory
import com.sytaria.hiyoko.family.databinding.FragmentDirectMessageBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.shared.domain.PhotoType
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import java.time.LocalDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The message thread with the school for the selected kid and day; today's thread takes replies. */
class DirectMessageFragment : HiltDirectMessageFragment() {
    lateinit var viewModelFactory: DirectMessageViewModelFactory
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * navArgs returns a lazy holder, so the arguments are parsed on the first read of its value.
     */
    val navArgs = navArgs<DirectMessageFragmentArgs>()
    val viewModel: DirectMessageViewModel by viewModels(factoryProducer = DirectMessageViewModelFactoryProvider(this))
    val accountViewModel: AccountViewModel by activityViewModels()
    /**
     * Lazy because analyticsReporter is filled in on attach, after the fragment is constructed.
     */
    val tracker by lazy { ScreenTracker(analyticsReporter) }

    val pagingAdapter = DirectMessageAdapter(
        { item ->
            // The original image is shown when there is one, else the first file.
            val files = (item as? DmItem.Teacher)?.photoFiles
            (files?.firstOrNull { it.photoType == PhotoType.ORIGINAL } ?: files?.firstOrNull())?.let { DirectMessageCallback(0, this)(it) }
        },
        { view -> DirectMessageCallback(1, this)(view) as Boolean },
    )
    var actionMode: ActionMode? = null
    /** Keeps the text selection mode of a long-pressed message; it ends with the mode. */
    val absenceListener = object : ActionMode.Callback {
        // Returning true lets the mode start; the other callbacks add no items and handle no
        // clicks.
        override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
        // Clearing the field means onDestroyView has nothing left to finish once the mode has
        // already ended.
        override fun onDestroyActionMode(mode: ActionMode) { actionMode = null }
    }
    var sendJob: Job? = null
    private var draftJob: Job? = null

    private var _binding: FragmentDirectMessageBinding? = null
    /**
     * Throws outside the view's lifetime, since _binding is null there.
     */
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDirectMessageBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Finished before the binding is dropped, so no selection mode outlives the view.
        actionMode?.finish()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = pagingAdapter
        binding.includedToolbarSelectedKid.root.setNavigationOnClickListener(DirectMessageClickListener(0, this))
        binding.includedToolbarSelectedKid.constraintLayout.setOnClickListener(DirectMessageClickListener(1, this))
        binding.buttonSend.setOnClickListener(DirectMessageClickListener(2, this))
        binding.includedDate.ibPrevDay.setOnClickListener(DirectMessageClickListener(3, this))
        binding.includedDate.ibNextDay.setOnClickListener(DirectMessageClickListener(4, this))
        binding.includedDate.btnDatePicker.setOnClickListener(DirectMessageClickListener(5, this))
        // Blank text is stored as null and any other text as it is; for example, "  " gives null
        // and " hi" gives " hi".
        binding.tilMessage.editText?.doAfterTextChanged { text ->
            viewModel.errorState.value = text?.toString()?.takeIf { it.isNotBlank() }
            // The draft is stored once typing pauses.
            draftJob?.cancel()
            // Runs in the view model's scope on its dispatcher, so the job is not tied to the
            // view. The cancel just before it drops the job started by the previous keystroke, so
            // only the latest text is handled.
            draftJob = viewModel.viewModelScope.launch(viewModel.dispatcher) { DebouncedReloader(viewModel)() }
        }
        val state = Lifecycle.State.STARTED
        // The three collectors share the view lifecycle scope and end together when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { LifecycleCollector(this@DirectMessageFragment, state, this@DirectMessageFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { LifecycleStateCollector(this@DirectMessageFragment, state, this@DirectMessageFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { FragmentStateCollector(this@DirectMessageFragment, state, this@DirectMessageFragment)() }
    }

    suspend fun observeMessages() = MessageListCollector(this)()

    /** Loads the thread again, for [date] when given. */
    fun reload(date: LocalDateTime?) {
        // A null date keeps the current dateState and only restarts the work.
        if (date != null) viewModel.dateState.value = date
        JobRestarter(this)(viewLifecycleOwner.lifecycleScope)
    }

    /** Shows the thread of [date]; null means now. */
    fun selectDate(date: LocalDateTime?) = reload(date ?: LocalDateTime.now())

    fun setSendingState(sending: Boolean?) {
        // Null counts as not sending.
        viewModel.isSending.value = sending ?: false
    }

    /**
     * Shows the errors on the screen's container, with performLogout as the logout action; retry
     * defaults to a no-op and its label to none.
     */
    fun showKidList(messages: List<AppError>, retry: () -> Unit = {}, retryMessage: String? = null) =
        handleError(context, binding.container, messages, accountViewModel::performLogout, null, null, retry, retryMessage)

    fun collectAccountLogoutEvent(state: LogoutUiState) {
        // The progress bar is visible only while Loading; any other state hides it.
        binding.progressBar.isVisible = state is LogoutUiState.LogoutResult.Loading
        if (state is LogoutUiState.LogoutResult.Success) cancelWorkAndNavigate(LauncherNavigationFactory.toLauncherActivity())
    }
}
