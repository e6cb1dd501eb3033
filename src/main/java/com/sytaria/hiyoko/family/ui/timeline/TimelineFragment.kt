/*
 * Builds the home screen: a paged timeline list with a retry footer and pull to refresh, a toolbar
 * with an attendance menu, and many lifecycle-bound collectors. The fragment acts as the hub for
 * those collectors, which receive it as host and read its view models, binding and helpers. The
 * adapter reports taps through navigateToTimelineEvent. One TimelineRemoteConfigListener handles
 * both pull-to-refresh and the remote config fetch result. onResume restarts the system news
 * checks and rechecks the agreements.
 */
package com.sytaria.hiyoko.family.ui.timeline

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentTimelineBinding
import com.sytaria.hiyoko.family.ui.AttendanceActivity
import com.sytaria.hiyoko.family.ui.agreement.AgreementVersionSharedViewModel
import com.sytaria.hiyoko.family.ui.cache.CacheSharedViewModel
import com.sytaria.hiyoko.family.ui.common.adapter.PaginationLoadingStateAdapter
import com.sytaria.hiyoko.family.ui.inappupdate.InAppUpdateViewModel
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.news.detail.FragmentClickListener
import com.sytaria.hiyoko.family.ui.registration.parent.CheckMissingInfoViewModel
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.timeline.TimelineDetail
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * ホームタブ: 家族のタイムラインを新しい順に表示し、スクロールで続きを読み込む。
 */
@AndroidEntryPoint
class TimelineFragment : TimelineFragmentBase() {
    /**
     * These fields are set from outside before onViewCreated, which uses remoteConfig directly;
     * InAppUpdate reads appUpdateManager later.
     */
    lateinit var viewModelFactory: TimelineViewModelFactory
    lateinit var analyticsReporter: AnalyticsReporter
    lateinit var remoteConfig: FirebaseRemoteConfig
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !!.
     */
    private var _binding: FragmentTimelineBinding? = null
    val binding get() = _binding!!

    /**
     * Fragment-scoped with the default factory, while viewModel below gets its factory from
     * SystemNewsViewModelFactoryProvider.
     */
    val systemNewsViewModel: TimelineSystemNewsViewModel by viewModels()
    val viewModel: TimelineViewModel by viewModels(factoryProducer = SystemNewsViewModelFactoryProvider(this))
    /**
     * The activity-scoped models are shared with the activity's other fragments, so their state
     * outlives this screen.
     */
    val accountViewModel: AccountViewModel by activityViewModels()
    val agreementViewModel: AgreementVersionSharedViewModel by activityViewModels()
    val checkMissingInfoViewModel: CheckMissingInfoViewModel by activityViewModels()
    val cacheViewModel: CacheSharedViewModel by activityViewModels()
    val inAppUpdateViewModel: InAppUpdateViewModel by activityViewModels()

    /**
     * Built during property initialisation, which keeps its result-launcher registration ahead of
     * fragment creation.
     */
    val inAppUpdate = InAppUpdate(this)
    /**
     * Lives as long as the fragment, across view recreations; onDestroyView detaches it from the
     * old RecyclerView.
     */
    val adapter = TimelineEventPagingAdapter(::navigateToTimelineEvent)
    val analyticsTracker get() = analyticsReporter

    /** Logs the kid shown first only once. */
    var isFirstSelection = true
    /**
     * Read only when the menu is prepared, so a change shows up after the menu is created or
     * prepared again.
     */
    var attendanceIconVisible = false
    var timelineSelectionPending = false

    /**
     * Registered at construction; the permission result is handed to the shared
     * BooleanResultCallback instance.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), BooleanResultCallback.INSTANCE)

    fun timelineViewModel() = viewModel
    /**
     * This accessor and agreementVersionViewModel both return the same activity-scoped instance.
     */
    fun agreementViewModel() = agreementViewModel
    fun agreementVersionViewModel() = agreementViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTimelineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The footer's retry button calls adapter.retry, which retries the failed page load.
        binding.rvEvents.adapter = adapter.withLoadStateFooter(PaginationLoadingStateAdapter(adapter::retry))
        val listener = TimelineRemoteConfigListener(this)
        // The same listener also receives the remote config fetch result below, so a refresh and
        // the first load share one handler.
        binding.srlTimelineEventList.setOnRefreshListener(listener)
        binding.toolbar.root.setOnClickListener(FragmentClickListener(9, this))
        // Tied to the view lifecycle and RESUMED, so the provider is active only while the screen
        // is resumed and is removed when the view goes away.
        binding.toolbar.root.addMenuProvider(TimelineMenu(), viewLifecycleOwner, Lifecycle.State.RESUMED)
        remoteConfig.fetchAndActivate().addOnCompleteListener(listener)
        // POST_NOTIFICATIONS is a runtime permission only from API 33; older versions need no
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        val owner = viewLifecycleOwner
        // Every collector below runs in the view lifecycle scope with STARTED as its state, so all
        // are cancelled when the view is destroyed.
        val state = Lifecycle.State.STARTED
        owner.lifecycleScope.launch { collectPagingLifecycle(state) }
        owner.lifecycleScope.launch { launchErrorLifecycle(state, this@TimelineFragment) }
        owner.lifecycleScope.launch { collectTimelineStateLifecycle(state, this@TimelineFragment) }
        owner.lifecycleScope.launch { LifecycleCollectScope(this@TimelineFragment, state, this@TimelineFragment) }
        owner.lifecycleScope.launch { TimelineFragmentLifecycleLauncher(this@TimelineFragment, state, this@TimelineFragment)(this) }
        owner.lifecycleScope.launch { TimelineNotificationLifecycleLauncher(this@TimelineFragment, state, this@TimelineFragment)(this) }
        owner.lifecycleScope.launch { UiEventLifecycleCollector(this@TimelineFragment, state, this@TimelineFragment) }
        owner.lifecycleScope.launch { collectTimelineNewsLifecycle(state, this@TimelineFragment) }
        owner.lifecycleScope.launch { collectAccountLifecycle(state) }
        owner.lifecycleScope.launch { AgreementVersionLifecycleCollector(this@TimelineFragment, state, this@TimelineFragment) }
        owner.lifecycleScope.launch { launchAgreementLifecycle(state, this@TimelineFragment) }
        owner.lifecycleScope.launch { CheckMissingInfoLifecycle(this@TimelineFragment, state, this@TimelineFragment) }
        owner.lifecycleScope.launch { LifecycleRepeatOnState(this@TimelineFragment, state, this@TimelineFragment)() }
        owner.lifecycleScope.launch { LifecycleRepeatOnStateTwo(this@TimelineFragment, state, this@TimelineFragment)() }
        owner.lifecycleScope.launch { collectInAppUpdateState() }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it lets the destroyed RecyclerView be
        // released.
        binding.rvEvents.adapter = null
        // Cleared before the superclass call; from here on any read of binding throws.
        _binding = null
        super.onDestroyView()
    }

    /** Starts the system news checks each time the screen comes back. */
    override fun onResume() {
        super.onResume()
        // Restarted on every resume, so the system news checks run only while the screen is in
        // front.
        systemNewsViewModel.restartRepeatedChecksJob()
        // The agreement check; with nothing left to agree to, a push's payload is then followed.
        agreementViewModel.checkAgreementVersions()
    }

    /** Collects the system news for the banner. */
    suspend fun collectNewsFlow() = SystemNewsObserver(this)(viewLifecycleOwner.lifecycleScope)

    fun handleError(errors: List<AppError>) {
        // Passes a bound logout reference, so the error handler can log the account out when an
        // error calls for it.
        handleError(context, binding.root, errors, accountViewModel::performLogout)
    }

    /**
     * Another name for handleError, for callers that use it.
     */
    fun showErrorMessages(errors: List<AppError>) = handleError(errors)

    /** Reloads the list when the timeline, the account or the system news change. */
    fun renderTimelineList(timelineList: List<Any>) = adapter.refresh()

    /**
     * requireContext throws if the fragment is not attached, so this must only be called while the
     * fragment is attached.
     */
    fun makeToast(resId: Int) = Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()

    /** Shows [title] (the family's name or a message) alone in the toolbar. */
    fun showToolbar(title: String?, familyId: Long?) {
        binding.toolbar.toolbarTitle.text = title
        // A null title hides the title view instead of showing an empty one.
        binding.toolbar.toolbarTitle.isVisible = title != null
        // The subtitle is always hidden and the icon always set to the placeholder, whatever the
        // title.
        binding.toolbar.toolbarSubtitle.isVisible = false
        binding.toolbar.toolbarIcon.setImageResource(R.drawable.ic_kid_placeholder)
    }

    /** Opens the screen that shows what the event of [eventType] tells. */
    fun navigateToTimelineEvent(eventType: TimelineEventType, detail: TimelineDetail, ids: SelectedIds) {
        val navController = findNavController()
        when (eventType) {
            // An event whose detail lacks the needed id navigates nowhere; for example, a
            // LETTER_RECEIVED event with a null letterId is ignored.
            TimelineEventType.LETTER_RECEIVED -> detail.letterId?.let {
                navController.navigate(ActionTimelineToLetterDetail(it, ids.schoolId, ids.kidId))
            }
            TimelineEventType.FAMILY_SYSTEM_ANNOUNCEMENT_RECEIVED -> detail.systemAnnouncementId?.let {
                navController.navigate(ActionTimelineToNewsDetail(it))
            }
            // Needs no detail field; only the family id from the selection is used.
            TimelineEventType.ATTENDANCE_MISSING_RECORDS_FOUND ->
                navController.navigate(ActionTimelineToMissingPunch(ids.familyId))
            // The three invoice events share one destination, keyed by family, school and billing
            // date.
            TimelineEventType.INVOICE_BILLING_DECIDED,
            TimelineEventType.INVOICE_ACCOUNT_TRANSFER_SUCCESS,
            TimelineEventType.INVOICE_ACCOUNT_TRANSFER_FAILURE -> detail.billingDate?.let {
                navController.navigate(ActionBillingHistoryDetails(ids.familyId, ids.schoolId, it))
            }
            else -> Unit
        }
    }

    /** The attendance icon on the timeline's own toolbar. */
    private inner class TimelineMenu : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // Inflates menu_attendance, then sets its visibility from the current flag.
            menuInflater.inflate(R.menu.menu_attendance, menu)
            // The toolbar calls no onPrepareMenu.
            onPrepareMenu(menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            // The safe call leaves the menu unchanged if it has no attendance item.
            menu.findItem(R.id.attendance)?.isVisible = attendanceIconVisible
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Every selected item opens AttendanceActivity and reports the selection as handled.
            startActivity(Intent(requireContext(), AttendanceActivity::class.java))
            return true
        }
    }
}
