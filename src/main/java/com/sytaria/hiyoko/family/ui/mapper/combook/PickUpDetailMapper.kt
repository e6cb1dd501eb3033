/*
 * Converts pick-up details between the view form and the shared domain form, in both directions.
 * Toward the domain, a -1 id becomes null, and times and timestamps become text. Back toward the
 * view, a null id becomes -1 and text is parsed into LocalTime and OffsetDateTime. The pick-up
 * type maps by constant name both ways. The record's own id and combook id survive only
 * toVoPickUpDetail, since the domain side always gets -1 for both.
 */
package com.sytaria.hiyoko.family.ui.mapper.combook

import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpperType
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpDetail as DomainPickUpDetail
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpperType as DomainPickUpperType
import com.sytaria.hiyoko.shared.util.parseOffsetDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

object PickUpDetailMapper {
    /**
     * Builds a domain record not yet stored, so both ids are -1. A -1 id on the view side means
     * none and becomes null here.
     */
    fun toDomainPickUpDetail(detail: PickUpDetail): DomainPickUpDetail = DomainPickUpDetail(
        id = -1L,
        pickUpPresenceCombookId = -1L,
        pickupChange = detail.isChanged,
        pickuperType = detail.pickuperType?.let {
            // A null pickuperType stays null through ?.let; otherwise each view constant maps to
            // the domain constant of the same name.
            when (it) {
                PickUpperType.USER -> DomainPickUpperType.USER
                PickUpperType.PICKUPER -> DomainPickUpperType.PICKUPER
            }
        },
        pickuperId = if (detail.pickuperId != -1L) detail.pickuperId else null,
        pickupUserId = if (detail.pickupUserId != -1L) detail.pickupUserId else null,
        pickuperFirstName = detail.pickuperFirstName,
        pickuperLastName = detail.pickuperLastName,
        pickupTime = detail.pickupTime?.format(CombookFormatter.TIME_FORMATTER),
        confirmTeacherId = if (detail.confirmTeacherId != -1L) detail.confirmTeacherId else null,
        confirmedAt = detail.confirmedAt?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
        createdAt = detail.createdAt?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
        updatedAt = detail.updatedAt?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    )

    /**
     * Example: a domain record with pickuperId null and pickupTime "08:30" gives pickuperId -1 and
     * LocalTime 08:30. pickupTime is parsed with ISO_LOCAL_TIME, so text in another form makes
     * LocalTime.parse throw DateTimeParseException.
     */
    fun toVoPickUpDetail(detail: DomainPickUpDetail): PickUpDetail = PickUpDetail(
        id = detail.id,
        presenceHomeCombookId = detail.pickUpPresenceCombookId,
        isChanged = detail.pickupChange,
        pickuperType = detail.pickuperType?.let {
            when (it) {
                DomainPickUpperType.USER -> PickUpperType.USER
                DomainPickUpperType.PICKUPER -> PickUpperType.PICKUPER
            }
        },
        pickuperId = detail.pickuperId ?: -1L,
        pickupUserId = detail.pickupUserId ?: -1L,
        pickuperFirstName = detail.pickuperFirstName,
        pickuperLastName = detail.pickuperLastName,
        pickupTime = detail.pickupTime?.let { LocalTime.parse(it, DateTimeFormatter.ISO_LOCAL_TIME) },
        confirmTeacherId = detail.confirmTeacherId ?: -1L,
        confirmedAt = detail.confirmedAt?.let { parseOffsetDateTime(it) },
        createdAt = detail.createdAt?.let { parseOffsetDateTime(it) },
        updatedAt = detail.updatedAt?.let { parseOffsetDateTime(it) }
    )
}
