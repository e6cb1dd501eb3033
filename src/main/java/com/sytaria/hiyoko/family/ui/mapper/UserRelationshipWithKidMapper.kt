/*
 * Flattens a domain relationship-with-detail record into one of two family UI vo types. It copies
 * the three ids from the nested relationshipWithKid, converts the relationship enum through
 * RelationshipMapper.toVo and passes the user object through unchanged.
 */
package com.sytaria.hiyoko.family.ui.mapper

import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKid
import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKidAndUserDetail
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKidAndUserDetail as DomainUserRelationshipWithKidAndUserDetail

object UserRelationshipWithKidMapper {
    /**
     * Builds the UserRelationshipWithKid vo. The fields and their sources are the same as in the
     * method below; only the target type differs.
     */
    fun toUserRelationshipWithKid(detail: DomainUserRelationshipWithKidAndUserDetail) =
        UserRelationshipWithKid(
            relationshipId = detail.relationshipWithKid.relationshipId,
            relationshipFamilyId = detail.relationshipWithKid.relationshipFamilyId,
            relationshipUserId = detail.relationshipWithKid.relationshipUserId,
            relationship = RelationshipMapper.toVo(detail.relationshipWithKid.relationship),
            user = detail.user
        )


    fun toUserRelationshipWithKidAndUserDetail(detail: DomainUserRelationshipWithKidAndUserDetail) =
        UserRelationshipWithKidAndUserDetail(
            relationshipId = detail.relationshipWithKid.relationshipId,
            relationshipFamilyId = detail.relationshipWithKid.relationshipFamilyId,
            relationshipUserId = detail.relationshipWithKid.relationshipUserId,
            relationship = RelationshipMapper.toVo(detail.relationshipWithKid.relationship),
            user = detail.user
        )
}
