package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember
import kotlinx.coroutines.launch

/**
 * Choosing a family member to copy the address from; position 0 is the prompt, so row n is the
 * n-th family member. (Kind 2 of the shared selection listener: the kid info form.)
 */
class RelationshipItemClickListener(
    private val familyMembers: List<KidFamilyProfileFamilyMember>,
    @Suppress("unused") private val kind: Int,
    private val fragment: KidMemoryKidInfoFragment,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val member = familyMembers.filterIsInstance<KidFamilyProfileFamilyMember.FamilyMember>().getOrNull(position - 1) ?: return
        val viewModel = fragment.kidInfoViewModel
        viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.selectFamilyMember(member) }
    }
}
