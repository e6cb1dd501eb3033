/*
 * Enables or disables both the attend and leave buttons together from one flag.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

fun PunchFragment.ButtonEnabledUpdateCoroutine(enabled: Boolean) {
    binding.btnAttend.isEnabled = enabled
    binding.btnLeave.isEnabled = enabled
}
