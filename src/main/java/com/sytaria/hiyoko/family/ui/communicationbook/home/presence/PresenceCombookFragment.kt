package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.net.Uri
import android.os.Bundle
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
import com.sytaria.hiyoko.family.ext.navigateSafely
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytaria.hiyoko.family.databinding.FragmentPresenceCombookBinding
import androidx.core.os.bundleOf
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.CommBookFragment
import com.sytaria.hiyoko.family.ui.communicationbook.CombookItemAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.AttendanceAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.BooleanValueAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.CombookAction
import com.sytaria.hiyoko.family.ui.communicationbook.home.CombookActionButtonsAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.CommentType
import com.sytaria.hiyoko.family.ui.communicationbook.home.FooterUiState
import com.sytaria.hiyoko.family.ui.communicationbook.home.CombookPhotoAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.NullableValueAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.SingleSelectAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.TimePickAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.AddItemAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.NullableDetailAdapter
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.vo.combook.MoodType
import com.sytaria.hiyoko.family.ui.vo.combook.PresenceCombook as PresenceCombookVO
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import com.sytaria.hiyoko.family.ui.vo.combook.Temperature
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import com.sytaria.hiyoko.family.ui.vo.combook.Sleep
import com.sytaria.hiyoko.family.ui.vo.combook.Toilet
import com.sytaria.hiyoko.family.ui.vo.combook.Milk
import com.sytaria.hiyoko.family.ui.vo.combook.Breastfeed
import kotlinx.coroutines.flow.first

/**
 * 出席連絡帳の入力画面。項目ごとのアダプタを ConcatAdapter で一つのリストに並べる。
 * View models are scoped to the nav host so the detail dialogs share them; this fragment's Hilt factory makes them (the plain nav host has none).
 */
@AndroidEntryPoint
class PresenceCombookFragment : HiltPresenceCombookFragment() {

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    internal val analyticsLogger by lazy { ScreenTracker(analyticsReporter) }

    internal val presenceCombookViewModel: PresenceCombookViewModel by viewModels(ownerProducer = { requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })
    internal val presenceCombookDetailsViewModel: PresenceCombookDetailsViewModel by viewModels(ownerProducer = { requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })
    internal val pickupDetailViewModel: PickupDetailViewModel by viewModels(ownerProducer = { requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })
    internal val accountViewModel: AccountViewModel by activityViewModels()

    private var _binding: FragmentPresenceCombookBinding? = null
    /** Valid only between onCreateView and onDestroyView. */
    internal val binding: FragmentPresenceCombookBinding get() = _binding!!

    internal lateinit var attendanceAdapter: AttendanceAdapter
    internal lateinit var lateArrivalAdapter: BooleanValueAdapter
    internal lateinit var arrivalTimeAdapter: TimePickAdapter
    internal lateinit var earlyPickupAdapter: BooleanValueAdapter
    internal lateinit var earlyPickupTimeAdapter: TimePickAdapter
    internal lateinit var takeBusToSchoolAdapter: BooleanValueAdapter
    internal lateinit var takeBusToHomeAdapter: BooleanValueAdapter
    internal lateinit var pickupperAdapter: SingleSelectAdapter
    internal lateinit var pickupTimeAdapter: TimePickAdapter
    internal lateinit var commentAdapter: CombookItemAdapter
    internal lateinit var photoAdapter: CombookPhotoAdapter
    internal lateinit var temperatureValueAdapter: DetailAdapter
    internal lateinit var temperatureAddAdapter: AddItemAdapter
    internal lateinit var useToiletAtHomeAdapter: NullableValueAdapter
    internal lateinit var toiletValueAdapter: NullableDetailAdapter
    internal lateinit var toiletAddAdapter: AddItemAdapter
    internal lateinit var sleepValueAdapter: DetailAdapter
    internal lateinit var sleepAddAdapter: AddItemAdapter
    internal lateinit var hasMilkAtHomeAdapter: NullableValueAdapter
    internal lateinit var milkValueAdapter: NullableDetailAdapter
    internal lateinit var milkAddAdapter: AddItemAdapter
    internal lateinit var hasBreastfeedAtHomeAdapter: NullableValueAdapter
    internal lateinit var breastfeedValueAdapter: NullableDetailAdapter
    internal lateinit var breastfeedAddAdapter: AddItemAdapter
    internal lateinit var supperTimeAdapter: TimePickAdapter
    internal lateinit var supperDetailAdapter: CombookItemAdapter
    internal lateinit var breakfastTimeAdapter: TimePickAdapter
    internal lateinit var breakfastDetailAdapter: CombookItemAdapter
    internal lateinit var moodAdapter: SingleSelectAdapter
    internal lateinit var takingMedicineAdapter: NullableValueAdapter
    internal lateinit var medicineDetailAdapter: CombookItemAdapter
    internal lateinit var hospitalRecordAdapter: CombookItemAdapter
    internal lateinit var poolAdapter: NullableValueAdapter
    internal lateinit var customItemAdapter: CustomItemAdapter
    internal lateinit var buttonsAdapter: CombookActionButtonsAdapter
    internal lateinit var settingsAdapter: CombookSettingsSupportAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results of the draft load, the comment and detail dialogs, the confirmations (case = index).
        listOf(
            "REQUEST_KEY_PRESENCE_COMBOOK_DRAFT", "REQUEST_KEY_PHOTO_SELECTED", "REQUEST_KEY_TEMPERATURE", "REQUEST_KEY_TOILET",
            "REQUEST_KEY_SLEEP", "REQUEST_KEY_MILK", "REQUEST_KEY_BREASTFEED", "REQUEST_KEY_SUBMIT_PRESENCE",
            "REQUEST_KEY_REFRESH_COMBOOK_IN_EDIT", "REQUEST_KEY_SAVE_AS_INITIAL",
        ).forEachIndexed { case, key -> setFragmentResultListener(key, PresenceCombookResultListener(this, case)) }
        // A save on the initial settings screen (its activity-scoped details view model's refresh) reloads the entry for the selected kid.
        val settingsDetails by activityViewModels<PresenceCombookDetailsViewModel>()
        lifecycleScope.launch { settingsDetails.refresh.collect { PresenceCombookLoadCollector(presenceCombookViewModel).load() } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPresenceCombookBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val fm = childFragmentManager
        // Tapping absence asks first, then discards the new entry and switches to the absence page.
        attendanceAdapter = AttendanceAdapter { absence ->
            if (absence) com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())
                .setTitle(com.sytaria.hiyoko.family.R.string.title_switch_attendance)
                .setMessage(com.sytaria.hiyoko.family.R.string.message_switch_attendance)
                .setPositiveButton(com.sytaria.hiyoko.family.R.string.action_switch_attendance) { _, _ -> PresenceCombookLambda(this, 0)() }
                .setNegativeButton(android.R.string.cancel, null).show()
        }
        // A toggle row reports its item with the old value; a time row reports the picked time.
        lateArrivalAdapter = BooleanValueAdapter { item -> updateCombook { it.copy(lateArrival = !item.value) } }
        arrivalTimeAdapter = TimePickAdapter(fm) { item -> item.value?.let(presenceCombookViewModel::updateTime) }
        earlyPickupAdapter = BooleanValueAdapter { item -> updateCombook { it.copy(earlyPickup = !item.value) } }
        earlyPickupTimeAdapter = TimePickAdapter(fm) { item -> item.value?.let { PresenceCombookActionHandler(this, 2)(it) } }
        takeBusToSchoolAdapter = BooleanValueAdapter { item -> presenceCombookViewModel.setFlagBit14(!item.value) }
        takeBusToHomeAdapter = BooleanValueAdapter { item -> PresenceCombookActionHandler(this, 0)(!item.value) }
        pickupperAdapter = SingleSelectAdapter(emptyArray()) { PresenceCombookActionHandler(this, 1)(it) }
        pickupTimeAdapter = TimePickAdapter(fm) { item -> item.value?.let { PresenceCombookActionHandler(this, 2)(it) } }
        // Tapping a comment row opens the comment dialog (its result: PresenceCombookResultListener case 1).
        commentAdapter = CombookItemAdapter(onItemClick = { openComment(CommentType.PRESENCE_COMMENT, combook().comment, withPhotos = true) })
        photoAdapter = CombookPhotoAdapter({}, {})
        temperatureValueAdapter = DetailAdapter(TemperatureItemClickHandler(this), TemperatureListRemover(this))
        // The add row opens the temperature dialog with a new record (its result: PresenceCombookResultListener case 2).
        temperatureAddAdapter = AddItemAdapter { findNavController().navigateSafely(ToTemperatureDialogAction(Temperature(-1L))) }
        // A have/none row reports the tapped chip (true: none); the toilet rows show on "have".
        useToiletAtHomeAdapter = NullableValueAdapter { none -> presenceCombookDetailsViewModel.toiletNoneFlag.value = none }
        // Toilet, milk and breastfeed rows show their time and value (NullableDetailAdapter).
        toiletValueAdapter = NullableDetailAdapter(ToiletItemClickHandler(this), ToiletItemRemover(this))
        // The add rows open the toilet and sleep dialogs with a new record (results: PresenceCombookResultListener cases 3 and 4).
        toiletAddAdapter = AddItemAdapter { findNavController().navigateSafely(ToToiletDialogAction(Toilet())) }
        sleepValueAdapter = DetailAdapter(SleepItemNavigator(this), SleepItemSelectionHandler(this))
        sleepAddAdapter = AddItemAdapter { findNavController().navigateSafely(ActionToSleepDialog(Sleep(-1L))) }
        // Milk and breastfeed as toilet: have/none, the rows, and add rows opening their dialogs (results: cases 5 and 6).
        hasMilkAtHomeAdapter = NullableValueAdapter { none -> presenceCombookDetailsViewModel.milkNoneFlag.value = none }
        milkValueAdapter = NullableDetailAdapter(MilkItemClickHandler(this), PresenceMilkRemovalLambda(this))
        milkAddAdapter = AddItemAdapter { findNavController().navigateSafely(ActionToMilkDialog(Milk())) }
        hasBreastfeedAtHomeAdapter = NullableValueAdapter { none -> presenceCombookDetailsViewModel.breastfeedNoneFlag.value = none }
        breastfeedValueAdapter = NullableDetailAdapter(BreastfeedItemClickHandler(this), RemoveBreastfeedItemHandler(this))
        breastfeedAddAdapter = AddItemAdapter { findNavController().navigateSafely(ActionToBreastfeedDialog(Breastfeed())) }
        supperTimeAdapter = TimePickAdapter(fm) { item -> updateCombook { it.copy(supperTime = item.value) } }
        supperDetailAdapter = CombookItemAdapter(onItemClick = { openComment(CommentType.SUPPER_DETAILS, combook().supperContent) })
        breakfastTimeAdapter = TimePickAdapter(fm) { item -> updateCombook { it.copy(breakfastTime = item.value) } }
        breakfastDetailAdapter = CombookItemAdapter(onItemClick = { openComment(CommentType.BREAKFAST_DETAILS, combook().breakfastContent) })
        val moods = MoodType.values()
        moodAdapter = SingleSelectAdapter(moods.map { getString(it.labelResId) }.toTypedArray()) { i -> updateCombook { it.copy(mood = moods[i]) } }
        takingMedicineAdapter = NullableValueAdapter { none -> updateCombook { it.copy(takingMedicine = !none, explicitNoneMedicine = none) } }
        medicineDetailAdapter = CombookItemAdapter(onItemClick = { openComment(CommentType.MEDICINE_DETAILS, combook().medicineDetail) })
        hospitalRecordAdapter = CombookItemAdapter(onItemClick = { openComment(CommentType.HOSPITAL_RECORD, combook().hospitalRecord) })
        // The pool row holds the tapped chip (true: none); a custom item's row switches it over.
        poolAdapter = NullableValueAdapter { none -> updateCombook { it.copy(enterPool = none) } }
        customItemAdapter = CustomItemAdapter { item -> updateCombook { it.toggled(item) } }
        // Submit asks for confirmation first (PresenceCombookStateCollector opens the dialog); draft saves at once.
        buttonsAdapter = CombookActionButtonsAdapter({ action ->
            when (action) {
                CombookAction.SUBMIT -> viewLifecycleOwner.lifecycleScope.launch { presenceCombookViewModel.kidRequests.send(PresenceCombookState.ConfirmSubmit) }
                CombookAction.DRAFT -> submitPresence(isDraft = true)
            }
        }, false)
        // The initial settings button opens the kid's initial settings in the comm book's graph.
        settingsAdapter = CombookSettingsSupportAdapter({}, { openInitialSettings() })
        binding.rvPresenceCombook.adapter = ConcatAdapter(
            attendanceAdapter, lateArrivalAdapter, arrivalTimeAdapter, earlyPickupAdapter, earlyPickupTimeAdapter,
            takeBusToSchoolAdapter, takeBusToHomeAdapter, pickupperAdapter, pickupTimeAdapter, commentAdapter, photoAdapter,
            temperatureValueAdapter, temperatureAddAdapter, useToiletAtHomeAdapter, toiletValueAdapter, toiletAddAdapter,
            sleepValueAdapter, sleepAddAdapter, hasMilkAtHomeAdapter, milkValueAdapter, milkAddAdapter,
            hasBreastfeedAtHomeAdapter, breastfeedValueAdapter, breastfeedAddAdapter, supperTimeAdapter, supperDetailAdapter,
            breakfastTimeAdapter, breakfastDetailAdapter, moodAdapter, takingMedicineAdapter, medicineDetailAdapter,
            hospitalRecordAdapter, poolAdapter, customItemAdapter, buttonsAdapter, settingsAdapter,
        )
        binding.rvPresenceCombook.layoutManager = LinearLayoutManager(requireContext())
        // The view model flows fill the sections while the view is started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectUiState() }
        }
        // The family's users and pick-up persons for the pick-up row (the selected family's id to selectPickupDetail).
        viewLifecycleOwner.lifecycleScope.launch { PresenceCombookLifecycleCollector2(this@PresenceCombookFragment, Lifecycle.State.STARTED, this@PresenceCombookFragment).collect() }
    }

    /** Collects the view model flows into the sections until cancelled (the view drops below STARTED). */
    internal suspend fun collectUiState() = coroutineScope {
        PresenceCombookLauncher(this, this@PresenceCombookFragment).launchAll()
        // The temperature, toilet and sleep sections.
        startPresenceCollectors(this)
        val vm = presenceCombookViewModel
        val details = presenceCombookDetailsViewModel
        val pickup = pickupDetailViewModel
        // The pick-up person and time rows (shown from the start: an empty pick-up until one is chosen), the family's pick-uppers their choices.
        launch {
            combine(pickup.canSaveState, vm.presenceCombookAndSettings, pickup.pickupperItemsState) { (detail, _), combook, persons ->
                Triple((detail ?: PickUpDetail()) to combook.settings.pickupDetailEnabled, combook, persons)
            }.collect { updateAdaptersFromState(it) }
        }
        // The footer: Send only once every required detail (temperature, toilet, sleep, milk, pick-up) is filled in.
        launch {
            merge(vm.uiState, vm.presenceCombookSettingsState, details.temperatureListState, details.toilets, details.toiletNoneFlag, details.sleeps, details.milks, details.milkNoneFlag, pickup.pickupDetailState, vm.presenceCombookState).collect {
                val settings = vm.presenceCombookSettingsState.value
                val filled = isTemperatureRequirementMet(details.temperatureListState.value, settings) &&
                    isToiletRequirementMet(details.toilets.value, details.toiletNoneFlag.value, settings) &&
                    isSleepRequirementMet(details.sleeps.value, settings) && isPickUpEntriesRequired(details.milks.value, details.milkNoneFlag.value, settings) &&
                    (settings?.pickupDetailRequired != true || pickup.pickupDetailState.value?.pickupTime != null) &&
                    (settings?.poolRequired != true || vm.presenceCombookState.value.enterPool != null) // a required pool answered
                PresenceCombookStateRenderer(this@PresenceCombookFragment)
                    .render(PresenceCombookUiStateCombiner().combine(vm.uiState.value, true, filled, settings != null, true, false, false))
            }
        }
    }

    /** The account's logout state (the launcher starts it next to the section collectors). */
    internal suspend fun collectFlows(scope: CoroutineScope) = PresenceCombookLogoutObserver(this)()

    /** The lifecycle launchers' name for collectUiState. */
    internal suspend fun launch() = collectUiState()

    /** The details view model under its short names. */
    internal val viewModel get() = presenceCombookDetailsViewModel
    internal val detailsViewModel get() = presenceCombookDetailsViewModel

    private fun combook() = presenceCombookViewModel.presenceCombookState.value

    /** The initial settings of the selected kid, reached from the comm book screen (its graph holds them). */
    private fun openInitialSettings() {
        val ids = presenceCombookViewModel.kidIdsState.value
        val book = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<CommBookFragment>().first()
        book.findNavController().navigate(R.id.action_commbookFragment_to_presence_setting_graph,
            bundleOf("familyId" to ids.familyId, "schoolId" to ids.schoolId, "kidId" to ids.kidId))
    }

    /** The comment dialog for one text field; the presence comment also carries the selected photos when photos are on. */
    private fun openComment(type: CommentType, comment: String?, withPhotos: Boolean = false) {
        val photos = presenceCombookDetailsViewModel.selectedPhotos.value.mapNotNull {
            when (it) {
                is SelectedPhoto.Local -> it.uri
                is SelectedPhoto.Fetched -> it.photo.photoFiles.firstOrNull()?.let { file -> Uri.parse(file.downloadUrl) }
            }
        }
        val photoEnabled = withPhotos && presenceCombookViewModel.presenceCombookAndSettings.value.settings.photoEnabled
        findNavController().navigateSafely(ActionToCommentPhotoDialog(true, photoEnabled, comment.orEmpty(), photos.toTypedArray(), type))
    }

    /** Changes the combook being entered. */
    private fun updateCombook(change: (PresenceCombookVO) -> PresenceCombookVO) {
        presenceCombookViewModel.presenceCombookState.value = change(presenceCombookViewModel.presenceCombookState.value)
    }

    internal fun showMessage(text: String) {
        activity?.let { showSnackBar(it.findViewById<View>(android.R.id.content)!!, text, {}, null) }
    }

    internal fun showSuccessMessage(text: String) = showMessage(text)

    /** Errors other than AppError are not shown; logout goes through the shared account view model. */
    internal fun showErrors(errors: List<*>) {
        activity?.let {
            handleError(context, it.findViewById<View>(android.R.id.content)!!, errors.filterIsInstance<AppError>(), accountViewModel::performLogout)
        }
    }
}
