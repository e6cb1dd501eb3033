/*
 * Keeps the detail screen's state in a StateFlow that starts at Loading. On creation it launches
 * work on ioDispatcher that first loads the documentation and then runs the observe step.
 * setDocumentationDetails and showError move the state to Success or Error. Each instance needs
 * the documentation, kid and school ids at runtime, so it is created through provideFactory rather
 * than a default factory.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.documentation.Documentation
import com.sytaria.hiyoko.shared.domain.documentation.ReadStateUseCase
import com.sytaria.hiyoko.shared.domain.documentation.SendDocumentationUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DocumentationDetailViewModel(
    val docDetailUseCase: SendDocumentationUseCase,
    val documentationUseCase: ReadStateUseCase,
    val getLoggedInUserIdUseCase: ObserveStoredLong,
    val ioDispatcher: CoroutineDispatcher,
    val documentationId: Long,
    val kidId: Long,
    val schoolId: Long,
) : BaseViewModel() {
    /**
     * The fragment can observe this while still Loading, so the loading state shows until a first
     * result arrives.
     */
    val uiState: MutableStateFlow<DocumentationDetailUiState> = MutableStateFlow(DocumentationDetailUiState.Loading)
    internal val _uiState get() = uiState

    init {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared; the
        // observe call only starts after the load call returns.
        viewModelScope.launch(ioDispatcher) {
            LoadDocumentationDetailsContinuation.loadDocumentationDetails(this@DocumentationDetailViewModel)
            // Marks the documentation read for the logged-in user once it is loaded.
            ObserveDocumentationResultContinuation.observeDocumentationResult(this@DocumentationDetailViewModel)
        }
    }

    fun showError(errors: List<AppError>) {
        // Replaces whatever state came before, including an earlier Success.
        uiState.value = DocumentationDetailUiState.Error(errors)
    }

    fun setDocumentationDetails(documentation: Any?) {
        // The argument must be a Documentation; any other value throws ClassCastException in the
        // cast, before the state changes.
        uiState.value = DocumentationDetailUiState.Success(documentation as Documentation)
    }

    /**
     * The three ids are stored inside the returned factory, so every view model it creates is
     * bound to that same documentation, kid and school.
     */
    companion object {
        // Builds the provider factory that creates the view model for the given navigation ids.
        fun provideFactory(
            assistedFactory: DocumentationDetailViewModelFactory,
            documentationId: Long,
            kidId: Long,
            schoolId: Long,
        ): ViewModelProvider.Factory = DocumentationDetailViewModelFactory2(assistedFactory, documentationId, kidId, schoolId)
    }
}
