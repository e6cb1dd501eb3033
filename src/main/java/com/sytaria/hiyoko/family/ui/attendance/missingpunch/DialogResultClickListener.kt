/*
 * Turns a button press in one of several confirmation and input dialogs into the result that the
 * dialog's caller waits for. Each dialog passes itself and a fixed caseIndex when it builds the
 * listener. onClick casts the fragment back to the class tied to that index and does one of three
 * things: posts an empty signal, posts a copy of the dialog's navigation argument updated from its
 * view model, or, for logout, writes a flag into the previous back-stack entry. The index must
 * match the fragment's class, or the cast throws a ClassCastException when the button is clicked.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.RefreshCombookConfirmationDialogFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.AbsenceCombookConfirmationDialogFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.CancelAbsenceCombookDialogFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.ChangePickupConfirmationDialogFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookConfirmationDialogFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.BreastfeedDialogFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.MilkDialogFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.SleepDialogFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.sleepResultCoroutine
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.TemperatureDialogFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.ToiletDialogFragment
import com.sytaria.hiyoko.family.ui.menu.account.LogoutConfirmationDialogFragment
import com.sytaria.hiyoko.family.ui.menu.kid.submission.SubmissionKidDataDeleteDialogFragment
import com.sytaria.hiyoko.family.ui.menu.pickupper.DeletePickupperConfirmationDialogFragment
import com.sytaria.hiyoko.family.ui.survey.input.SurveyDraftDialogFragment
import kotlinx.coroutines.launch

/**
 * BaseDialogFragmentのサブクラスのダイアログでボタンが押された際に、
 * caseIndexに応じた結果を呼び出し元へ返す。
 *
 * ＜caseIndex＞
 *
 * 0.OnFailureApplyPunchDialogFragment
 *
 * 1.RefreshCombookConfirmationDialogFragment
 *
 * 2.AbsenceCombookConfirmationDialogFragment
 *
 * 3.CancelAbsenceCombookDialogFragment
 *
 * 4.ChangePickupConfirmationDialogFragment
 *
 * 5.PresenceCombookConfirmationDialogFragment
 *
 * 6.BreastfeedDialogFragment
 *
 * 7.MilkDialogFragment
 *
 * 8.SleepDialogFragment
 *
 * 9.TemperatureDialogFragment
 *
 * 10.ToiletDialogFragment
 *
 * 11.LogoutConfirmationDialogFragment
 *
 * 12.SubmissionKidDataDeleteDialogFragment
 *
 * 13.DeletePickupperConfirmationDialogFragment
 *
 * com.sytaria.hiyoko.family.ui.survey.input.SurveyDraftDialogFragment
 *
 */
class DialogResultClickListener(
    private val fragment: BaseDialogFragment,
    private val caseIndex: Int,
) : DialogInterface.OnClickListener {
    /**
     * Runs as an AlertDialog button callback on the main thread, and a standard AlertDialog button
     * closes its dialog after this returns, so most branches only post a result.
     */
    override fun onClick(di: DialogInterface?, which: Int) {
        // Every branch except 8 and 11 goes through setFragmentResult, which reaches a listener
        // registered on the same FragmentManager under the same request key, so each key must
        // match the receiving side character for character.
        when (caseIndex) {
            // The key is taken from the dialog's companion object, so sender and receiver share
            // one constant instead of repeating a literal.
            0 -> {
                (fragment as OnFailureApplyPunchDialogFragment).setFragmentResult(
                    requestKey = OnFailureApplyPunchDialogFragment.REQUEST_KEY_RETRY_APPLY_PUNCH,
                    result = bundleOf()
                )
            }
            // The bundle is empty, so the arrival of the key alone is the whole message to the
            // caller.
            1 -> {
                (fragment as RefreshCombookConfirmationDialogFragment).setFragmentResult(
                    requestKey = "REQUEST_KEY_REFRESH_COMBOOK_IN_EDIT",
                    result = bundleOf()
                )
            }
            2 -> {
                (fragment as AbsenceCombookConfirmationDialogFragment).setFragmentResult(
                    requestKey = "REQUEST_KEY_SUBMIT_ABSENCE",
                    result = bundleOf()
                )
            }
            3 -> {
                (fragment as CancelAbsenceCombookDialogFragment).setFragmentResult(
                    requestKey = "REQUEST_KEY_CANCEL_SUBMITTED_ABSENCE",
                    result = bundleOf()
                )
            }
            4 -> {
                (fragment as ChangePickupConfirmationDialogFragment).setFragmentResult(
                    requestKey = "REQUEST_KEY_CHANGE_PICKUP",
                    result = bundleOf()
                )
            }
            5 -> {
                (fragment as PresenceCombookConfirmationDialogFragment).setFragmentResult(
                    requestKey = "REQUEST_KEY_SUBMIT_PRESENCE",
                    result = bundleOf()
                )
            }
            6 -> {
                // The cast here and in the branches below narrows the receiver, so navArgs and
                // viewModel resolve to members of the concrete dialog class.
                with(fragment as BreastfeedDialogFragment) {
                    // Starts from the item the caller passed in and replaces only its time, so
                    // every other field comes back unchanged; an item passed in at 10:00 and set
                    // to 10:30 in the dialog returns as the same item at 10:30.
                    val breastfeed = navArgs.breastfeed.copy(
                        time = viewModel.selectedTime.value
                    )
                    setFragmentResult(
                        requestKey = "REQUEST_KEY_BREASTFEED",
                        result = bundleOf("BUNDLE_KEY_BREASTFEED" to breastfeed)
                    )
                }
            }
            7 -> {
                with(fragment as MilkDialogFragment) {
                    // Both values are read from the view model's state at click time, and the
                    // item's index field receives the selected quantity.
                    val milk = args.milk.copy(
                        index = viewModel.quantity.value,
                        time = viewModel.selectedTime.value
                    )
                    setFragmentResult(
                        requestKey = "REQUEST_KEY_MILK",
                        result = bundleOf("BUNDLE_KEY_MILK" to milk)
                    )
                }
            }
            8 -> {
                with(fragment as SleepDialogFragment) {
                    // The work runs in the fragment's lifecycleScope, so the result is produced
                    // after onClick returns and is cancelled if the fragment is destroyed first.
                    lifecycleScope.launch {
                        // Inside launch the unlabelled this is the coroutine's CoroutineScope, the
                        // innermost receiver, and not the SleepDialogFragment.
                        sleepResultCoroutine(this)
                    }
                }
            }
            9 -> {
                with(fragment as TemperatureDialogFragment) {
                    // Both the measured value and the time are replaced, and the rest of the
                    // temperature item is kept as it was passed in.
                    val temperature = navArgs.temperature.copy(
                        value = viewModel.temperature.value,
                        time = viewModel.selectedTime.value
                    )
                    setFragmentResult(
                        requestKey = "REQUEST_KEY_TEMPERATURE",
                        result = bundleOf("BUNDLE_KEY_TEMPERATURE" to temperature)
                    )
                }
            }
            10 -> {
                with(fragment as ToiletDialogFragment) {
                    // Reading navArgsLazy.value resolves the lazy arguments at this point, while
                    // condition is read directly from the view model and not from a flow's value.
                    val toilet = navArgsLazy.value.toilet.copy(
                        condition = viewModel.condition,
                        time = viewModel.selectedTime.value
                    )
                    setFragmentResult(
                        requestKey = "REQUEST_KEY_TOILET",
                        result = bundleOf("BUNDLE_KEY_TOILET" to toilet)
                    )
                }
            }
            11 -> {
                with(fragment as LogoutConfirmationDialogFragment) {
                    // Logout is reported through the previous back-stack entry's SavedStateHandle
                    // instead of a fragment result; when there is no previous entry, the safe
                    // calls skip the write and nothing is signalled.
                    findNavController()
                        .previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("key_should_logout", true)
                    // The dismiss request comes only after the flag is written, and it does
                    // nothing when di is null.
                    di?.dismiss()
                }
            }
            12 -> {
                with(fragment as SubmissionKidDataDeleteDialogFragment) {
                    setFragmentResult(
                        requestKey = "REQUEST_KEY_SUBMISSION_KID_DATA_DELETE",
                        result = bundleOf()
                    )
                }
            }
            13 -> {
                with(fragment as DeletePickupperConfirmationDialogFragment) {
                    setFragmentResult(
                        requestKey = "REQUEST_KEY_DELETE_PICKUPPER",
                        result = bundleOf()
                    )
                    // As in the logout branch, dismissal is requested after the result is posted.
                    di?.dismiss()
                }
            }
            else -> {
                (fragment as SurveyDraftDialogFragment).setFragmentResult(
                    requestKey = "REQUEST_KEY_SURVEY_DRAFT",
                    result = bundleOf("BUNDLE_KEY_SURVEY_DRAFT" to true)
                )
            }
        }
    }
}
