package com.sytaria.hiyoko.family.ui.timeline

suspend fun CheckMissingInfoCollector(fragment: TimelineFragment){
    // Every combined state emission triggers navigation handling.
    fragment.checkMissingInfoViewModel
        .combinedState
        .collect { combinedState ->
            InitUserNavigationCollector(fragment,combinedState)
        }
}
