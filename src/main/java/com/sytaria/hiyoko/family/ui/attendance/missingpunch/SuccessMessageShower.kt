/*
 * For each event, shows the missing-punch success message string as a snackbar on the binding
 * root, passing UnitAction.NOOP_SECOND and null; binding must be non-null when an event arrives,
 * or the !! throws.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.UnitAction
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessMessageShower(
    private val fragment: MissingPunchFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.showSnackBar(
            fragment.binding!!.root,
            fragment.getString(R.string.message_apply_missing_punch_succeed),
            UnitAction.NOOP_SECOND,
            null
        )
    }
}
