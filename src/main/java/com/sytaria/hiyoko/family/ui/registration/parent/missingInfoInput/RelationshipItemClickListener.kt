/*
 * Turns a click in a row's relationship dropdown into a Triple of the row's family, its user
 * relationship with the picked relationship swapped in, and the editable flag, then passes it to
 * the holder.
 */
package com.sytaria.hiyoko.family.ui.registration.parent.missingInfoInput

import android.view.View
import android.widget.AdapterView
import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKidAndUserDetail
import com.sytaria.hiyoko.shared.domain.family.Family

/**
 * Reports the relationship picked in a row's dropdown together with the row's family; the row
 * stays editable.
 */
class RelationshipItemClickListener(
    private val holder: UserAndRelationshipListAdapter.UserRelationshipViewHolder,
    private val family: Family,
    private val userRelationship: UserRelationshipWithKidAndUserDetail,
    private val isRelationshipEditable: Boolean,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The dropdown position indexes the holder's relationships list, so the two must stay in
        // the same order.
        val relationship = holder.relationships[position]
        holder.onRelationshipSelected(Triple(family, userRelationship.copy(relationship = relationship), isRelationshipEditable))
    }
}
