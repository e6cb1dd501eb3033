/*
 * Shows a submitted absence entry as a scrolling list of sections, lets the parent cancel it, and
 * reports errors. In onCreate, fragment results carrying a combook id and a date start a load in
 * the view model. The view model belongs to the parent fragment, and its uiState feeds six
 * CombookItemAdapter sections chained in one ConcatAdapter. Cancelling goes through a confirm
 * dialog whose result moves the view model to CANCELLING. A null cancelState or a null account
 * error then posts an empty result under REQUEST_KEY_COMBOOK_HOME.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.os.BundleCompat
import com.sytaria.hiyoko.family.databinding.FragmentSubmittedAbsenceCombookBinding
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.family.ui.base.BaseFragment
import com.sytaria.hiyoko.family.ui.communicationbook.CombookItemAdapter
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubmittedAbsenceCombookFragment : HiltSubmittedAbsenceCombookFragment() {

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * Scoped to the parent fragment rather than this one, so its state outlives this fragment's
     * view and is the same instance for any fragment that uses that parent as owner.
     */
    val absenceCombookViewModel: AbsenceCombookViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Scoped to the activity; showErrors passes its logout and token refresh methods on as error
     * callbacks.
     */
    val accountViewModel: AccountViewModel by activityViewModels()

    /**
     * Built on first use, not when the fragment is constructed.
     */
    private val analyticsTracker by lazy {
        getAnalyticsTracker()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the state collectors use safe calls
     * because they can run near those edges.
     */
    var binding: FragmentSubmittedAbsenceCombookBinding? = null

    private lateinit var concatAdapter: ConcatAdapter
    lateinit var attendanceAdapter: CombookItemAdapter
    lateinit var absenceMultipleDaysAdapter: CombookItemAdapter
    lateinit var absencePeriodAdapter: CombookItemAdapter
    lateinit var absenceReasonAdapter: CombookItemAdapter
    lateinit var infectionAdapter: CombookItemAdapter
    lateinit var commentAdapter: CombookItemAdapter
    private var actionMode: ActionMode? = null

    /**
     * onDelete does nothing unless the current state is deletable; onEdit is a no-op.
     */
    private val absenceCancelHandler = object : ToolbarClickListener {
        override fun onDelete() {
            if (absenceCombookViewModel.uiState.value.isDeletable) {
                // The listener is registered before the dialog is shown so the dialog's result is
                // caught. After a positive result it is replaced with a no-op, so a later result
                // under the same key cannot start a second cancel.
                setFragmentResultListener(ConfirmDialogFragment.KEY_BUNDLE_RESULT_OPENED) { _, bundle ->
                    if (bundle.getBoolean(ConfirmDialogFragment.KEY_BUNDLE_CONFIRM_OPENED)) {
                        setFragmentResultListener(ConfirmDialogFragment.KEY_BUNDLE_RESULT_OPENED) { _, _ -> }
                        analyticsTracker.logEvent(AnalyticsTags.COMBOOK_PARENT_ABSENCE_REGISTERED_CANCEL_TAP_CONFIRM)
                        showCancelDialog()
                    }
                }

                ConfirmDialogFragment
                    .newInstance(DIALOG_MESSAGE_CONFIRM)
                    .show(childFragmentManager)
            }
        }

        override fun onEdit() {
            // nothing to do
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id reads as -1 and a missing date falls back to today. Example: a bundle dated
        // today logs the submitted event, and one dated yesterday logs the detail event.
        setFragmentResultListener("REQUEST_KEY_ABSENCE_COMBOOK") { requestKey, result ->
            if (requestKey == "REQUEST_KEY_ABSENCE_COMBOOK") {
                val combookId = result.getLong("BUNDLE_KEY_HOME_COMBOOK_ID", -1L)
                val date = BundleCompat.getSerializable(result, "BUNDLE_KEY_HOME_COMBOOK_DATE", LocalDate::class.java) as LocalDate?
                    ?: LocalDate.now()
                absenceCombookViewModel.load(combookId, date)

                if (date == LocalDate.now()) {
                    analyticsTracker.logEvent("combook_parent_absence_submitted")
                } else {
                    analyticsTracker.logEvent("combook_parent_absence_detail")
                }
            }
        }
        // A result under this key sets the view model straight to CANCELLED, skipping the confirm
        // flow.
        setFragmentResultListener(REQUEST_KEY_CANCEL_SUBMITTED_ABSENCE) { requestKey, _ ->
            if (requestKey == REQUEST_KEY_CANCEL_SUBMITTED_ABSENCE) {
                absenceCombookViewModel.updateState(AbsenceCombookState.CANCELLED)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated binding is kept in a nullable field, and the non-null root is returned for
        // the fragment's view.
        binding = FragmentSubmittedAbsenceCombookBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not kept alive by this fragment.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapters are rebuilt for each new view, and the order of addAdapter calls fixes the
        // order of sections on screen: attendance, multiple days, period, reason, infection, then
        // comment.
        concatAdapter = ConcatAdapter()
        attendanceAdapter = CombookItemAdapter()
        absenceMultipleDaysAdapter = CombookItemAdapter()
        absencePeriodAdapter = CombookItemAdapter()
        absenceReasonAdapter = CombookItemAdapter()
        infectionAdapter = CombookItemAdapter()
        // Only the comment section reacts to taps.
        commentAdapter = CombookItemAdapter(adaptOnClickListener = ::showEditDiaryDialog)
        concatAdapter.addAdapter(attendanceAdapter)
        concatAdapter.addAdapter(absenceMultipleDaysAdapter)
        concatAdapter.addAdapter(absencePeriodAdapter)
        concatAdapter.addAdapter(absenceReasonAdapter)
        concatAdapter.addAdapter(infectionAdapter)
        concatAdapter.addAdapter(commentAdapter)
        binding!!.rvCombook.run {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Logs the tap, then runs the same confirm-then-CANCELLING sequence as
        // absenceCancelHandler.onDelete, without its deletable check.
        binding!!.btnCancelAbsence.setOnClickListener {
            analyticsTracker.logEvent(AnalyticsTags.COMBOOK_PARENT_ABSENCE_SUBMITTED_CANCEL_TAP)
            setFragmentResultListener(ConfirmDialogFragment.KEY_BUNDLE_RESULT_OPENED) { _, bundle ->
                if (bundle.getBoolean(ConfirmDialogFragment.KEY_BUNDLE_CONFIRM_OPENED)) {
                    setFragmentResultListener(ConfirmDialogFragment.KEY_BUNDLE_RESULT_OPENED) { _, _ -> }
                    analyticsTracker.logEvent(AnalyticsTags.COMBOOK_PARENT_ABSENCE_SUBMITTED_CANCEL_TAP_CONFIRM)
                    showCancelDialog()
                }
            }
            ConfirmDialogFragment
                .newInstance(DIALOG_MESSAGE_CONFIRM)
                .show(childFragmentManager)
        }
        binding!!.swipeRefresh.setOnRefreshListener {
            // The pull-refresh event is logged right after refresh is requested, whatever the
            // outcome of the refresh.
            absenceCombookViewModel.refresh()
            analyticsTracker.logEvent(AnalyticsTags.COMBOOK_PARENT_ABSENCE_SUBMITTED_PULL_REFRESH_SUCCESS)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Everything below runs only while the view is at least RESUMED and is cancelled when
            // it drops below that.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // collectLatest drops work for a state that a newer one has already
                        // replaced.
                        absenceCombookViewModel.uiState.collectLatest {
                            when {
                                // Text, spinner and cancel card change only once loading has
                                // finished, so while inProgress is true the previous values stay
                                // on screen.
                                it.inProgress.not() -> {
                                    actionMode?.finish()
                                    binding?.description?.text = getString(it.resId)
                                    binding?.progressBar?.isVisible = it.inProgress
                                    binding?.swipeRefresh?.isRefreshing = it.inProgress
                                    binding?.btnCancelAbsence?.isEnabled = it.isDeletable
                                    binding?.cardCancelAbsence?.isVisible = it.isDeletable
                                }
                            }
                            // The section contents are pushed on every emission, including ones
                            // still in progress.
                            attendanceAdapter.submitItem(it.attendanceMessage)
                            absenceMultipleDaysAdapter.submitItem(it.absenceMultipleDaysMessage)
                            absencePeriodAdapter.submitItem(it.absencePeriodMessage)
                            absenceReasonAdapter.submitItem(it.absenceReasonMessage)
                            infectionAdapter.submitItem(it.infectionMessage)
                            // Only the first teacher comment is shown; an empty list passes null.
                            commentAdapter.submitItem(it.teacherComments.firstOrNull())
                        }
                    }
                }

                launch { CancelStateLauncher(this@SubmittedAbsenceCombookFragment).run() }
                launch {
                    absenceCombookViewModel.cancelState.collect {
                        when (it) {
                            // A null cancel state makes the home screen reload through a fragment
                            // result; any other value goes to handleError with a retry that calls
                            // init(true).
                            null -> setFragmentResult(REQUEST_KEY_COMBOOK_HOME, Bundle.EMPTY)
                            else -> handleError(it) {
                                absenceCombookViewModel.init(true)
                            }
                        }
                    }
                }

                launch {
                    absenceCombookViewModel.errorState.collect {
                        showErrors(it)
                    }
                }

                launch {
                    // A null account error also sends the home reload result; anything else is
                    // shown like other errors.
                    accountViewModel.errorState.collect {
                        when (it) {
                            null -> setFragmentResult(REQUEST_KEY_COMBOOK_HOME, Bundle.EMPTY)
                            else -> showErrors(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Lets other code in the module show errors through this fragment.
     */
    internal fun showCombook(errors: List<AppError>) = showErrors(errors)

    // Shows the errors over the activity's content view; logout and token refresh go through the account view model.
    private fun showErrors(errors: List<Throwable>) {
        // Nothing is shown while the fragment has no activity. The context cast throws if the
        // context is not Hilt's fragment wrapper.
        activity?.let {
            handleError(
                context as ViewComponentManager.FragmentContextWrapper,
                it.findViewById(android.R.id.content),
                errors,
                accountViewModel::performLogout,
                accountViewModel::refreshAccessToken,
            )
        }
    }

    private fun showCancelDialog() {
        // Despite its name, this shows no dialog; it logs the confirmation and moves the view
        // model to CANCELLING.
        analyticsTracker.logEvent(AnalyticsTags.COMBOOK_PARENT_ABSENCE_SUBMITTED_CANCEL_TAP_CONFIRM_CANCEL_LOADING)
        absenceCombookViewModel.updateState(AbsenceCombookState.CANCELLING)
    }

    private fun showEditDiaryDialog(message: AbsenceMessage) {
        (message as? AbsenceMessage.TeacherComment)?.let {
            setFragmentResultListener(ConfirmDialogFragment.KEY_BUNDLE_RESULT_OPENED) { _, bundle ->
                if (bundle.getBoolean(ConfirmDialogFragment.KEY_BUNDLE_CONFIRM_OPENED)) {
                    setFragmentResultListener(ConfirmDialogFragment.KEY_BUNDLE_RESULT_OPENED) { _, _ -> }
                    analyticsTracker.logEvent("combook_parent_teacher_comment_comment_tap_confirm")
                }
            }

            // For teacher comments, a dialog says the comment cannot be modified; the tap event is
            // logged after the dialog is shown.
            ConfirmDialogFragment
                .newInstance(DIALOG_MESSAGE_MODIFICATION_NOT_POSSIBLE, true)
                .show(childFragmentManager)

            analyticsTracker.logEvent("combook_parent_teacher_comment_comment_tap")
        }
    }

    companion object {
        /**
         * The same string is both the key and the request key checked in the listener registered
         * in onCreate.
         */
        const val REQUEST_KEY_CANCEL_SUBMITTED_ABSENCE = "REQUEST_KEY_CANCEL_SUBMITTED_ABSENCE"
    }
}
