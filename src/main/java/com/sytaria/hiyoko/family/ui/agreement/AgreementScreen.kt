/*
 * Builds the Compose parts of the agreement screen and the documentation detail screen as callable
 * classes, and each class picks its behaviour from an integer variant. AgreementScreenLambda draws
 * a Scaffold and passes its padding to AgreementContentLambda. AgreementContentLambda merges a
 * screen's view model state with the account view model's logout state, then passes the result and
 * the fragment's callbacks to the screen composable. AgreementSwitchLambda supplies a do-nothing
 * two-argument callback and a second Scaffold. AgreementVersionContent stores a full argument set
 * for AgreementScreenContent and replays it on each call.
 */
package com.sytaria.hiyoko.family.ui.agreement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.documentation.detail.DocumentationDetailFragment
import com.sytaria.hiyoko.family.ui.documentation.detail.DocumentationDetailScreen
import com.sytaria.hiyoko.family.ui.documentation.detail.DocumentationDetailUiState
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.shared.domain.agreement.AgreementCategory
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Scaffold
import androidx.compose.ui.graphics.Color
import com.sytaria.hiyoko.family.ui.theme.AppTheme

// The agreement screen's Compose parts as source: AgreementContentLambda.kt, AgreementScreenLambda.kt,
// AgreementSwitchLambda.kt and AgreementVersionContent.kt hold the Compose compiler's output of these classes
// (explicit Composer calls) and stay out of the build.

class AgreementContentLambda(
    private val variant: Int,
    private val fragment: Any,
) {
    /**
     * The variant picks the branch: 0 and 2 build screen content from the padding, 1 forwards
     * a toggle and 3 draws the back-to-top label.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Only variant 0 takes the agreement branch, and fragment must then be a
        // TermsAndPrivacyAgreementFragment. Every other variant falls into the documentation
        // branch, where fragment must be a DocumentationDetailFragment.
        when (variant) {
            0 -> {
                val modifier = Modifier.padding(padding)
                val fragment1 = fragment as TermsAndPrivacyAgreementFragment
                // uiState is read through a read-only view, and collectAsState recomposes this
                // branch whenever the agreement state or the logout state changes.
                val agreementState = fragment1.agreementVersionSharedViewModel.uiState.asStateFlow().collectAsState()
                val logoutUiState = fragment1.accountViewModel.logoutUiStateFlow.collectAsState().value
                // The logout result is folded into the agreement state. Loading sets isLoading,
                // Success sets shouldLogout, and NoLogout keeps the state unchanged. For example,
                // a logout Error with errors [e1] and an empty agreement errorList gives isLoading
                // false and errorList [e1], while an agreement errorList that is already non-empty
                // is kept as it is.
                val state =
                    when (logoutUiState) {
                        LogoutUiState.LogoutResult.Loading -> {
                            agreementState.value.copy(isLoading = true)
                        }
                        is LogoutUiState.LogoutResult.Error -> {
                            // Errors the agreement state already holds take precedence over the
                            // logout errors.
                            if (agreementState.value.errorList.isNotEmpty()) {
                                agreementState.value.copy()
                            } else {
                                agreementState.value.copy(isLoading = false, errorList = logoutUiState.errorList)
                            }
                        }
                        LogoutUiState.LogoutResult.Success -> {
                            agreementState.value.copy(shouldLogout = true)
                        }
                        LogoutUiState.NoLogout -> {
                            agreementState.value.copy()
                        }
                    }
                val onAgree = fragment1::onAgree
                val onCancel = fragment1::onCancel
                val onWithdraw = fragment1::onWithdraw
                val backToTimeline = fragment1::backToTimeline
                val onForceLogout = fragment1::onForceLogout
                val showError = fragment1::showError
                // fragment1::startScreen fills the first callback slot, and the other callbacks
                // follow in the order the screen composable declares them.
                AgreementScreenContent(
                    modifier,
                    state,
                    fragment1::startScreen,
                    onAgree,
                    onCancel,
                    onWithdraw,
                    backToTimeline,
                    onForceLogout,
                    showError,
                )
            }
            else -> {
                val modifier = Modifier.padding(padding)
                val fragment1 = fragment as DocumentationDetailFragment
                val documentationState = fragment1.documentationDetailViewModel.uiState.collectAsState()
                val logoutState = fragment1.accountViewModel.logoutUiStateFlow.collectAsState()
                // State starts as Loading and each later check may override it, so the last
                // matching check wins, except that Logout is never overridden by the document state.
                var state: DocumentationDetailUiState = DocumentationDetailUiState.Loading
                // Because state is still Loading here, this value is Logout when the logout
                // succeeded and Loading in every other case.
                val logoutOrLoading: DocumentationDetailUiState =
                    if (logoutState.value is LogoutUiState.LogoutResult.Success) {
                        DocumentationDetailUiState.Logout
                    } else {
                        state
                    }
                // The logout-or-loading value is adopted only when neither request is loading. For
                // example, a document in Success with logout at NoLogout sets state to Loading
                // here, and the Success check below then replaces it.
                if (logoutState.value !is LogoutUiState.LogoutResult.Loading &&
                    documentationState.value !is DocumentationDetailUiState.Loading
                ) {
                    state = logoutOrLoading
                }
                if (logoutState.value is LogoutUiState.LogoutResult.Error) {
                    // The value is read again and cast, because Kotlin cannot smart-cast
                    // State.value. For example, when the document and the logout both report
                    // Error, this sets the logout errors, and the next check replaces them with
                    // the document's errors.
                    val errors = (logoutState.value as LogoutUiState.LogoutResult.Error).errorList
                    state = DocumentationDetailUiState.Error(errors)
                }
                if (documentationState.value is DocumentationDetailUiState.Error && state !is DocumentationDetailUiState.Logout) {
                    val errors = (documentationState.value as DocumentationDetailUiState.Error).errors
                    state = DocumentationDetailUiState.Error(errors)
                }
                // A loaded document is displayed even when the logout request reports Error,
                // because this check runs last; a logout Success still leads to Logout.
                if (documentationState.value is DocumentationDetailUiState.Success && state !is DocumentationDetailUiState.Logout) {
                    val documentation = (documentationState.value as DocumentationDetailUiState.Success).documentation
                    state = DocumentationDetailUiState.Success(documentation)
                }
                val onTapImage = fragment1::onTapImage
                val showError = fragment1::showError
                DocumentationDetailScreen(
                    modifier,
                    state,
                    onTapImage,
                    showError,
                    fragment1::onForceLogout,
                )
            }
        }
    }

    /**
     * This overload treats fragment as a three-argument function, forwards index, checked and
     * category to it, and drops its result.
     */
    operator fun invoke(index: Int, checked: Boolean, category: AgreementCategory) {
        @Suppress("UNCHECKED_CAST")
        (fragment as (Any?, Any?, Any?) -> Any?).invoke(index, checked, category)
    }

    /** The back-to-top label under the items; fragment is the list's state here. */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val text = stringResource(R.string.label_back_to_top)
        // In this overload fragment must be the LazyListState of the list the label sits under.
        val listState = fragment as LazyListState
        // The scope belongs to the composition, so a scroll launched from the label is cancelled
        // if the label leaves the screen. The click has no ripple and animates the list back to
        // item 0.
        val coroutineScope = rememberCoroutineScope()
        // The body style is copied with an underline and its other fields are kept.
        Text(
            text = text,
            modifier = Modifier
                .padding(vertical = 36.dp)
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { coroutineScope.launch { listState.animateScrollToItem(0) } },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge.copy(textDecoration = TextDecoration.Underline),
        )
    }
}

/**
 * Variant 0 draws the Scaffold with the agreement content. Any other variant wraps a variant 0
 * instance in AppTheme, so the theme is applied exactly once around it.
 */
class AgreementScreenLambda(
    private val fragment: TermsAndPrivacyAgreementFragment,
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                // In dark theme the container uses the theme's surface colour, and in light theme
                // it is plain white.
                val containerColor =
                    if (isSystemInDarkTheme()) {
                        MaterialTheme.colorScheme.surface
                    } else {
                        Color.White
                    }
                Scaffold(containerColor = containerColor) { padding ->
                    AgreementContentLambda(0, fragment)(padding)
                }
            }
            else -> {
                AppTheme {
                    AgreementScreenLambda(fragment, 0)()
                }
            }
        }
    }
}

/**
 * For every variant the two-argument invoke has an empty body, so both shared instances can serve
 * as do-nothing callbacks.
 */
class AgreementSwitchLambda(private val variant: Int) : (Int, AgreementCategory) -> Unit {
    companion object {
        @JvmField
        val bottomBarContent = AgreementSwitchLambda(1)

        @JvmField
        val noOpCategoryCallback = AgreementSwitchLambda(0)
    }

    // Variant 0 only takes its arguments and discards them, so it serves as a callback
    // that accepts an index and a category and does nothing.
    override operator fun invoke(p0: Int, p1: AgreementCategory) {
    }

    /**
     * This overload ignores the variant. It draws a Scaffold with the same dark and light
     * container colours and fills it from AgreementComposables.contentSlot.
     */
    @Composable
    operator fun invoke() {
        val containerColor =
            if (isSystemInDarkTheme()) {
                MaterialTheme.colorScheme.surface
            } else {
                Color.White
            }
        Scaffold(containerColor = containerColor, content = AgreementComposables.contentSlot)
    }
}

/**
 * Holds every argument for AgreementScreenContent so the content can be called again later with
 * the same callbacks.
 */
class AgreementVersionContent(
    private val modifier: Modifier,
    private val state: AgreementVersionUiState,
    private val onSelect: (AgreementCategory) -> Unit,
    private val onConfirm: (Int, AgreementCategory) -> Unit,
    private val onDismiss: (Int, Boolean, AgreementCategory) -> Unit,
    private val onCheck: (AgreementCategory) -> Unit,
    private val onBack: () -> Unit,
    private val onAccept: (AgreementCategory?) -> Unit,
    private val onDecline: (List<Any?>) -> Unit,
) {

    /**
     * Each call passes the stored arguments to AgreementScreenContent unchanged and in the order
     * they were given to the constructor.
     */
    @Composable
    operator fun invoke() {
        AgreementScreenContent(
            modifier,
            state,
            onSelect,
            onConfirm,
            onDismiss,
            onCheck,
            onBack,
            onAccept,
            onDecline,
        )
    }
}
