package com.sytaria.hiyoko.family.ui.menu.kid

import androidx.lifecycle.ViewModel
import com.sytaria.hiyoko.shared.domain.kid.Kid
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Kid edits shared by the screens of the menu navigation graph.
 */
class KidSharedViewModel : ViewModel() {
    val selectedState = MutableStateFlow(false)
    val editedKid = MutableStateFlow<Kid?>(null)
    val editedSchoolId = MutableSharedFlow<Long>()
    val kidDeletedFlow = MutableSharedFlow<Unit>()
}
