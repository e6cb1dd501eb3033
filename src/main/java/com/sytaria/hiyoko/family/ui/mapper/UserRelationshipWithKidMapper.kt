package com.sytaria.hiyoko.family.ui.mapper

import com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper.toVo
import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKid
import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKidAndUserDetail
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKidAndUserDetail2

/**
 * Builds the two UI shapes from the same domain record; both copy the same five fields and differ
 * only in the target type.
 */
object UserRelationshipWithKidMapper {
    /**
     * The relationship is converted to the UI enum, while user is passed through as the same value
     * the domain record holds.
     */
    fun UserRelationshipWithKidAndUserDetail2.toUserRelationshipWithKid() =
        UserRelationshipWithKid(
            id = this.relationshipWithKid.id,
            familyId = this.relationshipWithKid.familyId,
            userId = this.relationshipWithKid.userId,
            relationship = this.relationshipWithKid.relationship.toVo(),
            user = this.user
        )


    /**
     * Same field mapping as toUserRelationshipWithKid, producing the type that is named for
     * carrying user detail.
     */
    fun UserRelationshipWithKidAndUserDetail2.toUserRelationshipWithKidAndUserDetail() =
        UserRelationshipWithKidAndUserDetail(
            id = this.relationshipWithKid.id,
            familyId = this.relationshipWithKid.familyId,
            userId = this.relationshipWithKid.userId,
            relationship = this.relationshipWithKid.relationship.toVo(),
            user = this.user
        )
}
