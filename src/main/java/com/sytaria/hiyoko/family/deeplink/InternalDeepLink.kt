package com.sytaria.hiyoko.family.deeplink

import android.net.Uri
import com.sytaria.hiyoko.shared.domain.common.SelectedIds

/** In-app deep links to screens reached from several places (the direct messages, with the selected ids). */
object InternalDeepLink {
    @JvmStatic
    fun buildUri(date: String?, selectedIds: SelectedIds): Uri = Uri.parse(
        "hiyoko-family://directmessage?date=${date.orEmpty()}&familyId=${selectedIds.familyId}" +
            "&schoolId=${selectedIds.schoolId}&kidId=${selectedIds.kidId}",
    )
}
