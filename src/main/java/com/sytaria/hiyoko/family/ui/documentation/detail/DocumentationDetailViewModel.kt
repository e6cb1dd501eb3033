package com.sytaria.hiyoko.family.ui.documentation.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.documentation.Documentation
import com.sytaria.hiyoko.shared.domain.documentation.ReadStateUseCase
import com.sytaria.hiyoko.shared.domain.documentation.SendDocumentationUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DocumentationDetailViewModel(
    private val docDetailUseCase: ReadStateUseCase,
    private val documentationUseCase: SendDocumentationUseCase,
    val getLoggedInUserIdUseCase: ObserveStoredLong,
    val ioDispatcher: CoroutineDispatcher,
    private val documentationId: Long,
    private val kidId: Long,
    private val schoolId: Long,
) : BaseViewModel() {
    val uiState: MutableStateFlow<DocumentationDetailUiState> = MutableStateFlow(DocumentationDetailUiState.Loading)

    /**
     * Starts loading as soon as the view model exists, once per view model rather than once per
     * view.
     */
    init {
        viewModelScope.launch(ioDispatcher) {
            docDetailUseCase(documentationId, kidId, schoolId).collect { result ->
                when (result) {
                    is Success<*> -> {
                        val doc = (result as Success<Documentation>).data
                        // Marks the item read only when it is not already read, so reopening a
                        // read item sends no further update, but each unread emission sends one.
                        if (!doc.read) {
                            // Called before publishing Success; a failure here stops the collector
                            // and the screen stays in its previous state.
                            documentationUseCase.readStates(doc.id, schoolId, kidId, doc.isFromSchool)
                        }

                        uiState.update { DocumentationDetailUiState.Success(doc) }
                    }

                    is Error -> {
                        uiState.update { DocumentationDetailUiState.Error((result as Error).errorList) }
                    }
                }
            }
        }
    }

    companion object {
        // Builds the provider factory that creates the view model for the given navigation ids.
        fun provideFactory(
            assistedFactory: DocumentationDetailViewModelFactory,
            documentationId: Long,
            kidId: Long,
            schoolId: Long,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory ignores modelClass and always builds this
            // view model.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(documentationId, kidId, schoolId) as T
        }
    }
}
