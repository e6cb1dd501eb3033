/*
 * Hosts the home comm book page: a pager whose page is chosen only in code, a date bar with
 * picker, previous-day and next-day buttons, and a progress bar. In onCreate it listens for seven
 * result keys on its parent's manager and for three page keys on its child manager. In
 * onViewCreated it starts several collectors on the view lifecycle scope, each handed STARTED,
 * plus one repeatOnLifecycle block. Pages receive the day's entry through sendResultBundle, which
 * puts the entry id, the current date and an empty-message value into a child fragment result.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sytaria.hiyoko.family.databinding.FragmentHomeCombookBinding
import com.sytaria.hiyoko.family.ui.cache.CacheSharedViewModel
import com.sytaria.hiyoko.family.ui.communicationbook.CombookSharedViewModel
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PickupDetailViewModel
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The home comm book page: the day selector and the page of the day's entry (presence or absence, draft or sent). */
class HomeCombookFragment : HiltHomeCombookFragmentBase() {
    lateinit var analyticsReporter: AnalyticsReporter
    val homeCombookViewModel: HomeCombookViewModel by viewModels()
    val combookSharedViewModel: CombookSharedViewModel by activityViewModels()
    val kidViewModel get() = combookSharedViewModel
    val accountViewModel = activityViewModels<AccountViewModel>()
    val cacheSharedViewModel = activityViewModels<CacheSharedViewModel>()
    val pickupDetailViewModel = viewModels<PickupDetailViewModel>()
    /**
     * The tracker is built on the first read of analyticsLogger, so analyticsReporter must be
     * injected by then.
     */
    val backPressCallback = lazy { ScreenTracker(analyticsReporter) }
    val analyticsLogger by backPressCallback
    /**
     * Starts hidden.
     */
    val homeProgressBar = MutableStateFlow(LOADING_STATE_HIDE)
    private var _binding: FragmentHomeCombookBinding? = null
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results of the comm book's dialogs reach this page through CommBookFragment.
        listOf("REQUEST_KEY_COMMBOOK_INITIAL_SETTING_RESET_DATA", "REQUEST_KEY_SUBMIT_ABSENCE",
            "REQUEST_KEY_CANCEL_SUBMITTED_ABSENCE", "REQUEST_KEY_PHOTO_SELECTED", "REQUEST_KEY_CHANGE_PICKUP",
            "REQUEST_KEY_REFRESH_COMBOOK_IN_EDIT", "REQUEST_KEY_COMMBOOK_INITIAL_SETTING_SAVE_DATA")
            .forEachIndexed { index, key -> setFragmentResultListener(key) { k, b -> HomeCombookResultListener(index, this)(k, b) } }
        // Results of the pages.
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_SWITCH_ATTENDANCE", this, HomeCombookResultListener2(this, 0))
        // Pages post on their parent manager, which is this fragment's child manager. Results are
        // delivered only while this fragment is at least STARTED.
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_REFRESH_COMBOOK", this, HomeCombookResultListener2(this, 1))
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_SHOW_SELECTED_PHOTO", this, HomeCombookResultListener2(this, 2))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeCombookBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.pager.adapter = HomeCombookAdapter(childFragmentManager, lifecycle)
        // Swiping is off, so only code changes the shown page.
        binding.pager.isUserInputEnabled = false
        // The limit equals the page count, so every page stays created instead of only the
        // neighbours of the shown one.
        binding.pager.offscreenPageLimit = HomeCombookPage.values().size
        // The numbers 0, 1 and 2 tell the shared listener class whether the picker, previous day
        // or next day was tapped.
        binding.includedDate.btnDatePicker.setOnClickListener(DateNavigationListener(this, 0))
        binding.includedDate.ibPrevDay.setOnClickListener(DateNavigationListener(this, 1))
        binding.includedDate.ibNextDay.setOnClickListener(DateNavigationListener(this, 2))
        val state = Lifecycle.State.STARTED
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { HomeCombookLifecycleCollector(this@HomeCombookFragment, state, this@HomeCombookFragment)() }
        scope.launch { LifecycleCollector(this@HomeCombookFragment, state, this@HomeCombookFragment)() }
        scope.launch { LifecycleLauncher(this@HomeCombookFragment, state, this@HomeCombookFragment)() }
        scope.launch { CacheLifecycleLauncher(this@HomeCombookFragment, state, this@HomeCombookFragment)() }
        scope.launch { ItemsLifecycleLauncher(this@HomeCombookFragment, state, this@HomeCombookFragment).launch() }
        scope.launch { OptionsLifecycleLauncher(this@HomeCombookFragment, state, this@HomeCombookFragment).launch() }
        scope.launch { ValuesLifecycleLauncher(this@HomeCombookFragment, state, this@HomeCombookFragment).launch() }
        scope.launch {
            // The block restarts each time the view reaches STARTED and is cancelled when it drops
            // below. The account collector is launched first so the suspending calls after it do
            // not hold it back.
            viewLifecycleOwner.repeatOnLifecycle(state) {
                launch { AccountFlowCollector(this@HomeCombookFragment)() }
                launchCombookArgs(this@HomeCombookFragment)
                observeCombookState()
            }
        }
    }

    fun setProgressVisible(visible: Boolean) {
        // It goes through _binding so a call made while no view exists does nothing instead of
        // throwing.
        _binding?.progressBar?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Hands the page of [requestKey] the entry to show. */
    fun sendResultBundle(requestKey: String, homeCombookId: Long, emptyMessage: EmptyMessage) =
        childFragmentManager.setFragmentResult(requestKey, bundleOf(
            "BUNDLE_KEY_HOME_COMBOOK_ID" to homeCombookId,
            "BUNDLE_KEY_HOME_COMBOOK_DATE" to homeCombookViewModel.currentDate.value.toLocalDate(),
            "BUNDLE_KEY_HOME_COMBOOK_EMPTY_MESSAGE" to emptyMessage,
        ))

    /**
     * A reload always sends EmptyMessage.NONE.
     */
    fun reloadCombook(requestKey: String, homeCombookId: Long) = sendResultBundle(requestKey, homeCombookId, EmptyMessage.NONE)

    /**
     * Null entries are dropped before handleError sees the list.
     */
    fun handleErrors(context: Context?, view: View, errors: List<AppError?>, onSessionExpired: () -> Unit) =
        handleError(context, view, errors.filterNotNull(), onSessionExpired)
}
