/*
 * Switches the view model to a tab. It first sends the pair of old and new tags on uiStateChannel,
 * then sets uiState to the tab's state and graph id.
 */
package com.sytaria.hiyoko.family.ui

import com.sytaria.hiyoko.family.R

internal val tabSelection: suspend (BottomNavigationViewModel, NavigationTags, TabPageArgs?) -> Unit = { viewModel, tab, args ->
  viewModel.uiStateChannel.send(Pair(viewModel.uiState.navigationTag, tab))

  when (tab) {
    NavigationTags.TIMELINE -> {
      viewModel.uiState = BottomNavigationUiState.Timeline(tab, R.id.timeline_navigation)
    }
    NavigationTags.COMBOOK -> {
      // Arguments of another type count as absent; the state's flag records whether CombookArgs
      // came, and only those are forwarded.
      val combookArgs = args as? TabPageArgs.CombookArgs
      viewModel.uiState =
        BottomNavigationUiState.Combook(tab, R.id.comm_book_navigation, combookArgs != null)
      combookArgs?.let { viewModel.navigationChannel.send(it) }
    }
    NavigationTags.CALENDAR -> {
      viewModel.uiState = BottomNavigationUiState.Calendar(tab, R.id.calendar_navigation)
    }
    NavigationTags.MENU -> {
      // Null arguments, or arguments that are not MenuArgs, leave the red dot off.
      val notifyReddot =
        (args as? TabPageArgs.MenuArgs)?.isAccountRegistrationCompleted == true || (args as? TabPageArgs.MenuArgs)?.deepLink != null
      viewModel.uiState = BottomNavigationUiState.Menu(tab, R.id.menu_navigation, notifyReddot)
      (args as? TabPageArgs.MenuArgs)?.let { viewModel.navigationChannel.send(it) }
    }
  }
}
