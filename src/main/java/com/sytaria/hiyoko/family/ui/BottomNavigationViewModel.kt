package com.sytaria.hiyoko.family.ui

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BottomNavigationViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * A rendezvous channel: send suspends until a collector takes the tag, and receiveAsFlow hands
     * each tag to just one collector.
     */
    private val navigationChannel = Channel<NavigationTags>()
    val navigationFlow = navigationChannel.receiveAsFlow()

    private val uiStateChannel = Channel<BottomNavigationUiState>()
    val uiStateFlow = uiStateChannel.receiveAsFlow()

    /**
     * Starts on the Timeline tab until it is replaced.
     */
    var uiState: BottomNavigationUiState =
        BottomNavigationUiState.Timeline(NavigationTags.TIMELINE, R.id.timeline_navigation)

    /**
     * Sends on the injected dispatcher, so a caller is not blocked while no collector is ready.
     */
    fun updateBottomNavigationUiState(tag: NavigationTags, args: TabPageArgs?) = viewModelScope.launch(dispatcher) {
        navigationChannel.send(tag)
    }
}
