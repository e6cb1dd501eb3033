/*
 * Shows a submitted presence combook as one vertical list, built from one adapter per combook
 * field joined in a ConcatAdapter, plus a pick-up card with a button to change the pick-up. The
 * presence, pick-up and details view models are scoped to the parent fragment, so their state is
 * shared with that parent's other children, while the account view model lives at activity scope
 * and handles logout and token refresh when errors are shown. onViewCreated must create every
 * adapter before it launches the collectors, because the collectors and the long-press handler
 * write into those adapters. Each collector runs in the view's lifecycle scope under
 * repeatOnLifecycle, so it stops with the view and restarts when the screen is shown again. The
 * pick-up sheet is opened with a request key, and its result returns through the listener that
 * onCreate registers.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentSubmittedPresenceCombookBinding
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookBinding
import com.sytaria.hiyoko.family.ui.base.BaseFragment
import com.sytaria.hiyoko.family.ui.communicationbook.CombookItemAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.CombookPhotoAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.EmptyMessage
import com.sytaria.hiyoko.family.ui.communicationbook.home.EmptyViewAdapter
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubmittedPresenceCombookFragment : HiltSubmittedPresenceCombookFragment() {

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * Lazy, so analyticsReporter is read only on first use, after Hilt has injected it. Building
     * the tracker eagerly during construction would hit the uninitialised lateinit field.
     */
    internal val analyticsLogger by lazy { ScreenTracker(analyticsReporter) }

    /**
     * The owner is the parent fragment, so this instance is shared with the parent and its other
     * children. The fragment must be hosted inside a parent fragment, or requireParentFragment
     * throws on first access.
     */
    internal val presenceCombookViewModel: PresenceCombookViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    internal val pickupDetailViewModel: PickupDetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    internal val presenceCombookDetailsViewModel: PresenceCombookDetailsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Activity scope, so logout and token refresh act on the same account state as the rest of the
     * activity.
     */
    internal val accountViewModel: AccountViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws a
     * NullPointerException outside that window.
     */
    private var _binding: FragmentSubmittedPresenceCombookBinding? = null
    internal val binding: FragmentSubmittedPresenceCombookBinding get() = _binding!!
    /** The binding, for the collectors (SubmittedViewUpdater); throws outside the view's lifetime. */
    internal fun requireBinding() = binding
    /**
     * Built in onViewCreated; the order in which adapters are added to it is the order of rows on
     * screen.
     */
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * Every adapter field below is assigned in onViewCreated. Reading one earlier, for example
     * from a result listener that fires before the view exists, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var attendanceAdapter: CombookItemAdapter
    internal lateinit var lateArrivalAdapter: CombookItemAdapter
    internal lateinit var arrivalTimeAdapter: CombookItemAdapter
    internal lateinit var earlyPickupAdapter: CombookItemAdapter
    internal lateinit var earlyPickupTimeAdapter: CombookItemAdapter
    internal lateinit var takeBusToSchoolAdapter: CombookItemAdapter
    internal lateinit var takeBusToHomeAdapter: CombookItemAdapter
    internal lateinit var pickupperAdapter: CombookItemAdapter
    internal lateinit var pickupTimeAdapter: CombookItemAdapter
    internal lateinit var commentAdapter: CombookItemAdapter
    internal lateinit var photoAdapter: CombookPhotoAdapter
    internal lateinit var temperatureAdapter: CombookItemAdapter
    internal lateinit var toiletStateAdapter: CombookItemAdapter
    internal lateinit var toiletAdapter: CombookItemAdapter
    internal lateinit var sleepAdapter: CombookItemAdapter
    internal lateinit var milkStateAdapter: CombookItemAdapter
    internal lateinit var milkAdapter: CombookItemAdapter
    internal lateinit var breastfeedStateAdapter: CombookItemAdapter
    internal lateinit var breastfeedAdapter: CombookItemAdapter
    internal lateinit var supperTimeAdapter: CombookItemAdapter
    internal lateinit var supperDetailAdapter: CombookItemAdapter
    internal lateinit var breakfastTimeAdapter: CombookItemAdapter
    internal lateinit var breakfastDetailAdapter: CombookItemAdapter
    internal lateinit var moodAdapter: CombookItemAdapter
    internal lateinit var takingMedicineAdapter: CombookItemAdapter
    internal lateinit var medicineDetailAdapter: CombookItemAdapter
    internal lateinit var hospitalRecordAdapter: CombookItemAdapter
    internal lateinit var poolAdapter: CombookItemAdapter
    internal lateinit var customItemAdapter: CombookItemAdapter
    internal lateinit var emptyViewAdapter: EmptyViewAdapter

    /**
     * Holds the edit mode a long press started, so a tap on the photo row can finish it.
     */
    internal var actionMode: ActionMode? = null
    /**
     * Finds which detail row was long-pressed by comparing the pressed binding with each adapter's
     * current viewHolder, then starts edit mode with the matching CombookType. A binding that
     * matches no branch leaves actionMode unchanged. The adapters are read only at click time,
     * which comes after onViewCreated has assigned them.
     */
    private val editClickListener =
        SubmittedPresenceActionHandler { position: Int , layoutItemCombookBinding: LayoutItemCombookBinding  ->
            when(layoutItemCombookBinding){
                supperDetailAdapter.viewHolder ->
                    actionMode = presenceCombookDetailsViewModel.startActionMode(this,position,
                        CombookType.SUPPER_NIGHT_DETAIL)
                breakfastDetailAdapter.viewHolder ->
                    actionMode = presenceCombookDetailsViewModel.startActionMode(this,position,
                        CombookType.BREAKFAST_DETAIL)
                medicineDetailAdapter.viewHolder ->
                    actionMode = presenceCombookDetailsViewModel.startActionMode(this,position,
                        CombookType.MEDICINE_DETAIL)
                hospitalRecordAdapter.viewHolder ->
                    actionMode = presenceCombookDetailsViewModel.startActionMode(this,position,
                        CombookType.HOSPITAL_RECORD_DETAIL)
            }
        }

    /** Callback of the edit action mode that a long press starts. */
    internal var actionModeCallback: ActionMode.Callback? = null

    /**
     * Result listeners are registered here rather than in onViewCreated, so they survive view
     * recreation; the fragment manager delivers a result once this fragment is at least STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The combook to show (kind 0) and the changed pickup (kind 1) come back as fragment results.
        setFragmentResultListener("REQUEST_KEY_PRESENCE_COMBOOK", PresenceResultListener(this, 0))
        // The same key is passed to the pick-up sheet at navigation, so the sheet's result arrives
        // here.
        setFragmentResultListener(REQUEST_KEY_CHANGE_PICKUP, PresenceResultListener(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        val binding = FragmentSubmittedPresenceCombookBinding.bind(inflater.inflate(
            R.layout.fragment_submitted_presence_combook, container, false))
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so that nothing keeps the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Adapter
        attendanceAdapter = CombookItemAdapter()
        lateArrivalAdapter = CombookItemAdapter()
        arrivalTimeAdapter = CombookItemAdapter()
        earlyPickupAdapter = CombookItemAdapter()
        earlyPickupTimeAdapter = CombookItemAdapter()
        takeBusToSchoolAdapter = CombookItemAdapter()
        takeBusToHomeAdapter = CombookItemAdapter()
        pickupperAdapter = CombookItemAdapter()
        pickupTimeAdapter = CombookItemAdapter()
        // The comment row and the four detail rows are the only rows given the long-press edit
        // listener.
        commentAdapter = CombookItemAdapter(onLongClickListener = editClickListener)
        // Tapping a photo opens the photo viewer (kind 0); tapping the row finishes any open action mode.
        photoAdapter = CombookPhotoAdapter({ SubmittedPresenceActionHandler(this, 0)(it) }, { actionMode?.finish() })
        temperatureAdapter = CombookItemAdapter()
        toiletStateAdapter = CombookItemAdapter()
        toiletAdapter = CombookItemAdapter()
        sleepAdapter = CombookItemAdapter()
        milkStateAdapter = CombookItemAdapter()
        milkAdapter = CombookItemAdapter()
        breastfeedStateAdapter = CombookItemAdapter()
        breastfeedAdapter = CombookItemAdapter()
        supperTimeAdapter = CombookItemAdapter()
        supperDetailAdapter = CombookItemAdapter(onLongClickListener = editClickListener)
        breakfastTimeAdapter = CombookItemAdapter()
        breakfastDetailAdapter = CombookItemAdapter(onLongClickListener = editClickListener)
        moodAdapter = CombookItemAdapter()
        takingMedicineAdapter = CombookItemAdapter()
        medicineDetailAdapter = CombookItemAdapter(onLongClickListener = editClickListener)
        hospitalRecordAdapter = CombookItemAdapter(onLongClickListener = editClickListener)
        poolAdapter = CombookItemAdapter()
        customItemAdapter = CombookItemAdapter()
        emptyViewAdapter = EmptyViewAdapter()

        // Rows appear in the order the adapters are added. The empty-view adapter is added last,
        // so its message sits below every field row.
        concatAdapter = ConcatAdapter()
        concatAdapter.addAdapter(attendanceAdapter)
        concatAdapter.addAdapter(lateArrivalAdapter)
        concatAdapter.addAdapter(arrivalTimeAdapter)
        concatAdapter.addAdapter(earlyPickupAdapter)
        concatAdapter.addAdapter(earlyPickupTimeAdapter)
        concatAdapter.addAdapter(takeBusToSchoolAdapter)
        concatAdapter.addAdapter(takeBusToHomeAdapter)
        concatAdapter.addAdapter(pickupperAdapter)
        concatAdapter.addAdapter(pickupTimeAdapter)
        concatAdapter.addAdapter(commentAdapter)
        concatAdapter.addAdapter(photoAdapter)
        concatAdapter.addAdapter(temperatureAdapter)
        concatAdapter.addAdapter(toiletStateAdapter)
        concatAdapter.addAdapter(toiletAdapter)
        concatAdapter.addAdapter(sleepAdapter)
        concatAdapter.addAdapter(milkStateAdapter)
        concatAdapter.addAdapter(milkAdapter)
        concatAdapter.addAdapter(breastfeedStateAdapter)
        concatAdapter.addAdapter(breastfeedAdapter)
        concatAdapter.addAdapter(supperTimeAdapter)
        concatAdapter.addAdapter(supperDetailAdapter)
        concatAdapter.addAdapter(breakfastTimeAdapter)
        concatAdapter.addAdapter(breakfastDetailAdapter)
        concatAdapter.addAdapter(moodAdapter)
        concatAdapter.addAdapter(takingMedicineAdapter)
        concatAdapter.addAdapter(medicineDetailAdapter)
        concatAdapter.addAdapter(hospitalRecordAdapter)
        concatAdapter.addAdapter(poolAdapter)
        concatAdapter.addAdapter(customItemAdapter)
        concatAdapter.addAdapter(emptyViewAdapter)

        // A vertical, non-reversed layout, so the first adapter added is drawn at the top.
        binding.rvCombook.adapter = concatAdapter
        binding.rvCombook.layoutManager = LinearLayoutManager(
            binding.rvCombook.context,
            RecyclerView.VERTICAL,
            false
        )

        //ユーザが入力する項目のタイトルを設定する
        binding.includedPickupper.icon.setImageResource(R.drawable.ic_escalator_warning)
        binding.includedPickupper.tvTitle.text = getString(R.string.title_pickup_person)
        binding.includedPickupTime.tvTitle.text = getString(R.string.title_pickup_time)

        //ボタンクリック時のリスナーを設定する
        binding.btnChangePickup.setOnClickListener {
            // Builds the sheet's argument from the view models' current values at click time.
            // familyAddressID is required: if pickupInfo or its familyAddressID is null,
            // requireNotNull throws an IllegalArgumentException carrying the given message.
            val navController = findNavController()
            val data = PickupDetailBundle(
                mailAddress = pickupDetailViewModel.mailAddress.value,
                secondMailAddress = pickupDetailViewModel.secondMailAddress.value,
                pickupName = pickupDetailViewModel.pickup.value?.name,
                user = pickupDetailViewModel.pickup.value?.user,
                familyAddressID = requireNotNull(pickupDetailViewModel.item.pickupInfo.value?.familyAddressID){
                    "Pickup info must not be null."
                },
                runStartTime = pickupDetailViewModel.item.pickupInfo.value?.runStartTime,
                runEndTime = pickupDetailViewModel.item.pickupInfo.value?.runEndTime)
            // The request key travels with the sheet so that the sheet's result reaches the
            // listener registered in onCreate.
            navController.navigate(
                SubmittedPresenceCombookFragmentDirections.toPickupDetailSheet(
                    data, REQUEST_KEY_CHANGE_PICKUP
                )
            )
        }

        //リフレッシュ動作を設定する
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared only after onRefresh finishes. This uses the fragment's
            // lifecycleScope, not the view's, so if the view is destroyed first the spinner is
            // left alone.
            lifecycleScope.launch {
                presenceCombookViewModel.onRefresh()
                _binding?.swipeRefresh?.isRefreshing = false
            }
        }

        //View更新
        // The sent combook with its settings and its detail rows (temperatures, toilet, sleep) fill the list (ObserveFragmentFlowsJob).
        viewLifecycleOwner.lifecycleScope.launch { RepeatOnLifecycleCollector(this@SubmittedPresenceCombookFragment, Lifecycle.State.STARTED, this@SubmittedPresenceCombookFragment).collect() }
        // Each of these helpers launches its own coroutines and returns at once, so calling them
        // here does not wait on any flow.
        setUpPresenceCombookDetailFlowCollectors()
        setUpPickupFlowCollectors()
        // The family's persons for the pick-up change (the selected family's users and pick-uppers).
        viewLifecycleOwner.lifecycleScope.launch { SubmittedPresenceLifecycleCollector2(this@SubmittedPresenceCombookFragment, Lifecycle.State.STARTED, this@SubmittedPresenceCombookFragment) }
        // The sent combook's photos (loaded with it) fill the photo row; a tapped photo opens them from the same state.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses while the view is below STARTED and restarts from the current
            // state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only the photos in the pair's first list that have reached the Fetched state are
                // shown. For example, [Fetched a, non-fetched x, Fetched b] gives the row
                // [a.photo, b.photo].
                presenceCombookDetailsViewModel.photoState.collect { PhotoAdapterUpdate(it.first.filterIsInstance<SelectedPhoto.Fetched>().map { p -> p.photo }, this@SubmittedPresenceCombookFragment).update() }
            }
        }
    }

    private fun setUpPresenceCombookDetailFlowCollectors() {
        //データ更新時
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs only while RESUMED, so the description is updated only while the screen is in
            // front.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                presenceCombookViewModel.message.collect {
                    // The description stays visible until data says there is nothing to hide.
                    when (it) {
                        // EmptyMessage.NONE hides the description; every other value shows it.
                        EmptyMessage.NONE -> binding.tvDesc.visibility = View.GONE
                        else -> binding.tvDesc.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun setUpPickupFlowCollectors() {
        // The pick-up change card (shown for today's sent combook with a pick-up) and its two rows.
        viewLifecycleOwner.lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { ObserveCombinedStateJob(this@SubmittedPresenceCombookFragment)() } }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits only after all three flows have emitted at least once, then again
                // on any change. Only the settings part of the combook pair is passed on.
                combine(pickupDetailViewModel.selectedDetailState, pickupDetailViewModel.pickupperItemsState,
                    presenceCombookViewModel.presenceCombookAndSettings) { detail, pickuppers, combook -> Triple(detail, pickuppers, combook.settings) }
                    .collect { renderPickupUi(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // LOADING shows the progress bar, and the other three states hide it. ERROR shows
                // the errors the pick-up view model holds at that moment. SUCCESS reloads the
                // combook so the list reflects the new pick-up.
                pickupDetailViewModel.pickupChangeUiState.collect {
                    when (it) {
                        PickupChangeUiState.LOADING -> binding.progressBar.visibility = View.VISIBLE
                        PickupChangeUiState.DEFAULT -> binding.progressBar.visibility = View.GONE
                        PickupChangeUiState.ERROR -> {
                            binding.progressBar.visibility = View.GONE
                            showErrors(pickupDetailViewModel.errors.value)
                        }
                        PickupChangeUiState.SUCCESS -> {
                            binding.progressBar.visibility = View.GONE
                            presenceCombookViewModel.onRefresh()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Every error list the presence view model emits while the screen is resumed is
                // passed to showErrors.
                presenceCombookViewModel.errors.collect {
                    showErrors(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // viewHolder is null until the pick-up time row has been bound. An emission that
                // arrives before then sets no text, and the row waits for the next emission.
                pickupDetailViewModel.item.pickupInfo.collect {
                    pickupTimeAdapter.viewHolder?.tvType?.text =
                        getString(R.string.format_time, it?.runStartTime, it?.runEndTime)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Same rule as the time row: a value that arrives before the pick-up person row is
                // bound is not shown.
                pickupDetailViewModel.item.pickupPerson.collect {
                    pickupperAdapter.viewHolder?.tvType?.text = it
                }
            }
        }
    }

    /** The error list shown on the screen (error ui state). */
    internal fun showCombookList(errors: List<AppError>) = showErrors(errors)

    /** BaseFragment.handleError for the app's errors: session expiry logs out, an auth failure refreshes the token. */
    internal fun handleErrors(context: android.content.Context?, view: View?, errors: List<Throwable>, onSessionExpired: () -> Unit, onAuthFailure: () -> Unit) =
        handleError(context, view!!, errors.filterIsInstance<AppError>(), onSessionExpired, onAuthFailure)

    // エラー表示。ログアウトとトークン更新はアカウント側に任せる
    private fun showErrors(errors: List<Throwable>) {
        // With no activity, for example after detach, the errors are not shown. The activity's
        // content view is passed as the view, and logout and token refresh are handed over as
        // method references on the account view model.
        activity?.let {
            handleErrors(
                context,
                it.findViewById(android.R.id.content),
                errors,
                accountViewModel::performLogout,
                accountViewModel::refreshAccessToken
            )
        }
    }

    companion object {
        /**
         * One constant serves both the listener registration and the navigation argument, so the
         * two keys cannot drift apart.
         */
        const val REQUEST_KEY_CHANGE_PICKUP = "REQUEST_KEY_CHANGE_PICKUP"
    }
}
