package com.sytaria.hiyoko.family.ui.documentation.detail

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
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.DocumentationTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

class DocumentationDetailFragment : DocumentationDetailFragmentBase() {

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    private val accountViewModel: AccountViewModel by activityViewModels()

    @Inject
    lateinit var docDetailViewModelFactory: DocumentationDetailViewModelFactory

    private val navArgs by navArgs<DocumentationDetailFragmentArgs>()

    /**
     * The factory reads the navigation arguments lazily, so the view model can only be created
     * once the fragment has its arguments bundle.
     */
    private val viewModel: DocumentationDetailViewModel by viewModels(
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
     * Held only between onCreateView and onDestroyView; the view outlives nothing, so it is nulled
     * on destroy to avoid keeping a dead view tree.
     */
    private var binding: FragmentDocumentationDetailBinding? = null
    private val screenTracker: DocumentationTracker by lazy { DocumentationTracker(analyticsReporter) }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View {
        binding = FragmentDocumentationDetailBinding.inflate(inflater, group, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point every binding!! access throws, so no callback may touch the binding
        // once the view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        val scope = viewModel.viewModelScope
        // Switches the screen to the logged-out state when no user is stored.
        scope.launch(viewModel.ioDispatcher) {
            if (viewModel.getLoggedInUserIdUseCase() == null) {
                viewModel.uiState.value = DocumentationDetailUiState.Logout
            }
        }

        binding!!.composeView.setContent {
            IdokoAppTheme {
                Surface {
                    // Collection pauses while the lifecycle is below started, so state changes
                    // while hidden are seen only as the latest value on return.
                    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                    LoadingStateFragment(
                        state = uiState,
                        content = { state: DocumentationDetailUiState.Success ->
                            DocumentationDetailsContent(
                                documentation = state.documentation,
                                snackbarHostState = remember { SnackbarHostState() }
                            )
                        }
                    )
                }
            }
        }

        screenTracker.trackScreenView("documentation_details")
    }
}
