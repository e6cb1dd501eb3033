/*
 * Combines a section's "none" flag, its entries and its empty-message state into what the section
 * should display.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.home.EmptyMessage

internal class PresenceEmptyStateCombiner<T> :
    suspend (Boolean?, List<T>, EmptyMessage) -> Pair<Boolean?, List<T>?> {
    override suspend fun invoke(
        isNone: Boolean?,
        items: List<T>,
        emptyMessage: EmptyMessage
    ): Pair<Boolean?, List<T>?> {
        // Any message other than NONE hides the section by returning two nulls.
        if (emptyMessage != EmptyMessage.NONE) {
            return Pair(null, null)
        }
        // A missing flag is treated as false once entries exist
        if (isNone == null && items.isNotEmpty()) {
            return Pair(false, items)
        }
        // For example, (null, empty list) stays (null, empty list), and (true, entries) passes
        // through unchanged.
        return Pair(isNone, items)
    }
}
