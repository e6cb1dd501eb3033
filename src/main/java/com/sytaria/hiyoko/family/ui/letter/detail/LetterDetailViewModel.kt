/*
 * Holds the letter detail screen's state. When it is created, it loads the letter on the IO
 * dispatcher and then runs the load collector in that same coroutine. Its helpers move the letter
 * flow and the read-button flow between states: letter results set both flows, while
 * read-confirmation results set only the button flow. PDF messages pass through a channel that the
 * fragment drains.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.appversion.RepositoryCall
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.documentation.ReadStateUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.letter.Letter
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
    internal val letterDetailUseCase: LetterKidDataUseCase,
    internal val appVersionUseCase: RepositoryCall,
    internal val documentationUseCase: ReadStateUseCase,
    val ioDispatcher: CoroutineDispatcher,
    private val getLoggedInUserIdUseCase: ObserveStoredLong,
    internal val letterId: Long,
    internal val childId: Long,
    private val loggedInUserId: Long
) : BaseViewModel() {

    /**
     * 便りの詳細のUiState
     */
    @VisibleForTesting
    internal val _uiState get() = uiState
    /**
     * Starts at Loading until setLetterDetails or showError replaces it; _uiState above returns
     * this same flow.
     */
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
     * A rendezvous channel by default: each send suspends until the fragment's collector takes it,
     * and each message reaches one receiver once.
     */
    internal val pdfMessageChannel = Channel<PdfMessages>()

    // pdfダウンロードボタン
    internal val pdfDownloadState = MutableStateFlow<PdfMessages?>(null)

    internal val loggedInUserIdUseCase get() = getLoggedInUserIdUseCase
    /** The school the letter came from; the factory passes it in the loggedInUserId slot. */
    internal val userId get() = loggedInUserId

    /**
     * Replaces whatever was showing, a loaded letter included, with the error list.
     */
    internal fun showError(errors: List<AppError>) {
        uiState.value = LetterDetailUiState.Error(errors)
    }

    /** Shows the letter; the button asks for a confirmation unless one was already sent. */
    internal fun setLetterDetails(letter: Any?) {
        // A null or non-Letter argument throws here, before either flow changes.
        letter as Letter
        uiState.value = LetterDetailUiState.Success(letter)
        // Confirmed(false) shows an already confirmed letter without asking to go back;
        // setLetterReadConfirmed passes true instead.
        readConfirmationState.value = if (letter.isReadConfirmationSent) {
            LetterReadConfirmationUiState.Confirmed(false)
        } else {
            LetterReadConfirmationUiState.Unconfirmed
        }
    }

    /**
     * Only the button state changes; the letter stays on screen.
     */
    internal fun showLetterReadError(errors: List<AppError>) {
        readConfirmationState.value = LetterReadConfirmationUiState.Error(errors)
    }

    /**
     * The result is ignored; any call marks the letter confirmed and asks for a return to the
     * letter list.
     */
    internal fun setLetterReadConfirmed(result: Any?) {
        readConfirmationState.value = LetterReadConfirmationUiState.Confirmed(true)
    }

    init {
        // Loading begins as soon as the view model is created, off the main thread;
        // CollectLetterLoad starts only after the loader's invoke returns.
        viewModelScope.launch(ioDispatcher) {
            LetterDetailLoader(this@LetterDetailViewModel)()
            // Marks the letter read for the logged-in user once it is shown.
            CollectLetterLoad(this@LetterDetailViewModel)()
        }
    }

    /**
     * Launched in viewModelScope on its main dispatcher, so callers need not be in a coroutine,
     * and it is cancelled when the view model is cleared.
     */
    fun sendPdfMessage(message: PdfMessages) {
        viewModelScope.launch {
            SendPdfMessages(
                this@LetterDetailViewModel,
                message
            )()
        }
    }

    /**
     * The two PDF failures that PdfMessageCollector turns into snackbar messages.
     */
    enum class PdfMessages {
        ERROR_DOWNLOAD_UNKNOWN,
        ERROR_ILLEGAL_ARG
    }

    companion object
}
