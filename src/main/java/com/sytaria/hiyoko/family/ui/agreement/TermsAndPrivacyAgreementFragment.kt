/*
 * Shows the agreement screen. The fragment hosts a ComposeView through view binding and sets its
 * content in onViewCreated, and AgreementScreenContent draws a full-height bottom sheet from an
 * AgreementVersionUiState. The composable keeps only view state (a page-loading flag, a scroll
 * target and open cancel panels) and hands every decision to its lambda parameters. The fragment's
 * public handlers act on two activity-scoped view models: agreeing logs the category's URL and
 * posts the id to AgreementVersionSharedViewModel, declining starts a sign-out through
 * AccountViewModel, and onForceLogout(null) navigates away. Errors reach showError as an untyped
 * list and are narrowed to AppError there.
 */
package com.sytaria.hiyoko.family.ui.agreement

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.shared.BuildConfig
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentTermsAndPrivacyAgreementBinding
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.MissingPunchFragmentDirections
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.domain.agreement.AgreementCategory
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt fills analyticsReporter when the fragment attaches, so onAgree and onCancel must not run
 * before attach; otherwise the lateinit read throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class TermsAndPrivacyAgreementFragment :
    TermsAndPrivacyAgreementFragmentBase() {
    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * Set only between onCreateView and onDestroyView; onViewCreated and showError dereference it
     * with !!, so showError called while there is no view throws NullPointerException.
     */
    private var binding: FragmentTermsAndPrivacyAgreementBinding? = null

    /**
     * activityViewModels scopes both models to the host activity, so their state is shared with
     * the activity's other fragments and outlives this fragment's view.
     */
    val accountViewModel: AccountViewModel by activityViewModels()

    val agreementVersionSharedViewModel: AgreementVersionSharedViewModel by activityViewModels()

    /**
     * Resolved on first read, which needs an attached context because getString otherwise throws
     * IllegalStateException; the string is then cached for the fragment instance.
     */
    val termsOfUseUrl by lazy { getString(R.string.terms_of_use_url) }

    val privacyPolicyUrl by lazy { getString(R.string.privacy_policy_url) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentTermsAndPrivacyAgreementBinding.inflate(
            inflater,
            container,
            false,
        )
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not keep the destroyed view hierarchy alive
        // while the fragment instance remains, for example on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 戻る操作はこの画面では何もしない
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {}
        binding!!.composeView.setContent {
            AgreementScreenLambda(this, 1)()
        }
    }

    /**
     * The tracker argument is 0 only for PRIVACY_POLICY and 1 for every other category, so
     * TERMS_OF_SERVICE gives 1. The result is cast to ScreenTracker, which throws
     * ClassCastException if it is anything else, and category.code is passed to logScreen.
     */
    fun startScreen(category: AgreementCategory) {
        (AnalyticsTrackerFactory(this, if (category == AgreementCategory.PRIVACY_POLICY) 0 else 1)() as ScreenTracker)
            .logScreen(category.code)
    }

    /**
     * Logs first, then posts the agreement by id. The category picks which analytics call runs and
     * which lazily read URL string it logs, and agree runs after whichever branch was taken.
     */
    fun onAgree(agreementResourceId: Int, category: AgreementCategory) {
        when (category) {
            AgreementCategory.TERMS_OF_SERVICE -> analyticsReporter.agreeTermsOfUse(
                url = termsOfUseUrl,
            )

            AgreementCategory.PRIVACY_POLICY -> analyticsReporter.agreePrivacyPolicy(
                url = privacyPolicyUrl,
            )
        }
        agreementVersionSharedViewModel.agree(agreementResourceId)
    }

    /**
     * Only reports the cancel tap, and only in non-debug builds; the cancel panel is opened by the
     * composable, and nothing here changes view-model state.
     */
    fun onCancel(agreementResourceId: Int, isCanceledVisible: Boolean, category: AgreementCategory) {
        when (category) {
            AgreementCategory.TERMS_OF_SERVICE -> if (BuildConfig.DEBUG.not()) {
                analyticsReporter.selectCancelTermsOfUse()
            }

            AgreementCategory.PRIVACY_POLICY -> if (BuildConfig.DEBUG.not()) {
                analyticsReporter.selectCancelPrivacyPolicy()
            }
        }
    }

    /**
     * Navigates to the same destination id whatever the category is.
     */
    fun onWithdraw(category: AgreementCategory) {
        findNavController().navigate(R.id.withdrawalFragmentFromTimeline)
    }

    /**
     * Pops the current entry off this fragment's NavController; popBackStack returns false and
     * changes nothing when there is nothing to pop.
     */
    fun backToTimeline() {
        findNavController().popBackStack()
    }

    /** With a category the user declined it and is signed out; null means the sign-out is done. */
    fun onForceLogout(category: AgreementCategory?) {
        if (category != null) {
            accountViewModel.performLogout()
        } else {
            cancelWorkAndNavigate(MissingPunchFragmentDirections.actionGlobalLauncherActivity())
        }
    }

    /**
     * filterIsInstance drops nulls and entries that are not AppError, and handleError is still
     * called when nothing is left; for example, a list holding only null reaches it as an empty
     * list.
     */
    fun showError(errors: List<Any?>) {
        handleError(context, binding!!.root, errors.filterIsInstance<AppError>())
    }
}

/**
 * Lists the pending agreements; each callback is the fragment's: the first tap on a category
 * logs its screen, agreeing posts it, cancelling shows the declining options.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AgreementScreenContent(
    modifier: Modifier,
    uiState: AgreementVersionUiState,
    onCategoryClick: (AgreementCategory) -> Unit,
    onUpdateTap: (Int, AgreementCategory) -> Unit,
    onCategoryChanged: (Int, Boolean, AgreementCategory) -> Unit,
    onActionTap: (AgreementCategory) -> Unit,
    onBack: () -> Unit = {},
    onPrivacySwitchTap: (AgreementCategory?) -> Unit,
    onDataUsageSwitchTap: (List<Any?>) -> Unit,
) {
        // A local extension, so the title, the WebView and the consent and cancel buttons share
        // the same 16 dp padding.
        fun Modifier.sharedModifier(): Modifier = padding(16.dp)
        val context = LocalContext.current
        // A page-loading flag for the WebViews, separate from uiState.isLoading. It starts true,
        // and each WebView's client sets it true on page start and false on page finish, so with
        // several agreements the latest event from any page decides it.
        val isLoading = remember { mutableStateOf(true) }
        val scrollState = rememberScrollState()
        // The sum of the spacer heights reported by onSizeChanged, starting at 0. The arrow button
        // uses it as the scroll target, and ScrollToEndCoroutine may overwrite it with the scroll
        // offset.
        val dialogVisibleHeight = remember { mutableIntStateOf(0) }
        // A finished sign-out leaves the app, errors are shown, and an emptied list means
        // every agreement is done.
        LaunchedEffect(uiState.shouldLogout) { if (uiState.shouldLogout) onPrivacySwitchTap(null) }
        // Keyed on the list itself, so the effect reruns only when an unequal list arrives; lists
        // compare by contents, so a new list holding the same errors is not shown again.
        LaunchedEffect(uiState.errorList) { if (uiState.errorList.isNotEmpty()) onDataUsageSwitchTap(uiState.errorList) }
        // The effect starts when this branch enters composition and, keyed on Unit, runs once per
        // entry; the default AgreementVersionUiState (isLoading false, empty list) already meets
        // this condition.
        if (!uiState.isLoading && uiState.agreementParamsList.isEmpty()) LaunchedEffect(Unit) { onBack() }
        // The dismiss request is ignored, so no code here removes the sheet on a swipe or an
        // outside tap; skipPartiallyExpanded makes the sheet open fully expanded.
        ModalBottomSheet(
            modifier = modifier,
            onDismissRequest = {},
            shape = RectangleShape,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = MaterialTheme.colorScheme.background,
        ) {
            // uiState.isLoading covers the agreement list itself; while it is true only a centred
            // spinner is drawn and none of the WebViews exist.
            if (uiState.isLoading) {
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(alignment = Alignment.Center),
                    )
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = MaterialTheme.colorScheme.surface),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This small spinner follows the WebView page flag, not the list load.
                    if (isLoading.value) {
                        CircularProgressIndicator()
                    }
                    Spacer(
                        modifier = Modifier.height(height = 16.dp),
                    )
                    // weight 1 lets the scrolling list take the height left over in the column, so
                    // the arrow button below it stays on screen.
                    Column(
                        modifier = Modifier
                            .weight(weight = 1F)
                            .verticalScroll(state = scrollState)
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    ) {
                        // Items have no key, so each effect is tied to its position.
                        // onCategoryClick runs once when an id first appears at a position, and
                        // again only if the id there changes, for example when the first agreement
                        // is removed and the second moves up.
                        uiState.agreementParamsList.forEach { agreementParams ->
                            LaunchedEffect(agreementParams.id) { onCategoryClick(agreementParams.category) }
                            Column {
                                agreementParams.url
                                    .let { confirmUrl ->
                                        Text(
                                            modifier = Modifier.sharedModifier(),
                                            text = stringResource(
                                                id = when (agreementParams.category) {
                                                    AgreementCategory.TERMS_OF_SERVICE -> R.string.terms_of_use_with_consent_of_candidate_of_specific

                                                    AgreementCategory.PRIVACY_POLICY -> R.string.privacy_policy_with_consent_of_candidate_of_specific
                                                },
                                            ),
                                            style = MaterialTheme.typography.titleMedium,
                                        )
                                        Spacer(modifier = Modifier.height(height = 8.dp))
                                        Divider()
                                        Spacer(modifier = Modifier.height(height = 8.dp))
                                        // AndroidView runs its factory only once, so keying on the
                                        // URL makes a new URL at the same position drop the old
                                        // WebView and create one that loads the new URL; without
                                        // the key the old page would stay.
                                        key(confirmUrl) {
                                        // A tap opens the same URL with ACTION_VIEW in whatever
                                        // app handles it; startActivity throws
                                        // ActivityNotFoundException if nothing does.
                                        AndroidView(
                                            modifier = Modifier
                                                .sharedModifier()
                                                .clickable(
                                                    onClick = {
                                                        context
                                                            .startActivity(
                                                                Intent(
                                                                    Intent.ACTION_VIEW,
                                                                    Uri.parse(confirmUrl),
                                                                ),
                                                            )
                                                    }
                                                ),
                                            factory = {
                                                WebView(context).apply {
                                                    // Kind 0 makes the client drive the shared isLoading
                                                    // flag; the URL is loaded once, when the view is
                                                    // created.
                                                    webViewClient = AgreementWebViewClient(0, obj = isLoading)
                                                    this.loadUrl(confirmUrl)
                                                }
                                            },
                                        )
                                        }
                                    }
                                // Each size change adds the new height rather than replacing it,
                                // so the total grows over every agreement and every relayout and
                                // is never reduced here. For example, spacers reporting 24 each
                                // for two agreements leave it at 96.
                                Spacer(
                                    modifier = Modifier
                                        .onSizeChanged { size ->
                                            dialogVisibleHeight.value += size.height
                                        },
                                )
                                Divider()
                                Spacer(
                                    modifier = Modifier
                                        .onSizeChanged { size ->
                                            dialogVisibleHeight.value += size.height
                                        },
                                )
                                // Consent passes this agreement's id and category; the item stays
                                // on screen until a new uiState drops it from the list.
                                Button(
                                    modifier = Modifier.sharedModifier(),
                                    onClick = {
                                        onUpdateTap(agreementParams.id, agreementParams.category)
                                    },
                                ) {
                                    Text(
                                        text = stringResource(id = R.string.consent_to_this),
                                    )
                                }
                                // Only skippable agreements get the cancel path; for the others
                                // the consent button is the only action.
                                if (agreementParams.canSkip) {
                                    // Remembered per position, so an open panel stays open across
                                    // recomposition until Close is tapped, and the state is lost
                                    // when this item leaves composition.
                                    var isCanceledVisible: Boolean by remember { mutableStateOf(false) }
                                    if (isCanceledVisible) {
                                        var isVisible: Boolean by remember { mutableStateOf(false) }
                                        // isVisible starts false and flips to true after the first
                                        // composition, so AnimatedVisibility sees a change from
                                        // false to true and plays the fade-in; starting at true
                                        // would show the panel without it.
                                        LaunchedEffect(key1 = Unit) {
                                            isVisible = true
                                        }
                                        AnimatedVisibility(
                                            visible = isVisible,
                                            enter = fadeIn(animationSpec = tween(easing = FastOutLinearInEasing)),
                                            exit = fadeOut(),
                                        ) {
                                          Column {
                                            Text(
                                                text = stringResource(id = R.string.about_service_restrictions_when_terms_of_use_are_unacceptable), color = MaterialTheme.colorScheme.error
                                            )
                                            // Sign-out passes the category, the non-null form of
                                            // the same callback that the shouldLogout effect above
                                            // calls with null.
                                            TextButton(onClick = { onPrivacySwitchTap(agreementParams.category) }, content = AgreementComposables.logoutButtonContent)
                                            // Withdraw passes only the category on to onActionTap.
                                            TextButton(onClick = { onActionTap(agreementParams.category) }, content = AgreementComposables.withdrawButtonContent)
                                            // Close removes this whole branch at once, so the
                                            // fade-out never plays and isVisible is forgotten;
                                            // reopening the panel fades it in again.
                                            Button(
                                                onClick = { isCanceledVisible = false },
                                                shape = RectangleShape,
                                                colors = ButtonDefaults.buttonColors(
                                                    containerColor = MaterialTheme.colorScheme.onSurface,
                                                    contentColor = MaterialTheme.colorScheme.surface,
                                                ),
                                            ) {
                                                Text(text = stringResource(id = R.string.close))
                                            }
                                          }
                                        }
                                    } else {
                                        // Opens the panel and reports the cancel with true as the
                                        // Boolean argument, alongside the id and category.
                                        Button(
                                            modifier = Modifier.sharedModifier(),
                                            onClick = {
                                                isCanceledVisible = true
                                                onCategoryChanged(agreementParams.id, true, agreementParams.category)
                                            },
                                        ) {
                                            Text(
                                                text = stringResource(id = R.string.cancel),
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Controls only the arrow's direction: each tap flips it between 0 and 180
                    // degrees, whatever the list's actual position.
                    var isVisible: Boolean by remember { mutableStateOf(false) }
                    val coroutineScope = rememberCoroutineScope()
                    // The arrow shows only while the list has content below the current offset,
                    // and hides once the end is reached.
                    AnimatedVisibility(visible = scrollState.canScrollForward) {
                        val rotateAngle by animateFloatAsState(
                            targetValue = if (isVisible) {
                                180F
                            } else {
                                0F
                            },
                        )
                        IconButton(
                            modifier = Modifier
                                .padding(all = 16.dp)
                                .rotate(rotateAngle),
                            onClick = {
                                isVisible = isVisible.not()
                                coroutineScope.launch {
                                    // Each tap launches a scroll in the composition's scope, which
                                    // is cancelled when this content leaves composition; a newer
                                    // scroll on the same state cancels one still running.
                                    ScrollToEndCoroutine(scrollState, dialogVisibleHeight).invokeSuspend()
                                }
                            },
                        ) {
                            Icon(
                                imageVector = Icons.Outlined.KeyboardArrowDown,
                                tint = MaterialTheme.colorScheme.onSurface,
                                contentDescription = stringResource(id = R.string.scroll),
                            )
                        }
                    }
                }
            }
        }
    }
