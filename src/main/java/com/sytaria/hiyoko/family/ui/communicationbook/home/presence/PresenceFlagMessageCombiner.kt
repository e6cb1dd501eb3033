/*
 * Pairs a flag with a list for display, but yields null to null whenever the empty message is
 * anything other than NONE.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.home.EmptyMessage

class PresenceFlagMessageCombiner {
    operator fun invoke(
        flag: Boolean?,
        list: List<Any>,
        message: EmptyMessage
    ): Pair<Boolean?, Collection<Any>?> = if (message == EmptyMessage.NONE) {
        // A null flag with items becomes false; for example, (null, [x]) gives (false, [x]), while
        // (null, []) stays (null, []).
        if (flag == null && list.isNotEmpty()) {
            false to list
        } else {
            flag to list
        }
    } else {
        null to null
    }
}
