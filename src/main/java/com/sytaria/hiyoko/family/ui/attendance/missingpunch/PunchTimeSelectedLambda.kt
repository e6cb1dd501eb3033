/*
 * Turns a picked time into a copy of the bound punch with only its time replaced and passes that
 * copy to the view holder's onSelected.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import java.time.LocalTime

internal class PunchTimeSelectedLambda(
    private val punchViewHolder: MissingPunchAdapter.ViewHolder.PunchViewHolder,
    private val punch: MissingPunchItem.Punch
) : (LocalTime) -> Unit {
    override fun invoke(time: LocalTime) {
        punchViewHolder.onSelected(
            punch.copy(time = time)
        )
    }
}
