package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import java.time.LocalTime
import kotlinx.coroutines.flow.first

/**
 * minute is a 5-minute slot index from 0 to 11, not a minute. If it equals the end slot, the start
 * moves back one slot so start never equals end.
 */
internal suspend fun previousTimeSlotSetter(hour: Int, minute: Int, viewModel: SleepViewModel) {
    val time: Pair<Int, Int> = Pair(hour, minute)
    val firstTime: LocalTime = viewModel.sleepToFlow.first()
    val fh = firstTime.hour
    // the picker moves in 5 minute steps
    val fm = firstTime.minute / 5
    // check if user tried to set the from value equal to the to value
    val check = with(PickerValueMapper) {
        when {
            fh == time.first && fm == time.second -> {
                // decrease the number
                if (time.second == 0) {
                    // Slot 0 wraps to the last slot of the hour before, for example 00:00 becomes
                    // 23:55.
                    LocalTime.of(
                        if (time.first == 0) 23 else time.first - 1,
                        11 * 5
                    )
                } else {
                    time.copy(second = time.second - 1).toLocalTime()
                }
            }
            else -> time.toLocalTime()
        }
    }
    viewModel.sleepFromFlow.emit(check)
}
