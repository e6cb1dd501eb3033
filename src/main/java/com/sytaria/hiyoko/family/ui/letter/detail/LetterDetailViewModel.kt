package com.sytaria.hiyoko.family.ui.letter.detail

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.appversion.RepositoryCall
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.documentation.ReadStateUseCase
import com.sytaria.hiyoko.shared.domain.letter.LetterKidDataUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 便りの詳細画面のViewModel
 *
 * @property letterDetailUseCase 便りの詳細取得ユースケース
 * @property appVersionUseCase アプリバージョン取得ユースケース
 * @property documentationUseCase Documentations既読判定するためのユースケース
 * @property ioDispatcher CoroutineのディスパッチャクラスをDI
 * @property getLoggedInUserIdUseCase ログイン済みのユーザーIDを取得するユースケース
 * @param letterId 便りのID
 * @param childId 子供のID
 * @param loggedInUserId ログイン済みのユーザーID
 *
 */
class LetterDetailViewModel(
    private val letterDetailUseCase: LetterKidDataUseCase,
    private val appVersionUseCase: RepositoryCall,
    private val documentationUseCase: ReadStateUseCase,
    val ioDispatcher: CoroutineDispatcher,
    private val getLoggedInUserIdUseCase: ObserveStoredLong,
    private val letterId: Long,
    private val childId: Long,
    private val loggedInUserId: Long
) : BaseViewModel() {

    /**
     * 便りの詳細のUiState
     */
    @VisibleForTesting
    internal val uiState: MutableStateFlow<LetterDetailUiState> = MutableStateFlow(
        LetterDetailUiState.Loading
    )

    /**
     * 既読ボタンのUiState
     */
    @VisibleForTesting
    internal val readConfirmationState: MutableStateFlow<LetterReadConfirmationUiState> =
        MutableStateFlow(LetterReadConfirmationUiState.Default)

    /**
     * Unbuffered channel: send suspends until the fragment collects, so each message is delivered
     * to one receiver only once.
     */
    internal val pdfMessageChannel = Channel<PdfMessages>()

    // pdfダウンロードボタン
    internal val pdfDownloadState = MutableStateFlow<PdfMessages?>(null)

    init {
        // Loading starts as soon as the ViewModel is built and runs on the injected dispatcher, so
        // tests can substitute their own.
        viewModelScope.launch(ioDispatcher) {
            LetterDetailLoader.load(
                this@LetterDetailViewModel,
                letterId,
                childId,
                loggedInUserId,
                appVersionUseCase(),
                letterDetailUseCase,
                documentationUseCase
            )
        }
    }

    /**
     * Launched on the default viewModelScope dispatcher, so a send that waits for a collector
     * never blocks the caller.
     */
    fun sendPdfMessage(message: PdfMessages) {
        viewModelScope.launch {
            SendPdfMessages.sendPdfMessage(
                this@LetterDetailViewModel,
                message
            )
        }
    }

    /**
     * Each value maps to one snackbar text in PdfMessageCollector; a new value needs a branch
     * there too.
     */
    enum class PdfMessages {
        ERROR_DOWNLOAD_UNKNOWN,
        ERROR_ILLEGAL_ARG
    }

    companion object
}
