/*
 * Shows and edits the initial presence communication-book settings for the family, kid and school
 * named by the navigation arguments. onViewCreated builds one RecyclerView from a ConcatAdapter of
 * row adapters, collects the view models' flows while the view is STARTED, and starts the loads.
 * Answers from dialogs come back through fragment result listeners registered in onCreate; they
 * copy the chosen sleep value or comment into settingsViewModel.presenceCombookState, and the
 * collectors then redraw from that state. settingsViewModel.uiState drives the progress bar, the
 * status of the button rows and, in a RESUMED-only collector, the navigation after a save, a reset
 * or an error.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import androidx.navigation.fragment.findNavController
import android.content.Context
import android.net.Uri
import com.google.android.material.snackbar.Snackbar
import com.sytaria.hiyoko.shared.domain.error.AppError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentCombookSettingsBinding
import com.sytaria.hiyoko.family.ui.communicationbook.CombookItemAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.BooleanValueAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.CommentType
import com.sytaria.hiyoko.family.ui.communicationbook.home.NullableValueAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.SingleSelectAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.TimePickAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PickupDetailViewModel
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookDetailsViewModel
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.AddItemAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailAdapter
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.AnalyticsReporterHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PresenceCombookInitialSettingsFragment : HiltPresenceCombookInitialSettingsFragment() {

    /**
     * Hilt injects this before onCreate, and errorHelper reads it when errorHelper is first used.
     */
    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    private var _binding: FragmentCombookSettingsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has set _binding.
     */
    internal val binding get() = _binding!!

    /**
     * Read from the fragment's arguments; an id missing from the bundle arrives as -1 (see
     * fromBundle).
     */
    private val args: PresenceCombookInitialSettingsFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so this is the same instance the other fragments of that activity
     * see.
     */
    internal val accountViewModel by activityViewModels<AccountViewModel>()

    internal val settingsViewModel by viewModels<PresenceCombookInitialSettingsViewModel>()

    /**
     * ownerProducer makes the activity the owner, so the pick-up items refreshed after a save are
     * seen by the screen this fragment returns to.
     */
    internal val pickupDetailViewModel by viewModels<PickupDetailViewModel>(
        ownerProducer = { requireActivity() }
    )
    internal val presenceDetailsViewModel by viewModels<PresenceCombookDetailsViewModel>(
        ownerProducer = { requireActivity() }
    )
    /**
     * Built on first use with the view as it is then; the first use is the last line of
     * onViewCreated, when the view already exists.
     */
    internal val errorHelper by lazy { AnalyticsReporterHandler(view, analyticsReporter) }
    /**
     * Set in onViewCreated from the back stack's current entry; it stays null when there is no
     * entry.
     */
    internal var currentDestinationId: Int? = null
    /**
     * The last uiState the RESUMED collector acted on. repeatOnLifecycle restarts collection on
     * every resume and a StateFlow replays its current value, so without this check a Saved or
     * Error state would navigate or report a second time.
     */
    private var lastHandledUiState: Any? = null

    /**
     * Assigned in onViewCreated when the RecyclerView's adapter is built.
     */
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * The row adapters are lazy and are first created inside onViewCreated, when the ConcatAdapter
     * is built; the boolean rows get childFragmentManager, while the time-pick rows get
     * parentFragmentManager.
     */
    internal val firstBooleanAdapter: BooleanValueAdapter by lazy {
        BooleanValueAdapter(
            CommentType.FIRST,
            childFragmentManager,
        )
    }

    internal val secondBooleanAdapter: BooleanValueAdapter by lazy {
        BooleanValueAdapter(
            CommentType.SECOND,
            childFragmentManager,
        )
    }

    internal val singleSelectAdapter: SingleSelectAdapter by lazy {
        SingleSelectAdapter(
            CommentType.SLEEP,
            this@PresenceCombookInitialSettingsFragment
        )
    }

    internal val firstTimePickAdapter: TimePickAdapter by lazy {
        TimePickAdapter(CommentType.FIRST, parentFragmentManager)
    }

    internal val secondTimePickAdapter: TimePickAdapter by lazy {
        TimePickAdapter(
            CommentType.SECOND,
            parentFragmentManager
        )
    }
    internal val thirdTimePickAdapter: TimePickAdapter by lazy {
        TimePickAdapter(
            CommentType.THIRD,
            parentFragmentManager
        )
    }
    internal val addItemAdapter: AddItemAdapter by lazy {
        // The add row appends an item through the activity-scoped presenceDetailsViewModel, not
        // through settingsViewModel.
        AddItemAdapter(CommentType.PHYSICAL_CONDITION_DETAILS) {
            presenceDetailsViewModel.addItem()
        }
    }

    /**
     * viewLifecycleOwner throws when no view exists, so the first access to this property has to
     * come after onCreateView; in this file it comes in onViewCreated. Tapping a row selects that
     * item in presenceDetailsViewModel.
     */
    internal val detailAdapter by lazy {
        DetailAdapter(
            CommentType.PHYSICAL_CONDITION_DETAILS,
            viewLifecycleOwner.lifecycleScope
        ) { item ->
            presenceDetailsViewModel.selectItem(item)
        }
    }

    internal val nullableValueAdapter by lazy {
        NullableValueAdapter(CommentType.MEDICINE, childFragmentManager).apply {
            // A yes on the medicine row opens the comment dialog for the adapter's type, whatever
            // presence value is passed.
            onClickYes = { presence ->
                navigateToCommentDialog(type)
            }
        }
    }

    internal val firstCombookItemAdapter by lazy {
        CombookItemAdapter(CommentType.HOSPITAL, childFragmentManager).apply {
            onClickYes = { presence ->
                navigateToCommentDialog(type)
            }
        }
    }

    internal val secondCombookItemAdapter by lazy {
        CombookItemAdapter(CommentType.HOME_SITUATIONS, childFragmentManager).apply {
            // Unlike the other two rows, this one opens the comment dialog only when presence is
            // true.
            onClickYes = { presence ->
                if (presence) {
                    navigateToCommentDialog(type)
                }
            }
        }
    }

    internal val buttonsAdapter by lazy {
        // CONFIGURE saves at once with the ids from args. RESET only opens a confirmation dialog,
        // and its two request keys must match the listeners registered in
        // setupDialogFragmentResultListener.
        CombookSettingsActionButtonsAdapter { action ->
            when (action) {
                CombookSettingsAction.CONFIGURE -> {
                    settingsViewModel.saveInitialSetting(args.familyId, args.kidId, args.schoolId)
                }

                CombookSettingsAction.RESET -> {
                    CommonDialogMaker.makeOptionDialog(
                        this,
                        getString(R.string.dialog_text_ask_reset_initial_settings),
                        message = "",
                        getString(R.string.dialog_btn_reset),
                        getString(R.string.dialog_btn_back),
                        REQUEST_KEY_RESET_SETTING,
                        REQUEST_KEY_CANCEL_RESET_SETTING
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as lifecycle owner, so each key is registered
        // once per fragment instance, and results are delivered only while the fragment is at
        // least STARTED.
        setupDialogFragmentResultListener()
    }

    private fun setupDialogFragmentResultListener() {
        parentFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_SLEEP",
            this
        ) { _, result: Bundle ->
            val sleep = result.getString("BUNDLE_KEY_SLEEP")
            val comment = result.getString("BUNDLE_KEY_COMMENT")

            val presenceCombookSettings = settingsViewModel.combinedStateFlow.value
            val currentSleep = presenceCombookSettings.presenceCombook.sleep

            // Only a changed sleep value is written. If the user picks the sleep value that is
            // already stored, the returned comment is dropped with it. Example: stored null,
            // result "x" → a copy with sleep "x" and the new comment.
            if (sleep != currentSleep) {
                presenceCombookSettings.presenceCombook.let { settings ->
                    val changedSettings = settings.copy(
                        sleep = sleep,
                        sleepComment = comment
                    )
                    // Writing presenceCombookState makes combinedStateFlow emit again, which
                    // redraws the rows.
                    settingsViewModel.presenceCombookState.value = changedSettings
                }
            }
        }

        parentFragmentManager.setFragmentResultListener(
            REQUEST_KEY_RESET_SETTING,
            this
        ) { _, _ ->
            val familyId = args.familyId
            settingsViewModel.resetSettings(familyId)
        }
        // The cancel answer needs no action; registering the key still lets the dialog's result be
        // delivered here.
        parentFragmentManager.setFragmentResultListener(
            REQUEST_KEY_CANCEL_RESET_SETTING,
            this
        ) { _, _ ->
        }
        parentFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_PHOTO_SELECTED",
            this
        ) { _, result ->
            val comment = result.getString("BUNDLE_KEY_COMMENT")
            // A missing type, or a value that is not a CommentType, becomes null and falls to the
            // else branch.
            val type = result.getSerializable("BUNDLE_KEY_COMMENT_TYPE") as? CommentType
            // Reads presenceCombookState directly, so the copy starts from the latest edit even
            // when combinedStateFlow has not emitted it yet.
            val presenceCombook = settingsViewModel.presenceCombookState.value
            // Only the medicine and hospital comments are stored on the presence combook
            when (type) {
                CommentType.MEDICINE_DETAILS ->
                    settingsViewModel.presenceCombookState.value =
                        presenceCombook.copy(medicineDetail = comment)

                CommentType.HOSPITAL_RECORD ->
                    settingsViewModel.presenceCombookState.value =
                        presenceCombook.copy(hospitalRecord = comment)

                else -> Unit
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentCombookSettingsBinding.inflate(inflater, container, false)
        val view = binding
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val navController = this.findNavController()
        // Null when the back stack has no current entry.
        currentDestinationId = navController.currentBackStackEntry?.destination?.id
        binding.let { fragmentUtil ->

            fragmentUtil.toolbar.setNavigationOnClickListener {
                val navController = this@PresenceCombookInitialSettingsFragment.findNavController()
                // Inside presence_setting_graph, back returns to the communication-book settings
                // screen; otherwise it returns to the combook home. false keeps that destination
                // on the stack.
                val startDestination = if (navController.graph.id == R.id.presence_setting_graph) {
                    R.id.communicationBookSettingFragment
                } else {
                    R.id.combookHomeFragment
                }
                navController.popBackStack(
                    startDestination,
                    false
                )
                // The root graph is the tab's, never presence_setting_graph; the menu tab holds no combook home, so back leaves for the kid selection.
                if (navController.currentDestination?.id == R.id.presenceCombookSettingsFragment) navController.popBackStack()
            }

            fragmentUtil.includedToolbarSelectedKid.ivArrowDown.visibility = View.GONE
            fragmentUtil.let { binding ->
                viewLifecycleOwner.lifecycleScope.launch {
                    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // When the account state has no selected kid, the toolbar keeps the name
                        // it already shows.
                        accountViewModel.combinedStateFlow.collectIndexed { _, state ->
                            state.selectedKidWithKidIconAndSchoolItem?.let { kid ->
                                binding.includedToolbarSelectedKid.tvKidName.text =
                                    kid.kidWithAddresses.kid.kidTableName
                            }
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    settingsViewModel.combinedStateFlow.collectIndexed { _, state ->
                        if (state.presenceCombookSettings.presenceComments.isNullOrEmpty()) {
                            fragmentUtil.tvNoSettingItem.visibility = View.VISIBLE
                        } else {
                            fragmentUtil.tvNoSettingItem.visibility = View.GONE
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    settingsViewModel.uiState.collectIndexed { _, status ->
                        buttonsAdapter.currentList.takeIf { it.isNotEmpty() }
                            ?.let { currentList ->
                                val updatedList = currentList.map {
                                    // Every button item gets the same status.
                                    it.copy(status = status)
                                }
                                buttonsAdapter.submitList(updatedList)
                            }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    settingsViewModel.uiState.collectIndexed { _, state ->
                        fragmentUtil.progressBar.visibility =
                            if (state == CombookInitialSettingUiState.Loading) View.VISIBLE else View.GONE
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope
                .launch {
                    // Navigation and error reporting run only while the view is RESUMED; the check
                    // below stops a replayed state from acting twice.
                    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        settingsViewModel.uiState.collectIndexed { _, event ->
                            if (event == lastHandledUiState) return@collectIndexed
                            lastHandledUiState = event
                            when (event) {
                                is CombookInitialSettingUiState.Error -> errorHelper.handleError(event.error)

                                is CombookInitialSettingUiState.HasNotSettings -> {
                                    val navController =
                                        this@PresenceCombookInitialSettingsFragment.findNavController()
                                    val message = getString(R.string.dialog_text_must_reset_initial_settings)
                                    val action =
                                        PresenceCombookInitialSettingsFragmentDirections.actionPresenceCombookSettingsFragmentToNoticeDialog(
                                            message
                                        )
                                    // HasNotSettings opens a notice dialog and leaves this screen
                                    // on the back stack.
                                    navController.navigate(action)
                                }

                                CombookInitialSettingUiState.Loading -> Unit


                                is CombookInitialSettingUiState.Saved -> {
                                    val navController =
                                        this@PresenceCombookInitialSettingsFragment.findNavController()
                                    // A save whose comment could not be stored only shows a
                                    // notice, and the user stays on this screen.
                                    if (event.saveCombookCommentCanceled) {
                                        val message = getString(R.string.dialog_text_cannot_save_reflect_initial_settings)
                                        val action =
                                            PresenceCombookInitialSettingsFragmentDirections.actionPresenceCombookSettingsFragmentToNoticeDialog(
                                                message
                                            )
                                        navController.navigate(action)
                                    } else {
                                        val parameter = navController.graph.id
                                        // The pick-up items are refetched in the activity-scoped
                                        // view model before leaving, so the next screen reads
                                        // fresh data.
                                        pickupDetailViewModel.fetchPickupDetailItems(args.familyId)
                                        if (parameter == R.id.presence_setting_graph) {
                                            navController.navigate(PresenceCombookInitialSettingsFragmentDirections.actionPresenceCombookSettingsFragmentToCommunicationBookSettingFragment())
                                        } else {
                                            // Outside presence_setting_graph, the home's presence
                                            // data is refetched, then the stack pops back to the
                                            // combook home.
                                            presenceDetailsViewModel.fetchPresenceCombookData(
                                                args.familyId,
                                                args.schoolId
                                            )
                                            navController.popBackStack(
                                                R.id.combookHomeFragment,
                                                false
                                            )
                                            // From the menu tab's kid selection: back to it.
                                            if (navController.currentDestination?.id == R.id.presenceCombookSettingsFragment) navController.popBackStack()
                                        }
                                    }
                                }

                                // The reset's message goes back with the result (SettingStateRenderer); the screen is left as a save leaves it.
                                CombookInitialSettingUiState.Reset -> findNavController().popBackStack()

                                else -> Unit
                            }
                        }
                    }
                }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    pickupDetailViewModel.pickupDetailItems.collectIndexed { _, items ->
                        detailAdapter.submitList(items)
                    }
                }
            }

            // The order of the adapters is the order of the rows from top to bottom, with the
            // buttons row last.
            fragmentUtil.rvSettingItems.apply {
                this.adapter = ConcatAdapter(
                    firstBooleanAdapter,
                    secondBooleanAdapter,
                    singleSelectAdapter,
                    firstTimePickAdapter,
                    detailAdapter,
                    addItemAdapter,
                    secondTimePickAdapter,
                    thirdTimePickAdapter,
                    nullableValueAdapter,
                    firstCombookItemAdapter,
                    secondCombookItemAdapter,
                    buttonsAdapter
                ).also {
                    this@PresenceCombookInitialSettingsFragment.concatAdapter = it
                }
                this.layoutManager = LinearLayoutManager(context)
            }
        }

        // The rows, the pick-up rows, the sleep rows, the toolbar's kid, the account's errors and the
        // screen state (with the saved / reset message handed back) are rendered by their collectors
        // while the view is at least STARTED.
        val owner = this
        viewLifecycleOwner.lifecycleScope.launch { collectCombinedStateOnLifecycle(owner, Lifecycle.State.STARTED, owner) }
        viewLifecycleOwner.lifecycleScope.launch { collectSettingsStateOnLifecycle(owner, Lifecycle.State.STARTED, owner) }
        viewLifecycleOwner.lifecycleScope.launch { LifecycleSettingsCollector(owner, Lifecycle.State.STARTED, owner).collect() }
        viewLifecycleOwner.lifecycleScope.launch { LifecycleRepeatCollector(owner, Lifecycle.State.STARTED, owner).run() }
        viewLifecycleOwner.lifecycleScope.launch { LifecycleStateObserver(owner, Lifecycle.State.STARTED, owner).observe() }
        viewLifecycleOwner.lifecycleScope.launch { collectAccountStateOnLifecycle(owner, Lifecycle.State.STARTED, owner) }

        // The kid whose settings these are, for the toolbar (SettingsStateObserver).
        settingsViewModel.viewModelScope.launch { settingsViewModel.loadPresenceSettingsCoroutine(args.familyId, args.schoolId, args.kidId) }
        settingsViewModel.fetchPresenceCombookSetting(
            args.familyId,
            args.kidId,
            args.schoolId
        )
        settingsViewModel.checkExistedInitialSetting(args.familyId, args.kidId, args.schoolId)
        pickupDetailViewModel.selectPickupDetail(args.familyId)
        // First use of errorHelper, which creates it with the view that now exists.
        errorHelper.handleError(null)
    }

    private fun navigateToCommentDialog(type: CommentType) {
        // Only MEDICINE_DETAILS and HOSPITAL_RECORD start with stored text, and these are the two
        // types the photo result listener writes back; any other type opens with an empty comment.
        val initialComment = when (type) {
            CommentType.MEDICINE_DETAILS ->
                settingsViewModel.combinedStateFlow.value.presenceCombook.medicineDetail.orEmpty()

            CommentType.HOSPITAL_RECORD ->
                settingsViewModel.combinedStateFlow.value.presenceCombook.hospitalRecord.orEmpty()

            else -> ""
        }
        // The dialog opens with no photos, passed as an empty Uri array.
        NavigationHelper.navigate(
            this.findNavController(),
            PresenceCombookInitialSettingsFragmentDirections.actionPresenceCombookSettingsFragmentToCommentPhotoDialog(
                initialComment,
                arrayOf<Uri>(),
                type
            )
        )
    }

    /** The buttons row (the settings collector submits it). */
    internal val actionButtonsAdapter get() = buttonsAdapter

    /** Opens the comment dialog of [type] (the rows' click handlers). */
    internal fun openComment(type: CommentType) = navigateToCommentDialog(type)

    /** Shows the error messages of the settings state on [view]. */
    internal fun showErrors(context: Context?, view: View, errorList: List<String>, onLogout: () -> Unit) {
        // Nothing is shown when context is null. Example: errors ["A", "B"] make one long Snackbar
        // reading "A", a line break, then "B".
        context ?: return
        if (errorList.isNotEmpty()) Snackbar.make(view, errorList.joinToString("\n"), Snackbar.LENGTH_LONG).show()
    }

    /** Handles what the account view model sends (its error lists) on [view]. */
    internal fun handleAccountEffects(context: Context?, view: View, effect: Any?, onLogout: () -> Unit) {
        // An effect that is not a List is ignored, and entries that are not AppError are dropped
        // before handleError is called.
        val errors = (effect as? List<*>)?.filterIsInstance<AppError>() ?: return
        handleError(context, view, errors, onLogout)
    }

    companion object {
        /**
         * The same strings are passed to the reset dialog and to the result listeners, so the two
         * sides must stay equal.
         */
        const val REQUEST_KEY_RESET_SETTING = "REQUEST_KEY_RESET_SETTING"
        const val REQUEST_KEY_CANCEL_RESET_SETTING = "REQUEST_KEY_CANCEL_RESET_SETTING"
    }
}
