/*
 * Turns each family-member list and selected member into the single dropdown row shown by the
 * fragment's account-copy adapter, with one full-name entry per member.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.DropdownOutlinedItem
import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKidAndUserDetail
import kotlinx.coroutines.flow.FlowCollector

class AccountCopyListUpdater(private val fragment: KidMemoryParentInfoFragment) :
    FlowCollector<Pair<List<UserRelationshipWithKidAndUserDetail>, UserRelationshipWithKidAndUserDetail?>> {

    override suspend fun emit(
        it: Pair<List<UserRelationshipWithKidAndUserDetail>, UserRelationshipWithKidAndUserDetail?>
    ) {

        val (familyMembers, selectedMember) = it

        if (familyMembers.isEmpty()) {
            // An empty member list clears the adapter, so no dropdown row is shown at all.
            fragment.accountCopyAdapter.submitList(null)
        } else {
            val title = fragment.getString(R.string.title_copy_from_account_info)
            val items = familyMembers.mapTo(ArrayList()) { familyMember ->
                fragment.getString(R.string.full_name, familyMember.user?.firstName, familyMember.user?.lastName)
            }
            // This is null when nothing is selected and -1 when the selection is not in the list;
            // selecting the second of three members gives 1.
            val selectedMemberIndex = selectedMember?.let { familyMembers.indexOf(it) }
            fragment.accountCopyAdapter.submitList(listOf(DropdownOutlinedItem(title, items, selectedMemberIndex)))
            // binding must be non-null here or !! throws; scrolling to 0 keeps the one dropdown
            // row in view after the list changes.
            fragment.binding!!.recyclerView.scrollToPosition(0)
        }
    }
}
