/*
 * Holds one family member's account fields, each nullable and defaulting to null, plus a list
 * pairing input types with Int error values.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.ui.vo.Relationship

/**
 * Represents the account information of a family member.
 */
data class AccountInfo(
    val familyMemberId: Long? = null,
    val firstName: String? = null,
    val firstNameKana: String? = null,
    val lastName: String? = null,
    val lastNameKana: String? = null,
    val email: String? = null,
    val phoneNumber1: String? = null,
    val phoneNumber2: String? = null,
    val relationship: Relationship? = null,
    val errors: List<Pair<ParentInfoInputType, Int>> = listOf(),
) {
    val selectedRelationship get() = relationship
    val userId get() = familyMemberId
    /**
     * Stored once at construction rather than read through a getter like the two above; since the
     * source properties are vals, they always match.
     */
    val phone1 = phoneNumber1
    val phone2 = phoneNumber2
}
