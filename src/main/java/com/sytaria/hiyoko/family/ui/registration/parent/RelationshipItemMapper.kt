/*
 * Builds one adapter row per relationship entry, in input order, and submits the rows to the
 * relationship adapter, so an empty input clears the list.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.common.adapter.Item
import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKidAndUserDetail

class RelationshipItemMapper(private val fragment: RegistrationConfirmationFragment) {
    /**
     * Only the second element of each entry is used; the others are ignored.
     */
    suspend operator fun invoke(relationships: List<Triple<*, UserRelationshipWithKidAndUserDetail, *>>) {
        fragment.relationAdapter.submitList(
            relationships.map { (_, relationshipWithKidAndUserDetail, _) ->
                with(relationshipWithKidAndUserDetail) {
                    // The title formats the generic relationship label together with the user's
                    // last name, or an empty string when user is null. The text is null when the
                    // fragment has no context.
                    Item(
                        kind = 1,
                        title = fragment.getString(
                            R.string.format_title_relationship_with_kid,
                            fragment.getString(R.string.title_relationship_with_kid),
                            user?.lastName ?: ""
                        ),
                        text = fragment.context?.getString(relationship.labelResId)
                    )
                }
            }
        )
    }
}
