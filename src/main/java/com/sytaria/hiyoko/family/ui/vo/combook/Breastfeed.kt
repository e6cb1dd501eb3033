/*
 * Holds one breastfeed time entry and implements Parcelable by hand: writeToParcel writes id,
 * breastfeedId and time in that order, and CREATOR reads them back in the same order, so both
 * sides must change together.
 */
package com.sytaria.hiyoko.family.ui.vo.combook

import android.os.Parcel
import android.os.Parcelable
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.PickerValueMapper
import java.time.LocalTime

data class Breastfeed(
    val id: Long,
    val breastfeedId: Long,
    val time: LocalTime
) : Parcelable {
    /**
     * Uses the current millisecond clock as id, -1 as breastfeedId, and the current time passed
     * through PickerValueMapper's roundToInterval.
     */
    constructor() : this(
        id = System.currentTimeMillis(),
        breastfeedId = -1L,
        time = with(PickerValueMapper) { LocalTime.now().roundToInterval() }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(breastfeedId)
        // LocalTime goes in as a Serializable, which is why createFromParcel casts it back.
        out.writeSerializable(time)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Breastfeed> {
            override fun createFromParcel(source: Parcel) =
                Breastfeed(source.readLong(), source.readLong(), source.readSerializable() as LocalTime)

            override fun newArray(size: Int) = arrayOfNulls<Breastfeed>(size)
        }
    }
}
