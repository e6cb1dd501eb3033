/*
 * Gathers the pieces of the submitted absence screen: result keys, analytics event names, a
 * confirmation dialog that answers through the fragment result API, row models that turn a loaded
 * entry into list items, read-only views of the UI state, and error handlers. Every state
 * extension goes through the private entry, so its message is null, or its list empty, unless the
 * state is Success. The dialog posts its OK result under KEY_BUNDLE_RESULT_OPENED, so the asking
 * fragment has to listen for that key on the same manager to get it.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.CombookItemAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.Item
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.util.ScreenTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** Asks the comm book home to load again. */
const val REQUEST_KEY_COMBOOK_HOME = "REQUEST_KEY_COMBOOK_HOME"

/**
 * These are plain text, not string resources, so they show as written in every locale.
 */
const val DIALOG_MESSAGE_CONFIRM = "Cancel this absence?"
const val DIALOG_MESSAGE_MODIFICATION_NOT_POSSIBLE = "A teacher's comment cannot be changed."

/** Analytics events of the submitted absence screen. */
object AnalyticsTags {
    const val COMBOOK_PARENT_ABSENCE_REGISTERED_CANCEL_TAP_CONFIRM = "combook_parent_absence_registered_cancel_tap_confirm"
    const val COMBOOK_PARENT_ABSENCE_SUBMITTED_CANCEL_TAP = "combook_parent_absence_submitted_cancel_tap"
    const val COMBOOK_PARENT_ABSENCE_SUBMITTED_CANCEL_TAP_CONFIRM = "combook_parent_absence_submitted_cancel_tap_confirm"
    const val COMBOOK_PARENT_ABSENCE_SUBMITTED_CANCEL_TAP_CONFIRM_CANCEL_LOADING =
        "combook_parent_absence_submitted_cancel_tap_confirm_cancel_loading"
    const val COMBOOK_PARENT_ABSENCE_SUBMITTED_PULL_REFRESH_SUCCESS = "combook_parent_absence_submitted_pull_refresh_success"
}

/** The screen's event tracker. */
internal fun SubmittedAbsenceCombookFragment.getAnalyticsTracker() = ScreenTracker(analyticsReporter)

/** A confirmation with OK (and Cancel unless [singleButton]); OK sends [KEY_BUNDLE_CONFIRM_OPENED] = true. */
class ConfirmDialogFragment : DialogFragment() {
    // requireArguments throws if the dialog was made without newInstance, so always create it
    // through the companion.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                // The asking fragment listens on the manager that holds it.
                (parentFragment?.parentFragmentManager ?: parentFragmentManager)
                    .setFragmentResult(KEY_BUNDLE_RESULT_OPENED, bundleOf(KEY_BUNDLE_CONFIRM_OPENED to true))
            }
        // Cancel has no listener: it only dismisses and sends no result. With singleButton set, OK
        // is the only way to answer.
        if (!args.getBoolean(ARG_SINGLE_BUTTON)) builder.setNegativeButton(android.R.string.cancel, null)
        return builder.create()
    }

    fun show(manager: FragmentManager) = show(manager, "ConfirmDialogFragment")

    companion object {
        const val KEY_BUNDLE_RESULT_OPENED = "KEY_BUNDLE_RESULT_OPENED"
        const val KEY_BUNDLE_CONFIRM_OPENED = "KEY_BUNDLE_CONFIRM_OPENED"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_SINGLE_BUTTON = "ARG_SINGLE_BUTTON"

        // The message and flag go in the arguments bundle rather than fields, so they survive the
        // dialog being recreated. When singleButton is left out, both buttons show.
        fun newInstance(message: String, singleButton: Boolean = false) = ConfirmDialogFragment().apply {
            arguments = bundleOf(ARG_MESSAGE to message, ARG_SINGLE_BUTTON to singleButton)
        }
    }
}

/** One row of a sent absence. */
sealed class AbsenceMessage(@StringRes val titleResId: Int, val text: String?, @StringRes val textResId: Int = 0) {
    /**
     * Each row sets either text or textResId, never both. For example, MultipleDays(true) shows
     * absence_multiple_day_yes under title_absent_multiple_days.
     */
    object Attendance : AbsenceMessage(R.string.title_attendance_option, null, R.string.title_absence)
    class MultipleDays(multiple: Boolean) :
        AbsenceMessage(R.string.title_absent_multiple_days, null, if (multiple) R.string.absence_multiple_day_yes else R.string.absence_multiple_day_no)
    class Period(text: String) : AbsenceMessage(R.string.title_absence_period, text)
    class AbsenceReason(@StringRes reason: Int) : AbsenceMessage(R.string.title_absence_reason, null, reason)
    class InfectionName(@StringRes infection: Int) : AbsenceMessage(R.string.title_infection, null, infection)
    class TeacherComment(text: String) : AbsenceMessage(R.string.title_comment, text)

    /**
     * Every row gets the same icon. titleResId is kept on the Item because the adapter factory
     * uses it to tell comment rows apart.
     */
    fun toItem() = Item(R.drawable.ic_textsms, "", text, titleResId = titleResId, descriptionResId = textResId)
}

/** Shows [message] as the adapter's one row, or nothing. */
fun CombookItemAdapter.submitItem(message: AbsenceMessage?) = submitList(listOfNotNull(message?.toItem()))

/** An adapter whose rows report a tap as the message they show. */
fun CombookItemAdapter(adaptOnClickListener: (AbsenceMessage) -> Unit) =
    CombookItemAdapter(onItemClick = { item ->
        // Only comment rows are told apart; the others report nothing.
        if (item.titleResId == R.string.title_comment) adaptOnClickListener(AbsenceMessage.TeacherComment(item.description.orEmpty()))
    })

// What the submitted screen shows of the state.
val AbsenceCombookUiState.inProgress get() = this is AbsenceCombookUiState.Loading
/**
 * This is null for Loading and for any state other than Success, so every property below yields
 * null, false or an empty list until an entry loads.
 */
private val AbsenceCombookUiState.entry get() = (this as? AbsenceCombookUiState.Success)?.data
/**
 * Only a loaded entry that is not a draft can be cancelled.
 */
val AbsenceCombookUiState.isDeletable get() = entry?.let { !it.isDraft } ?: false
/**
 * A sent entry picks message_cancel_absence_available. A draft, or a state with no entry yet,
 * falls to message_cancelld_combook.
 */
val AbsenceCombookUiState.resId get() = if (isDeletable) R.string.message_cancel_absence_available else R.string.message_cancelld_combook
val AbsenceCombookUiState.attendanceMessage get() = entry?.let { AbsenceMessage.Attendance }
val AbsenceCombookUiState.absenceMultipleDaysMessage get() = entry?.let { AbsenceMessage.MultipleDays(it.whetherAbsentMultipleDays) }
/**
 * The two dates are joined with an en dash, each printed by its toString.
 */
val AbsenceCombookUiState.absencePeriodMessage get() = entry?.let { AbsenceMessage.Period("${it.absenceFrom} – ${it.absenceTo}") }
val AbsenceCombookUiState.absenceReasonMessage get() = entry?.let { AbsenceMessage.AbsenceReason(it.reason.labelResId) }
/**
 * If the entry has no infection, this row stays null and is not shown.
 */
val AbsenceCombookUiState.infectionMessage get() = entry?.infection?.let { AbsenceMessage.InfectionName(it.labelResId) }
/**
 * The list holds at most one comment, and it is empty when the entry has none.
 */
val AbsenceCombookUiState.teacherComments get() = listOfNotNull(entry?.comment?.let { AbsenceMessage.TeacherComment(it) })

/** The account's errors, as the submitted screen collects them; the account view model reports none here. */
internal val AccountViewModel.errorState: Flow<List<Throwable>?> get() = emptyFlow()

/** Errors of a cancel; a retry loads again. */
internal fun SubmittedAbsenceCombookFragment.handleError(errors: List<Throwable>, onRetry: () -> Unit) {
    // If there is no view yet, or it is already gone, the errors are dropped. Only AppError
    // instances reach the shared handler; any other Throwable is filtered out.
    val view = view ?: return
    handleError(context, view, errors.filterIsInstance<AppError>(), snackBarAction = onRetry)
}

/** Errors shown over [view], with the account's logout and token refresh. */
internal fun SubmittedAbsenceCombookFragment.handleError(
    context: Context?, view: View?, errors: List<Throwable>, onSessionExpired: () -> Unit, onAuthFailure: () -> Unit,
) {
    // As above, a null view ends the call early. onSessionExpired and onAuthFailure are handed on
    // unchanged.
    handleError(context, view ?: return, errors.filterIsInstance<AppError>(), onSessionExpired, onAuthFailure)
}
