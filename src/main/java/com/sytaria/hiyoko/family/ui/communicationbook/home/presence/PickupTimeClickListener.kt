package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.view.View
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import java.time.LocalTime

/**
 * Click on the submitted screen's pickup time row (kind 17 of the shrunk click class, as
 * SubmittedPickupRenderer passes it): a time picker starting at the shown time (18:00 when none,
 * as for the pickup person); the picked time goes into the selected pickup detail.
 */
internal class PickupTimeClickListener(
    private val fragment: SubmittedPresenceCombookFragment,
    @Suppress("unused") private val kind: Int,
    private val pickUpDetail: PickUpDetail?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val time = pickUpDetail?.pickupTime ?: LocalTime.of(18, 0)
        val picker = MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(time.hour).setMinute(time.minute).build()
        picker.addOnPositiveButtonClickListener {
            val state = fragment.pickupDetailViewModel.selectedDetailState
            state.value = (state.value ?: pickUpDetail ?: PickUpDetail()).copy(pickupTime = LocalTime.of(picker.hour, picker.minute))
        }
        picker.show(fragment.childFragmentManager, null)
    }
}
