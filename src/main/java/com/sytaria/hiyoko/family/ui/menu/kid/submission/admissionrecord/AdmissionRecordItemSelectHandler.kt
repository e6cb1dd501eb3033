/*
 * Turns a parent-list row tap into a fragment callback, passing the row position and the member's
 * id, or -1 when that id is null.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

class AdmissionRecordItemSelectHandler(
    private val fragment: AdmissionRecordFragment,
) : (AdmissionRecordParentListAdapter.Item, Int) -> Unit {

    override fun invoke(
        item: AdmissionRecordParentListAdapter.Item,
        position: Int,
    ) {
        val memberId = item.familyMember.id ?: -1L
        fragment.onItemSelected(position, memberId)
    }
}
