/*
 * Hands each kid-info view-model event to MemberSelectionCollector, which fills the address
 * fields.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

internal suspend fun collectEvents(fragment: KidMemoryKidInfoFragment) {
    fragment.getKidInfoViewModel().events.collect(
        MemberSelectionCollector(fragment)
    )
}
