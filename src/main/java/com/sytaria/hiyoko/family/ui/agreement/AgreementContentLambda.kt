/*
 * Implements a three-argument callback whose behaviour is picked by the variant given at
 * construction, so one class serves as several unrelated callbacks and each caller must pair a
 * variant with the matching kind of fragment value and arguments. Variants 0 and 2 merge two
 * observed states into one screen state and pass it, with callbacks bound to a
 * TermsAndPrivacyAgreementFragment or a DocumentationDetailFragment, to a screen function. Variant
 * 1 forwards its arguments to a stored function, variant 3 draws a clickable back-to-top label
 * tied to a LazyListState, and any other variant works on a BufferedChannel. Every branch casts
 * its inputs unchecked, so a wrong pairing throws ClassCastException.
 */
package com.sytaria.hiyoko.family.ui.agreement

import androidx.compose.foundation.layout.T
import androidx.compose.foundation.layout.W
import androidx.compose.foundation.layout.d0
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.A0
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.google.firebase.crashlytics.internal.model.b0
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.documentation.detail.DocumentationDetailFragment
import com.sytaria.hiyoko.family.ui.documentation.detail.DocumentationDetailScreen
import com.sytaria.hiyoko.family.ui.documentation.detail.DocumentationDetailUiState
import com.sytaria.hiyoko.family.ui.documentation.detail.LazyListScrollAction
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.shared.domain.agreement.AgreementCategory
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.flow.FlowKt

/**
 * The fragment property is typed Any because its meaning depends on the variant: a fragment for 0
 * and 2, a three-argument function for 1, a LazyListState for 3 and a BufferedChannel for the
 * rest.
 */
class AgreementContentLambda(
    private val variant: Int,
    private val fragment: Any,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Every branch except the last yields Unit; only the fallback branch returns the result of
        // its call.
        return when (variant) {
            0 -> {
                val padding = p0 as W
                val composer = p1 as Composer
                val i1 = (p2 as Number).toInt()
                // Only when bits 1 to 3 of i1 are all clear is 4 or 2 added, depending on
                // composer.F(padding); for example i1 = 16 becomes 18 or 20, while i1 = 6 is kept
                // as is.
                val i2 =
                    if (i1 and 0b1110 == 0) {
                        i1 or
                            (if (composer.F(padding)) 4 else 2)
                    } else {
                        i1
                    }
                // With i2 = 18, 18 and 91 gives 18, so composer.y() decides; with i2 = 20 the
                // masked value is 16, so the content below is always built.
                if (i2 and 0b1011011 == 0b10010 && composer.y()) {
                    composer.e()
                } else {
                    val modifier = T.k(Modifier.Companion, padding)
                    val fragment1 = fragment as TermsAndPrivacyAgreementFragment
                    composer.f(142967352)
                    // Two states are read here: the agreement state from the shared view model and
                    // the logout state from the account view model, and only their current values
                    // are merged below.
                    val agreementState =
                        com.google.android.play.core.appupdate.c.j(
                            FlowKt.a(fragment1.agreementVersionSharedViewModel.mutableUiState),
                            composer,
                        )
                    val logoutUiState =
                        com.google.android.play.core.appupdate.c.j(fragment1.accountViewModel.logoutUiState, composer).value
                    // The logout result adjusts a copy of the agreement state: Loading sets
                    // isLoading, Success sets shouldLogout, NoLogout leaves it unchanged, and
                    // Error fills the error list.
                    val state =
                        when (logoutUiState) {
                            LogoutUiState.LogoutResult.Loading -> {
                                agreementState.value.copy(isLoading = true)
                            }
                            is LogoutUiState.LogoutResult.Error -> {
                                // Errors already in the agreement state win; for example an
                                // existing list [e1] with a logout Error carrying [e2] stays [e1],
                                // while an empty list becomes [e2].
                                if (agreementState.value.errorList.isNotEmpty()) {
                                    agreementState.value.copy()
                                } else {
                                    agreementState.value.copy(errorList = logoutUiState.errors)
                                }
                            }
                            LogoutUiState.LogoutResult.Success -> {
                                agreementState.value.copy(shouldLogout = true)
                            }
                            LogoutUiState.NoLogout -> {
                                agreementState.value.copy()
                            }
                        }
                    composer.C()
                    // The repeated casts all refer to the same fragment, so every callback below
                    // is a function reference bound to that one instance.
                    val fragment2 = (fragment as TermsAndPrivacyAgreementFragment)
                    val onAgree = fragment2::onAgree
                    val fragment3 = (fragment as TermsAndPrivacyAgreementFragment)
                    val onCancel = fragment3::onCancel
                    val fragment4 = (fragment as TermsAndPrivacyAgreementFragment)
                    val onWithdraw = fragment4::onWithdraw
                    val fragment5 = (fragment as TermsAndPrivacyAgreementFragment)
                    val backToTimeline = fragment5::backToTimeline
                    val fragment6 = (fragment as TermsAndPrivacyAgreementFragment)
                    val onForceLogout = fragment6::onForceLogout
                    val fragment7 = (fragment as TermsAndPrivacyAgreementFragment)
                    val showError = fragment7::showError
                    val fragment8 = (fragment as TermsAndPrivacyAgreementFragment)
                    b0.d(
                        modifier,
                        state,
                        fragment8::startScreen,
                        onAgree,
                        onCancel,
                        onWithdraw,
                        backToTimeline,
                        onForceLogout,
                        showError,
                        composer,
                        64,
                        0,
                    )
                }
                Unit
            }
            // Variant 1 passes the index, checked flag and AgreementCategory straight to the
            // function held in fragment and discards whatever it returns.
            1 -> {
                val index = (p0 as Number).toInt()
                val checked = p1 as Boolean
                val category = p2 as AgreementCategory
                (fragment as (Any?, Any?, Any?) -> Any?).invoke(index, checked, category)
                Unit
            }
            2 -> {
                val padding = p0 as W
                val composer = p1 as Composer
                val i1 = (p2 as Number).toInt()
                val i2 =
                    if (i1 and 0b1110 == 0) {
                        i1 or
                            (if (composer.F(padding)) 4 else 2)
                    } else {
                        i1
                    }
                if (i2 and 0b1011011 == 0b10010 && composer.y()) {
                    composer.e()
                } else {
                    val modifier = T.k(Modifier.Companion, padding)
                    val fragment1 = fragment as DocumentationDetailFragment
                    composer.f(1452793033)
                    val documentationState =
                        com.google.android.play.core.appupdate.c.j(fragment1.documentationDetailViewModel.uiState, composer)
                    val logoutState =
                        com.google.android.play.core.appupdate.c.j(fragment1.accountViewModel.logoutUiState, composer)
                    // State starts as Loading and each later check may override it, so the last
                    // matching check wins, except that Logout is never overridden by the document state.
                    var state: DocumentationDetailUiState = DocumentationDetailUiState.Loading
                    // The choice is made before any override, while state is still Loading, so
                    // this value is always either Logout or Loading.
                    val logoutOrLoading: DocumentationDetailUiState =
                        if (logoutState.value is LogoutUiState.LogoutResult.Success) {
                            DocumentationDetailUiState.Logout
                        } else {
                            state
                        }
                    // Example: logout NoLogout and a loaded document give Loading here, then the
                    // Success check further down replaces it with Success; if either side is still
                    // loading, state stays Loading unless a later check matches.
                    if (logoutState.value !is LogoutUiState.LogoutResult.Loading &&
                        documentationState.value !is DocumentationDetailUiState.Loading
                    ) {
                        state = logoutOrLoading
                    }
                    if (logoutState.value is LogoutUiState.LogoutResult.Error) {
                        val errors = (logoutState.value as LogoutUiState.LogoutResult.Error).errors
                        state = DocumentationDetailUiState.Error(errors)
                    }
                    // A document Error replaces an earlier logout Error, but it never replaces
                    // Logout.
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
                    composer.C()
                    val fragment2 = fragment as DocumentationDetailFragment
                    val onTapImage = fragment2::onTapImage
                    val fragment3 = fragment as DocumentationDetailFragment
                    val showError = fragment3::showError
                    val fragment4 = fragment as DocumentationDetailFragment
                    DocumentationDetailScreen(
                        modifier,
                        state,
                        onTapImage,
                        showError,
                        fragment4::onForceLogout,
                        composer,
                        0,
                    )
                }
                Unit
            }
            // Variant 3 ignores the item scope after casting it and builds a single label that
            // reacts to clicks.
            3 -> {
                p0 as LazyItemScopeImpl
                val composer = p1 as Composer
                // For example 16 and 81 gives 16, so composer.y() decides, while 17 gives 17 and
                // the label is always built.
                if ((p2 as Number).toInt() and 0b1010001 == 0b10000 && composer.y()) {
                    composer.e()
                } else {
                    val text = b0.A(R.string.label_back_to_top, composer)
                    val modifier =
                        d0.f(
                            T.n(
                                Modifier.Companion,
                                36,
                                1,
                            ).x(d0.a_2),
                        )
                    // The interaction source is created only when the value from composer.g() is
                    // the androidx.compose.runtime.g.b sentinel; otherwise the stored one is
                    // reused.
                    var interactionSource = composer.g()
                    val empty = androidx.compose.runtime.g.b
                    if (interactionSource === empty) {
                        interactionSource = androidx.compose.foundation.interaction.c()
                        composer.w(interactionSource)
                    }
                    val listState = fragment as LazyListState
                    val changed = composer.F(listState)
                    // A new LazyListScrollAction(0, listState) is created when
                    // composer.F(listState) returns true or the slot holds the sentinel; otherwise
                    // the stored action is reused as the click handler.
                    var onClick = composer.g()
                    if (changed || onClick === empty) {
                        onClick = LazyListScrollAction(0, listState)
                        composer.w(onClick)
                    }
                    val clickableModifier =
                        androidx.compose.foundation.p.g(
                            modifier,
                            interactionSource as androidx.compose.foundation.interaction.c,
                            null,
                            false,
                            null,
                            onClick as () -> Any?,
                            28,
                        )
                    val bodyStyle = MaterialTheme.b(composer).m
                    val style = TextStyle.a(bodyStyle, 0L, null, null, 0L, TextDecoration.c, 0L, null, null, 16773119)
                    A0.b(
                        text,
                        clickableModifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        65020,
                    )
                }
                Unit
            }
            else -> {
                // Any variant other than 0 to 3 ends up here; p1 is not used, and p2 is passed on
                // with the channel and the select instance.
                val selectInstance = p0 as kotlinx.coroutines.selects.e
                val channel = fragment as BufferedChannel<*>
                androidx.compose.foundation.gestures.i(p2, channel, selectInstance, 10)
            }
        }
    }
}
