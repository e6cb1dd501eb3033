/*
 * Sends a punch type back to the host activity under the extra PUNCH_TYPE with RESULT_OK, then
 * finishes it. Nothing happens when the fragment has no activity.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import android.app.Activity
import android.content.Intent
import com.sytaria.hiyoko.shared.domain.attendance.PunchType

class PunchResultSubmitter(
    private val fragment: PunchFragment,
) {
    operator fun invoke(punchType: PunchType) {
        val activity = fragment.activity
        val intent = Intent().apply { putExtra("PUNCH_TYPE", punchType) }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }
}
