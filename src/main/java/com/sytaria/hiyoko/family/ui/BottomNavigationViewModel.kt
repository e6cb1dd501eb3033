/*
 * Passes bottom-navigation events from callers to collectors. Tab openings and tag pairs go
 * through channels, while kid-selection and scroll-to-top requests go through shared flows.
 * openTab runs tabSelection on the injected dispatcher, and uiState holds the current selection,
 * which starts at Timeline.
 */
package com.sytaria.hiyoko.family.ui

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BottomNavigationViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {
    internal val navigationChannel = Channel<TabPageArgs>()
    /**
     * The channel is rendezvous, so a send suspends until a collector takes the element, and each
     * element reaches only one collector.
     */
    val navigationFlow = navigationChannel.receiveAsFlow()

    internal val uiStateChannel = Channel<Pair<NavigationTags, NavigationTags>>()
    val uiStateFlow = uiStateChannel.receiveAsFlow()

    var uiState: BottomNavigationUiState =
        BottomNavigationUiState.Timeline(NavigationTags.TIMELINE, R.id.timeline_navigation)

    /**
     * One buffer slot lets tryEmit succeed without suspending. With no collector the tag is
     * dropped, and while a slow collector still has one tag buffered, another tryEmit returns
     * false.
     */
    private val scrollTopEvents = MutableSharedFlow<NavigationTags>(extraBufferCapacity = 1)
    val scrollTopFlow = scrollTopEvents.asSharedFlow()

    fun openTab(tag: NavigationTags, args: TabPageArgs?) = viewModelScope.launch(dispatcher) {
        tabSelection(this@BottomNavigationViewModel, tag, args)
    }

    /** Destination ids of the tabs that ask for the kid selection (the activity opens it). */
    val kidSelectionFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    fun showKidSelection(selectionTakenFrom: Int) {
        kidSelectionFlow.tryEmit(selectionTakenFrom)
    }

    /** Asks the shown tab to scroll back to its top. */
    fun scrollTop(tag: NavigationTags) {
        scrollTopEvents.tryEmit(tag)
    }
}
