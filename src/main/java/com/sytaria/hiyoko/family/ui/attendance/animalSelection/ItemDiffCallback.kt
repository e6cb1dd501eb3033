/*
 * Compares list items for DiffUtil across many adapters, with the integer action choosing how both
 * items are cast and compared. Most actions use plain equality for both the identity and the
 * contents check. A few differ: 4 matches events by eventId, 18 compares LocalDateTime halves with
 * compareTo, 19 uses reference identity, 23 and 28 always match, and 27 never counts two items as
 * the same. An item of the wrong type for its action throws ClassCastException.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import androidx.recyclerview.widget.DiffUtil
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.MissingPunchFooterUiState
import com.sytaria.hiyoko.family.ui.common.adapter.Item
import com.sytaria.hiyoko.family.ui.common.adapter.Photo
import com.sytaria.hiyoko.family.ui.communicationbook.home.BooleanItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.CombookPhotoItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.EmptyMessage
import com.sytaria.hiyoko.family.ui.communicationbook.home.FooterUiState
import com.sytaria.hiyoko.family.ui.communicationbook.home.OptionalItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.SingleSelectItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.TimePickItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.CustomItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.AddItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem
import com.sytaria.hiyoko.family.ui.communicationbook.school.AmountEatenItem
import com.sytaria.hiyoko.shared.domain.calendar.CalendarEvent
import java.time.LocalDateTime
import java.time.chrono.ChronoLocalDateTime

/** Shared diff callback; [action] selects which kind of item is being compared. */
class ItemDiffCallback<T:Any>(val action: Int) : DiffUtil.ItemCallback<T>() {
    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted; returning false rebinds
     * the row in place instead of moving it.
     */
    override fun areContentsTheSame(
        oldItem: T, newItem: T
    ): Boolean = when(action) {
            0 -> oldItem as Animal == (newItem as Animal)
            1 -> oldItem as MissingPunchFooterUiState == (newItem as MissingPunchFooterUiState)
            2 -> oldItem as Pair<*, *> == (newItem as Pair<*, *>)
            3 -> oldItem as Pair<*, *> == (newItem as Pair<*, *>)
            4 -> oldItem as CalendarEvent == newItem as CalendarEvent
            5 -> oldItem as Item == (newItem as Item)
            6 -> oldItem as Unit == (newItem as Unit)
            7 -> oldItem as Photo == (newItem as Photo)
            8 -> oldItem as Pair<*, *> == newItem as Pair<*, *>
            9 -> oldItem as Pair<*, *> == (newItem as Pair<*, *>)
            10 -> oldItem as String == (newItem as String)
            11 -> oldItem as Pair<*, *> == (newItem as Pair<*, *>)
            12 -> oldItem as com.sytaria.hiyoko.family.ui.communicationbook.Item == (newItem as com.sytaria.hiyoko.family.ui.communicationbook.Item)
            13 -> oldItem as String == (newItem as String)
            14 -> oldItem as Boolean == (newItem as Boolean)
            15 -> oldItem as BooleanItem == (newItem as BooleanItem)
        16 -> oldItem as FooterUiState == (newItem as FooterUiState)
        17 -> oldItem as CombookPhotoItem == (newItem as CombookPhotoItem)
        // Each half is cast to LocalDateTime, so a pair holding anything else throws; e.g. (09:00,
        // 17:00) against (09:00, 17:30) differs on the second half and rebinds.
        18 -> ((oldItem as Pair<*, *>).first as LocalDateTime).compareTo((newItem as Pair<*, *>).first as ChronoLocalDateTime<*>) == 0 && ((oldItem as Pair<*, *>).second as LocalDateTime).compareTo((newItem as Pair<*, *>).second as ChronoLocalDateTime<*>) == 0
        // Identity, not equality: two distinct EmptyMessage instances with equal fields still
        // count as different.
        19 -> oldItem as EmptyMessage === (newItem as EmptyMessage)
        20 -> oldItem as OptionalItem == (newItem as OptionalItem)
        21 -> oldItem as SingleSelectItem == (newItem as SingleSelectItem)
        22 -> oldItem as TimePickItem == (newItem as TimePickItem)
        // No casts at all, so any item type is accepted and rows under this action never rebind
        // for content.
        23 -> true
        24 -> oldItem as CustomItem == (newItem as CustomItem)
        25 -> oldItem as AddItem == (newItem as AddItem)
        26 -> oldItem as DetailItem == (newItem as DetailItem)
        // Same as 26 here; only the identity check treats 27 differently.
        27 -> oldItem as DetailItem == (newItem as DetailItem)
        28 -> true
            else -> oldItem as AmountEatenItem == (newItem as AmountEatenItem)
        }


    /**
     * Decides whether two items are the same row so DiffUtil can detect moves; with full equality,
     * any changed field shows up as a removal plus an insertion rather than an update.
     */
    override fun areItemsTheSame(
        oldItem: T, newItem: T
    ): Boolean = when(action) {
            0 -> oldItem as Animal == (newItem as Animal)
            1 -> oldItem as MissingPunchFooterUiState == (newItem as MissingPunchFooterUiState)
            2 -> oldItem as Pair<*, *> == (newItem as Pair<*, *>)
            3 -> oldItem as Pair<*, *> == (newItem as Pair<*, *>)
            // Only eventId identifies an event, so an edited event keeping its id is matched here
            // and then rebound by the full comparison in areContentsTheSame.
            4 -> (oldItem as CalendarEvent).eventId == (newItem as CalendarEvent).eventId
            5 -> oldItem as Item == (newItem as Item)
            6 -> oldItem as Unit == (newItem as Unit)
            7 -> oldItem as Photo == (newItem as Photo)
            8 -> oldItem as Pair<*, *> == newItem as Pair<*, *>
            9 -> oldItem as Pair<*, *> == (newItem as Pair<*, *>)
            10 -> oldItem as String == (newItem as String)
            11 -> oldItem as Pair<*, *> == (newItem as Pair<*, *>)
            12 -> oldItem as com.sytaria.hiyoko.family.ui.communicationbook.Item == (newItem as com.sytaria.hiyoko.family.ui.communicationbook.Item)
            13 -> oldItem as String == (newItem as String)
            14 -> oldItem as Boolean == (newItem as Boolean)
            15 -> oldItem as BooleanItem == (newItem as BooleanItem)
        16 -> oldItem as FooterUiState == (newItem as FooterUiState)
        17 -> oldItem as CombookPhotoItem == (newItem as CombookPhotoItem)
        // Unlike the contents check, this uses Pair equality, i.e. equals on each half, with no
        // casts.
        18 -> oldItem as Pair<*, *> == (newItem as Pair<*, *>)
        19 -> oldItem as EmptyMessage === (newItem as EmptyMessage)
        20 -> oldItem as OptionalItem == (newItem as OptionalItem)
        21 -> oldItem as SingleSelectItem == (newItem as SingleSelectItem)
        22 -> oldItem as TimePickItem == (newItem as TimePickItem)
        23 -> true
        24 -> oldItem as CustomItem == (newItem as CustomItem)
        25 -> oldItem as AddItem == (newItem as AddItem)
        26 -> oldItem as DetailItem == (newItem as DetailItem)
        // Never matches, so every DetailItem under 27 is removed and reinserted even when equal,
        // and the contents check is never reached.
        27 -> false
        28 -> true
            else -> oldItem as AmountEatenItem == (newItem as AmountEatenItem)
        }
}
