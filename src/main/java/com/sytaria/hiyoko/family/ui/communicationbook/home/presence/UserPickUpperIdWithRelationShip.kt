/*
 * Separates a User entry from a PickUpper entry. Each holds an id, optional first and last names
 * and a Relationship. Because the class is sealed, a when over it covers every case without an
 * else branch.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.vo.Relationship

sealed class UserPickUpperIdWithRelationShip {
    data class User(
        val id: Long,
        val firstName: String?,
        val lastName: String?,
        val relationship: Relationship,
    ) : UserPickUpperIdWithRelationShip()

    /**
     * The secondary constructor takes pickUpperId and both names from the shared-domain PickUpper.
     * It converts that PickUpper's relation with RelationshipMapper.toVo.
     */
    data class PickUpper(
        val id: Long,
        val firstName: String?,
        val lastName: String?,
        val relationship: Relationship,
    ) : UserPickUpperIdWithRelationShip() {
        /** A registered pick-upper of the family. */
        constructor(pickUpper: com.sytaria.hiyoko.shared.domain.pickupper.PickUpper) :
            this(pickUpper.pickUpperId, pickUpper.firstName, pickUpper.lastName, com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper.toVo(pickUpper.relation))
    }
}
