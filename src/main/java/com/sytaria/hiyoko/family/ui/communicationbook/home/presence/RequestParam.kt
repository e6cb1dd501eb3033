/*
 * Holds either a new-entry parameter set (Create) or a save parameter set (Update), and callers
 * branch on the subtype with an exhaustive when.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookParams
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SavePresenceCombookParams

sealed class RequestParam {
    data class Create(val param: PresenceCombookParams) : RequestParam()
    data class Update(val param: SavePresenceCombookParams) : RequestParam()
}
