/*
 * Holds the slider's URL list, the selected page index, a menu flag and a one-shot message channel
 * for the fragment to observe; the starting index is accepted only when it lies inside the list.
 */
package com.sytaria.hiyoko.family.ui.common.imageSlider

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.school.SchoolFeatureSettingsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ImageSliderViewModel internal constructor(
    val dispatcher: CoroutineDispatcher,
    internal val attendanceSource: SchoolFeatureSettingsUseCase,
    urlArray: Array<String>,
    initialIndex: Int
) : BaseViewModel() {
    enum class Messages {
        ERROR_DOWNLOAD_UNKNOWN,
        ERROR_ILLEGAL_ARG,
        DOWNLOAD_STARTED
    }

    /**
     * Null means no page is selected, so getCurrentUrl returns null and the counter title is left
     * unchanged.
     */
    val currentIndex = MutableStateFlow<Int?>(null)

    val messages = MutableSharedFlow<Messages>()

    fun getCurrentUrl(): String? {
        return try {
            currentIndex.value?.let { urlList[it] }
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    }
    val urlList: List<String> = urlArray.toList()

    val initialIndex = initialIndex

    var hasInitialIndex = false

    val menuState = MutableStateFlow(false)

    val messageChannel = Channel<List<Messages>>()
    val messageFlow = messageChannel.receiveAsFlow()

    /**
     * Runs after urlList is set, since initializers run in declaration order; with three URLs,
     * index 3 leaves currentIndex null and index 0 sets it without raising hasInitialIndex.
     */
    init {
        if (initialIndex in 0 until urlList.size) {
            currentIndex.value = initialIndex
            hasInitialIndex = initialIndex != 0
        }
    }

    /**
     * The channel has no buffer, so send suspends until a collector takes the list; launching
     * keeps the caller from waiting.
     */
    fun sendMessage(msg: Messages) {
        viewModelScope.launch {
            messageChannel.send(listOf(msg))
        }
    }

    companion object {
        fun provideFactory(factory: ImageSliderViewModelFactory2, urlArray: Array<String>, initialIndex: Int): ViewModelProvider.Factory =
            viewModelFactory { initializer { factory.create(urlArray, initialIndex) } }
    }
}
