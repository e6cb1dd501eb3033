package com.sytaria.hiyoko.family.ui.timeline

import androidx.lifecycle.viewModelScope
import com.google.android.play.core.install.model.AppUpdateType
import com.sytaria.hiyoko.family.ui.inappupdate.InAppUpdateViewModel
import com.sytaria.hiyoko.family.ui.inappupdate.UpdateInfoLoader
import kotlinx.coroutines.launch

/** Raises the flexible-update notice, at most once a day (the loader keeps the last check time). */
fun InAppUpdateViewModel.notifyUpdateAvailable() = viewModelScope.launch(dispatcher) {
    UpdateInfoLoader(this@notifyUpdateAvailable, AppUpdateType.FLEXIBLE).load()
}
