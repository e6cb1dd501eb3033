package com.sytaria.hiyoko.family.ui.agreement

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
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
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.sytaria.hiyoko.family.BuildConfig
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentTermsAndPrivacyAgreementBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.domain.agreement.AgreementCategory
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows each pending agreement in a bottom sheet that the user cannot dismiss and must accept.
 */
@AndroidEntryPoint
class TermsAndPrivacyAgreementFragment :
    Fragment() {
    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * Held only between onCreateView and onDestroyView, so the fragment does not keep a destroyed
     * view alive.
     */
    private var binding: FragmentTermsAndPrivacyAgreementBinding? = null

    private val accountViewModel: AccountViewModel by activityViewModels()

    /**
     * Scoped to the activity, so the agreement state is shared with other screens of that
     * activity.
     */
    private val agreementVersionViewModel: AgreementVersionSharedViewModel by activityViewModels()

    /**
     * Resolved lazily because getString needs an attached context.
     */
    val termsOfUseUrl by lazy { getString(R.string.terms_of_use_url) }

    val privacyPolicyUrl by lazy { getString(R.string.privacy_policy_url) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentTermsAndPrivacyAgreementBinding.inflate(
            inflater,
            container,
            false,
        )
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 戻る操作はこの画面では何もしない
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {}
        // Safe to assert non-null here because onCreateView has just set binding.
        binding!!.composeView.setContent {
            AgreementScreen()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun AgreementScreen() {
        fun Modifier.sharedModifier(): Modifier = padding(16.dp)
        val context = LocalContext.current
        // Page-load flag shared by every WebView on this screen and written by
        // AgreementWebViewClient.
        val isLoading = remember { mutableStateOf(true) }
        val scrollState = rememberScrollState()
        // Sum of the measured heights of the spacers around each divider, used as the first scroll
        // target.
        val dialogVisibleHeight = remember { mutableIntStateOf(0) }
        ModalBottomSheet(
            onDismissRequest = {},
            shape = RectangleShape,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = MaterialTheme.colorScheme.background,
        ) {
            val uiState by agreementVersionViewModel.uiStateFlow.collectAsState()
            // isLoading here is the view model's loading state, separate from the WebView's
            // page-load flag.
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
                    if (isLoading.value) {
                        CircularProgressIndicator()
                    }
                    Spacer(
                        modifier = Modifier.height(height = 16.dp),
                    )
                    Column(
                        modifier = Modifier
                            .weight(weight = 1F)
                            .verticalScroll(state = scrollState)
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    ) {
                        // Each agreement gets a title, a WebView preview, an accept button and,
                        // when canSkip is true, a cancel option.
                        uiState.agreementParamsList.forEach { agreementParams ->
                            Column {
                                agreementParams.url
                                    .let { confirmUrl ->
                                        Text(
                                            modifier = Modifier.sharedModifier(),
                                            text = stringResource(
                                                id = when (agreementParams.category) {
                                                    // The when covers every category with no else
                                                    // branch, so a new AgreementCategory value will not
                                                    // compile until it is handled here.
                                                    AgreementCategory.TermsOfUse -> R.string.terms_of_use_with_consent_of_candidate_of_specific

                                                    AgreementCategory.Policy -> R.string.privacy_policy_with_consent_of_candidate_of_specific
                                                },
                                            ),
                                            style = MaterialTheme.typography.titleMedium,
                                        )
                                        Spacer(modifier = Modifier.height(height = 8.dp))
                                        Divider()
                                        Spacer(modifier = Modifier.height(height = 8.dp))
                                        // Tapping the preview opens the URL in an external viewer,
                                        // since the embedded view is only a preview.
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
                                                    // Mode 0 makes the client toggle isLoading as pages
                                                    // start and finish.
                                                    webViewClient = AgreementWebViewClient(0, obj = isLoading)
                                                    this.loadUrl(confirmUrl)
                                                }
                                            },
                                        )
                                    }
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
                                Button(
                                    modifier = Modifier.sharedModifier(),
                                    onClick = {
                                        when (agreementParams.category) {
                                            // Analytics reports the fixed resource URL for the
                                            // category, not agreementParams.url.
                                            AgreementCategory.TermsOfUse -> analyticsReporter.agreeTermsOfUse(
                                                url = termsOfUseUrl,
                                            )

                                            AgreementCategory.Policy -> analyticsReporter.agreePrivacyPolicy(
                                                url = privacyPolicyUrl,
                                            )
                                        }
                                        agreementVersionViewModel.agree(
                                            context = context,
                                            agreementResourceId = agreementParams.id,
                                            onError = { message ->
                                                Toast.makeText(
                                                    context,
                                                    message,
                                                    Toast.LENGTH_LONG,
                                                ).show()
                                            },
                                        )
                                    },
                                ) {
                                    Text(
                                        text = stringResource(id = R.string.consent_to_this),
                                    )
                                }
                                if (agreementParams.canSkip) {
                                    // The state is remembered per list position, so if the list
                                    // changes, this visibility can carry over to another
                                    // agreement.
                                    var isCanceledVisible: Boolean by remember { mutableStateOf(false) }
                                    if (isCanceledVisible) {
                                        var isVisible: Boolean by remember { mutableStateOf(false) }
                                        // Starting invisible and switching to visible after the
                                        // first composition makes AnimatedVisibility play the
                                        // fade-in.
                                        LaunchedEffect(key1 = Unit) {
                                            isVisible = true
                                        }
                                        AnimatedVisibility(
                                            visible = isVisible,
                                            enter = fadeIn(animationSpec = tween(easing = FastOutLinearInEasing)),
                                            exit = fadeOut(),
                                        ) {
                                            Text(
                                                text = stringResource(id = R.string.about_service_restrictions_when_terms_of_use_are_unacceptable), color = MaterialTheme.colorScheme.error
                                            )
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
                                    } else {
                                        Button(
                                            modifier = Modifier.sharedModifier(),
                                            onClick = {
                                                isCanceledVisible = true

                                                when (agreementParams.category) {
                                                    // Cancel selections are reported only in non-debug
                                                    // builds, unlike the agree events above.
                                                    AgreementCategory.TermsOfUse -> if (BuildConfig.DEBUG.not()) {
                                                        analyticsReporter.selectCancelTermsOfUse()
                                                    }

                                                    AgreementCategory.Policy -> if (BuildConfig.DEBUG.not()) {
                                                        analyticsReporter.selectCancelPrivacyPolicy()
                                                    }
                                                }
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
                    // This isVisible is separate from the one inside the cancel branch. It only
                    // toggles the arrow rotation between 0° and 180°.
                    var isVisible: Boolean by remember { mutableStateOf(false) }
                    val coroutineScope = rememberCoroutineScope()
                    // The arrow shows only while more content lies below.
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
}
