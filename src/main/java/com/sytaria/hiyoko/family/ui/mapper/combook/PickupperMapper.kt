/*
 * Builds the UI pick-up person from the shared domain record. It copies names, kana and the
 * disable flag, maps the relation through RelationshipMapper and parses the timestamp text.
 */
package com.sytaria.hiyoko.family.ui.mapper.combook

import com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper
import com.sytaria.hiyoko.family.ui.vo.combook.Pickupper
import com.sytaria.hiyoko.shared.domain.pickupper.PickUpper
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

object PickupperMapper {
    /**
     * The emergency phone number becomes phoneNumber. Null timestamps stay null. ISO_DATE_TIME
     * allows a missing offset, but OffsetDateTime.parse still needs one, so text without an offset
     * throws.
     */
    fun toVoPickupper(upper: PickUpper): Pickupper = Pickupper(
        pickUpperId = upper.pickUpperId,
        pickUpperFamilyId = upper.pickUpperFamilyId,
        relationship = RelationshipMapper.toVo(upper.relation),
        lastName = upper.lastName,
        lastNameKana = upper.lastNameKana,
        firstName = upper.firstName,
        firstNameKana = upper.firstNameKana,
        phoneNumber = upper.emergencyPhoneNumber,
        disable = upper.disable,
        createdAt = upper.createdAt?.let { OffsetDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME) },
        updatedAt = upper.updatedAt?.let { OffsetDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME) }
    )
}
