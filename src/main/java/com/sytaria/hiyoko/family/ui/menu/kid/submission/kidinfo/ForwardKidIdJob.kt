/*
 * Unwraps a successful address search result and sends its address through the view model's action
 * channel.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import com.sytaria.hiyoko.shared.util.AddressSearchResult
import com.sytaria.hiyoko.shared.util.AddressSearchSuccess

internal suspend fun KidMemoryKidInfoViewModel.forwardKidId(
    it: AddressSearchResult,
) {
    actionChannel.send((it as AddressSearchSuccess).address)
}
