/*
 * Folds seven flags into a Quadruple: the ui state, the validity flag, the dialog flag, and a
 * combined flag. The combined flag is true only when prerequisite and data both hold and either
 * override or setting holds; for example, true, true, false, false gives false.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.util.Quadruple

class PresenceCombookUiStateCombiner() {
    suspend fun combine(
        uiState: PresenceCombookUiState,
        isStateValid: Boolean,
        isPrerequisiteMet: Boolean,
        isDataLoaded: Boolean,
        isSettingAvailable: Boolean,
        isOverridden: Boolean,
        isDialogShown: Boolean,
    ) = Quadruple(
        uiState,
        isStateValid,
        isPrerequisiteMet && isDataLoaded && (isOverridden || isSettingAvailable),
        isDialogShown
    )
}
