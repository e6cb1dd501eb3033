package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import java.time.LocalTime
import kotlinx.coroutines.flow.first

/**
 * minute is a 5-minute slot index from 0 to 11. If it equals the start slot, the end moves forward
 * one slot so end never equals start.
 */
internal suspend fun nextTimeSlotSetter(hour: Int, minute: Int, viewModel: SleepViewModel){
    val time: Pair<Int, Int> = Pair(hour, minute)
    val firstTime = viewModel.sleepFromFlow.first()
    val fh = firstTime.hour
    // the picker moves in 5 minute steps
    val fm = firstTime.minute / 5
    // check if user tried to set the to value equal to the from value
    val check = with(PickerValueMapper) {
        when {
            fh == time.first && fm == time.second -> {
                // increase the number so it does not match the from number
                // last step of the hour, move on to the next hour
                if (time.second == 11) {
                    // Slot 11 rolls over to the next hour, for example 23:55 becomes 00:00.
                    LocalTime.of(if (time.first == 23) 0 else time.first + 1, 0 * 5)
                } else {
                    val t = time.copy(second = time.second + 1).toLocalTime()
                    t
                }
            }
            else -> time.toLocalTime()
        }
    }
    viewModel.sleepToFlow.emit(check)
}
