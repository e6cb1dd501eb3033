/*
 * Routes one-argument callbacks to the handler selected by `caseIndex`, casting `receiver` and the
 * argument to the types that handler expects. Most branches store a result in view-model state
 * holders: documentation, letter, read-confirmation and launch-destination state. Others forward
 * errors to `showError` or `emitList`, or start coroutines in the view model's `viewModelScope`.
 * Branch 0 opens the image slider through navigation, and branch 1 shows errors on the
 * documentation detail screen. A `receiver`, argument and index that do not match make the casts
 * throw `ClassCastException`, even in branches that otherwise do nothing.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail

import android.content.Context
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.family.databinding.FragmentDocumentationDetailBinding
import com.sytaria.hiyoko.family.ui.documentation.list.DocumentationListViewModel
import com.sytaria.hiyoko.family.ui.inappupdate.InAppUpdateViewModel
import com.sytaria.hiyoko.family.ui.launcher.LaunchDestination
import com.sytaria.hiyoko.family.ui.launcher.LaunchViewModel
import com.sytaria.hiyoko.family.ui.letter.detail.LetterDetailUiState
import com.sytaria.hiyoko.family.ui.letter.detail.LetterDetailViewModel
import com.sytaria.hiyoko.family.ui.letter.detail.LetterReadConfirmationUiState
import com.sytaria.hiyoko.family.ui.letter.list.LetterListViewModel
import com.sytaria.hiyoko.family.ui.login.LoginConfirmCoroutine
import com.sytaria.hiyoko.family.ui.login.LoginErrorCoroutine
import com.sytaria.hiyoko.family.ui.login.LoginViewModel
import com.sytaria.hiyoko.family.ui.maintenance.MaintenanceViewModel
import com.sytaria.hiyoko.family.ui.maintenance.ShowErrorsCoroutine
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.util.Event
import com.sytaria.hiyoko.family.util.NetworkErrorUtils.toErrorMessage
import com.sytaria.hiyoko.shared.domain.documentation.Documentation
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.letter.Letter
import kotlinx.coroutines.launch

/**
 * The index picks both the receiver type and the argument type, so they must agree: index 3 needs
 * a `DocumentationDetailViewModel` and a `Documentation`, and index 17 needs a
 * `LetterListViewModel` and a `Number`.
 */
class DocumentationDetailCallback(
    private val receiver: Any,
    private val caseIndex: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * Most branches return `Unit`; the `showError` and `emitList` branches return whatever those
     * calls return, and the `launch` branches return the started `Job`.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // The single URL becomes a one-element array, and start index 0 opens the slider on
            // that image.
            val urlList = arrayOf(p1 as String)
            val fragment = receiver as DocumentationDetailFragment
            val controller: NavController = fragment.findNavController()
            controller.navigateSafely(ImageSliderNavDirections(0, false, urlList))
            Unit
        }
        1 -> {
            val errors = p1 as List<AppError>
            val fragment = receiver as DocumentationDetailFragment
            // A fragment that is not attached has no context, and then nothing is shown.
            val context: Context? = fragment.context
            if (context != null) {
                // Only the first error is shown
                val error = errors.firstOrNull()
                if (error != null) {
                    val message = error.toErrorMessage(context)
                    // `!!` throws `NullPointerException` if the binding has already been cleared.
                    val binding: FragmentDocumentationDetailBinding = fragment._binding!!
                    val container: CoordinatorLayout = binding.container
                    val accountViewModel: AccountViewModel = fragment.accountViewModel
                    // The whole list goes to `showErrors`, while the message comes from the first
                    // error only; `performLogout` is handed over as a function reference, not
                    // called here.
                    fragment.showErrors(
                        context,
                        container,
                        errors,
                        accountViewModel::performLogout,
                        null,
                        message,
                    )
                }
            }
            Unit
        }
        2 -> {
            val errors = p1 as List<AppError>
            (receiver as DocumentationDetailViewModel)._uiState.value = DocumentationDetailUiState.Error(errors)
            Unit
        }
        3 -> {
            val documentation = p1 as Documentation
            (receiver as DocumentationDetailViewModel)._uiState.value = DocumentationDetailUiState.Success(documentation)
            Unit
        }
        // Branches 4 to 8 behave the same: each forwards the error list to `showError`.
        4 -> (receiver as DocumentationListViewModel).showError(p1 as List<AppError>)
        5 -> (receiver as DocumentationListViewModel).showError(p1 as List<AppError>)
        6 -> (receiver as DocumentationListViewModel).showError(p1 as List<AppError>)
        7 -> (receiver as DocumentationListViewModel).showError(p1 as List<AppError>)
        8 -> (receiver as DocumentationListViewModel).showError(p1 as List<AppError>)
        9 -> {
            // Errors are ignored here
            p1 as List<AppError>
            // The casts stay, so a wrong receiver or argument still throws, although nothing is
            // stored.
            receiver as InAppUpdateViewModel
            Unit
        }
        10 -> {
            // Any error, whatever its content, sends the launch flow to authentication.
            p1 as List<AppError>
            (receiver as LaunchViewModel)._launchDestination.value = Event(LaunchDestination.AUTHENTICATION)
            Unit
        }
        11 -> {
            // For example, `true` publishes `AUTHENTICATION` and `false` publishes
            // `MAIN_ACTIVITY`.
            val booleanValue = p1 as Boolean
            val launchDestination = (receiver as LaunchViewModel)._launchDestination
            if (booleanValue) {
                launchDestination.value = Event(LaunchDestination.AUTHENTICATION)
            } else {
                launchDestination.value = Event(LaunchDestination.MAIN_ACTIVITY)
            }
            Unit
        }
        12 -> {
            val errors = p1 as List<AppError>
            (receiver as LetterDetailViewModel)._uiState.value = LetterDetailUiState.Error(errors)
            Unit
        }
        13 -> {
            val letter = p1 as Letter
            val viewModel = receiver as LetterDetailViewModel
            viewModel._uiState.value = LetterDetailUiState.Success(letter)
            // A letter that already has its confirmation sent starts as `Confirmed(false)`; branch
            // 15 sets `Confirmed(true)`, so the flag tells a loaded state apart from one set by
            // that branch.
            val state: LetterReadConfirmationUiState = if (letter.isReadConfirmationSent) {
                LetterReadConfirmationUiState.Confirmed(false)
            } else {
                LetterReadConfirmationUiState.Unconfirmed
            }
            viewModel.readConfirmationState.value = state
            Unit
        }
        14 -> {
            val errors = p1 as List<AppError>
            (receiver as LetterDetailViewModel).readConfirmationState.value =
                LetterReadConfirmationUiState.Error(errors)
            Unit
        }
        15 -> {
            p1 as Unit
            (receiver as LetterDetailViewModel).readConfirmationState.value =
                LetterReadConfirmationUiState.Confirmed(true)
            Unit
        }
        16 -> (receiver as LetterListViewModel).showError(p1 as List<AppError>)
        17 -> {
            // Any `Number` is accepted and widened, so an `Int` 7 is stored as `7L`.
            val longValue = (p1 as Number).toLong()
            (receiver as LetterListViewModel).selectedKidIdState.value = longValue
            Unit
        }
        18 -> (receiver as LetterListViewModel).showError(p1 as List<AppError>)
        19 -> (receiver as LetterListViewModel).showError(p1 as List<AppError>)
        20 -> (receiver as LetterListViewModel).showError(p1 as List<AppError>)
        21 -> LoginViewModel.emitList(receiver as LoginViewModel, p1 as List<AppError>)
        22 -> LoginViewModel.emitList(receiver as LoginViewModel, p1 as List<AppError>)
        23 -> {
            val errors = p1 as List<AppError>
            val viewModel = receiver as LoginViewModel
            // This branch uses the scope's default context, unlike the last branch, which passes
            // the view model's own dispatcher.
            viewModel.viewModelScope.launch(block = LoginErrorCoroutine(viewModel, errors))
        }
        24 -> LoginViewModel.emitList(receiver as LoginViewModel, p1 as List<AppError>)
        25 -> LoginViewModel.emitList(receiver as LoginViewModel, p1 as List<AppError>)
        26 -> LoginViewModel.emitList(receiver as LoginViewModel, p1 as List<AppError>)
        27 -> LoginViewModel.emitList(receiver as LoginViewModel, p1 as List<AppError>)
        28 -> {
            p1 as Unit
            val viewModel = receiver as LoginViewModel
            viewModel.viewModelScope.launch(block = LoginConfirmCoroutine(viewModel))
        }
        else -> {
            val errors = p1 as List<AppError>
            val viewModel = receiver as MaintenanceViewModel
            // Every index not matched above, including negative ones and those from 29 up, lands
            // here.
            viewModel.viewModelScope.launch(viewModel.dispatcher, block = ShowErrorsCoroutine(viewModel, errors, null))
        }
    }
}
