/*
 * Converts each relationship value one-to-one between the family UI vo enum and the shared domain
 * enum, in both directions, so a relationship can pass between screen state and domain code
 * without losing its value.
 */
package com.sytaria.hiyoko.family.ui.mapper

import com.sytaria.hiyoko.shared.domain.user.Relationship

object RelationshipMapper {
    /**
     * Maps each vo constant to the domain constant of the same name. The when has no else, so a
     * constant added to the vo enum stops this from compiling until a branch is added. NONE maps
     * to NONE, not to null.
     */
    fun toDomain(relationship: com.sytaria.hiyoko.family.ui.vo.Relationship) =
        when (relationship) {
            com.sytaria.hiyoko.family.ui.vo.Relationship.NONE -> Relationship.NONE
            com.sytaria.hiyoko.family.ui.vo.Relationship.FATHER -> Relationship.FATHER
            com.sytaria.hiyoko.family.ui.vo.Relationship.MOTHER -> Relationship.MOTHER
            com.sytaria.hiyoko.family.ui.vo.Relationship.GRANDFATHER -> Relationship.GRANDFATHER
            com.sytaria.hiyoko.family.ui.vo.Relationship.GRANDMOTHER -> Relationship.GRANDMOTHER
            com.sytaria.hiyoko.family.ui.vo.Relationship.RELATIVE -> Relationship.RELATIVE
            com.sytaria.hiyoko.family.ui.vo.Relationship.PARTNER -> Relationship.PARTNER
            com.sytaria.hiyoko.family.ui.vo.Relationship.BABYSITTER -> Relationship.BABYSITTER
            com.sytaria.hiyoko.family.ui.vo.Relationship.FAMILY_SUPPORT -> Relationship.FAMILY_SUPPORT
            com.sytaria.hiyoko.family.ui.vo.Relationship.OTHER -> Relationship.OTHER
        }

    fun toVo(relationship: Relationship) =
        when (relationship) {
            Relationship.NONE -> com.sytaria.hiyoko.family.ui.vo.Relationship.NONE
            Relationship.FATHER -> com.sytaria.hiyoko.family.ui.vo.Relationship.FATHER
            Relationship.MOTHER -> com.sytaria.hiyoko.family.ui.vo.Relationship.MOTHER
            Relationship.GRANDFATHER -> com.sytaria.hiyoko.family.ui.vo.Relationship.GRANDFATHER
            Relationship.GRANDMOTHER -> com.sytaria.hiyoko.family.ui.vo.Relationship.GRANDMOTHER
            Relationship.RELATIVE -> com.sytaria.hiyoko.family.ui.vo.Relationship.RELATIVE
            Relationship.PARTNER -> com.sytaria.hiyoko.family.ui.vo.Relationship.PARTNER
            Relationship.BABYSITTER -> com.sytaria.hiyoko.family.ui.vo.Relationship.BABYSITTER
            Relationship.FAMILY_SUPPORT -> com.sytaria.hiyoko.family.ui.vo.Relationship.FAMILY_SUPPORT
            Relationship.OTHER -> com.sytaria.hiyoko.family.ui.vo.Relationship.OTHER
        }
}
