/*
 * Turns an emptiness flag and a list into the pair that the adapters receive, blanking both
 * whenever an empty message is shown.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.home.EmptyMessage

class PresenceEmptyMessageCombiner {
    fun combine(
        isEmpty: Boolean?,
        items: List<Any?>,
        emptyMessage: EmptyMessage,
    ): Pair<Boolean?, List<Any?>?> {
        if (emptyMessage != EmptyMessage.NONE) {
            return null to null
        }

        // A missing flag is inferred only when there are items. For example, (null, [a]) gives
        // (false, [a]), while (null, []) stays (null, []).
        return if (isEmpty == null && items.isNotEmpty()) {
            false to items
        } else {
            isEmpty to items
        }
    }
}
