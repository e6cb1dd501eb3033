/*
 * Shows one documentation entry. The fragment inflates a view binding, wires the toolbar back
 * arrow, hosts a Compose screen and logs a screen view. Its own view model is built per fragment
 * from the three navigation ids through an injected factory, while the account view model is
 * shared with the activity. Errors go to handleError with logout as the session-expired action,
 * and onForceLogout leaves for the launcher. The binding exists only between onCreateView and
 * onDestroyView, so methods that use it must run in that window.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytaria.hiyoko.family.databinding.FragmentDocumentationDetailBinding
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import dagger.hilt.android.AndroidEntryPoint
import com.sytaria.hiyoko.shared.util.ScreenTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DocumentationDetailFragment : DocumentationDetailFragmentBase() {

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * Scoped to the hosting activity, so this screen and the activity's other screens share the
     * same account and logout state.
     */
    val accountViewModel: AccountViewModel by activityViewModels()

    @Inject
    lateinit var docDetailViewModelFactory: DocumentationDetailViewModelFactory

    private val navArgs by navArgs<DocumentationDetailFragmentArgs>()

    /**
     * The factory is built on first access and reads navArgs, so the fragment must already hold
     * its arguments when the view model is first used.
     */
    val documentationDetailViewModel: DocumentationDetailViewModel by viewModels(
        factoryProducer = {
            DocumentationDetailViewModel.provideFactory(
                docDetailViewModelFactory,
                navArgs.documentationId,
                navArgs.kidId,
                navArgs.schoolId
            )
        }
    )

    /**
     * Set in onCreateView and cleared in onDestroyView; it is null at any other time.
     */
    var _binding: FragmentDocumentationDetailBinding? = null
    private val binding get() = _binding
    /**
     * Lazy, so the tracker is only built on first use, after injection has set analyticsReporter.
     */
    private val screenTracker: ScreenTracker by lazy { ScreenTracker(analyticsReporter) }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View {
        _binding = FragmentDocumentationDetailBinding.inflate(inflater, group, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be freed while the fragment itself stays alive,
        // for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        // The themed screen: the documentation with its photos and text, or loading and errors.
        binding!!.composeView.setContent { DocumentationDetailContent(this, 1)() }

        screenTracker.logScreen("documentation_details")
    }

    /** Opens the tapped photo in the image slider. */
    fun onTapImage(url: String) {
        // The slider is given a one-element array holding only the tapped url.
        findNavController().navigateSafely(ImageSliderNavDirections(0, false, arrayOf(url)))
    }

    @Suppress("UNCHECKED_CAST")
    fun showError(errors: List<*>) {
        // The list elements are treated as AppError, and the fragment's container view is where
        // the error is shown; performLogout on the shared account view model handles an expired
        // session.
        handleError(context, binding!!.container, errors as List<AppError>, accountViewModel::performLogout)
    }

    /**
     * Passes every argument to handleError unchanged, so the caller picks the view, the
     * auth-failure callback and the message.
     */
    fun showErrors(context: Context, view: View, errors: List<AppError>, onSessionExpired: () -> Unit, onAuthFailure: (() -> Unit)?, message: String?) =
        handleError(context, view, errors, onSessionExpired, onAuthFailure, message)

    /** Leaves for the launcher once the account has been logged out. */
    fun onForceLogout() = cancelWorkAndNavigate(DocumentationDetailFragmentDirections.actionGlobalLauncherActivity())
}
