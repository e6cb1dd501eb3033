package com.sytaria.hiyoko.family.ui.mapper.combook

import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.absence.Infection
import com.sytaria.hiyoko.shared.domain.combook.home.absence.Reason
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

object AbsenceCombookMapper {
    /**
     * Reads the domain fields through with(combook). Parse failures are not caught, so a malformed
     * date or timestamp string throws DateTimeParseException out of this call instead of falling
     * back to a default.
     */
    fun toVo(combook: AbsenceCombook): com.sytaria.hiyoko.family.ui.vo.combook.AbsenceCombook { with(combook) {
        // A missing start date becomes today, by the system clock and default zone. ISO_DATE also
        // accepts a trailing offset, which LocalDate.parse drops. The start date is computed first
        // because the end date's fallback builds on it: a single-day absence with no end date gets
        // absenceTo equal to absenceFrom.
        val absenceFrom = this.absenceFrom?.let { LocalDate.parse(it, DateTimeFormatter.ISO_DATE) } ?: LocalDate.now()
        // Without an end date, a multi-day absence ends the day after it starts
        val absenceTo = this.absenceTo?.let { LocalDate.parse(it, DateTimeFormatter.ISO_DATE) }
            ?: if (this.whetherAbsentMultipleDays) absenceFrom.plusDays(1) else absenceFrom
        // The entry date also defaults to today when missing. A missing isDraft becomes true, so a
        // notice without a flag is treated as a draft. The remaining nullable fields such as
        // comment pass through as null.
        return com.sytaria.hiyoko.family.ui.vo.combook.AbsenceCombook(
            absenceCombookId = this.absenceCombookId,
            combookId = this.combookId,
            absenceHomeCombookId = this.absenceHomeCombookId,
            date = this.date?.let { LocalDate.parse(it, DateTimeFormatter.ISO_DATE) } ?: LocalDate.now(),
            isDraft = this.isDraft ?: true,
            comment = this.comment,
            whetherAbsentMultipleDays = this.whetherAbsentMultipleDays,
            absenceFrom = absenceFrom,
            absenceTo = absenceTo,
            reason = this.reason?.let {
                // Each domain Reason maps to the vo constant of the same name. A null reason is
                // shown as SICK, so the vo never holds a null reason.
                when (it) {
                    Reason.SICK -> com.sytaria.hiyoko.family.ui.vo.combook.Reason.SICK
                    Reason.INFECTION -> com.sytaria.hiyoko.family.ui.vo.combook.Reason.INFECTION
                    Reason.PARENT_CONVENIENCE -> com.sytaria.hiyoko.family.ui.vo.combook.Reason.PARENT_CONVENIENCE
                    Reason.SPECIAL_CIRCUMSTANCE -> com.sytaria.hiyoko.family.ui.vo.combook.Reason.SPECIAL_CIRCUMSTANCE
                    Reason.OTHER_REASON -> com.sytaria.hiyoko.family.ui.vo.combook.Reason.OTHER_REASON
                }
            } ?: com.sytaria.hiyoko.family.ui.vo.combook.Reason.SICK,
            infection = when (this.reason?.let {
                when (it) {
                    Reason.SICK -> com.sytaria.hiyoko.family.ui.vo.combook.Reason.SICK
                    Reason.INFECTION -> com.sytaria.hiyoko.family.ui.vo.combook.Reason.INFECTION
                    Reason.PARENT_CONVENIENCE -> com.sytaria.hiyoko.family.ui.vo.combook.Reason.PARENT_CONVENIENCE
                    Reason.SPECIAL_CIRCUMSTANCE -> com.sytaria.hiyoko.family.ui.vo.combook.Reason.SPECIAL_CIRCUMSTANCE
                    Reason.OTHER_REASON -> com.sytaria.hiyoko.family.ui.vo.combook.Reason.OTHER_REASON
                }
            }) {
                // With reason INFECTION, each Infection constant maps by name. If the domain
                // infection is null, the vo gets HAND_FOOT_MOUTH, so an infection absence always
                // names one.
                com.sytaria.hiyoko.family.ui.vo.combook.Reason.INFECTION -> this.infection?.let {
                    when (it) {
                        Infection.HAND_FOOT_MOUTH -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.HAND_FOOT_MOUTH
                        Infection.INFLUENZA -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.INFLUENZA
                        Infection.HEMOLYTIC -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.HEMOLYTIC
                        Infection.RESPIRATORY_SYNCYTIAL_VIRUS -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.RESPIRATORY_SYNCYTIAL_VIRUS
                        Infection.VIRAL_GASTROENTERITIS -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.VIRAL_GASTROENTERITIS
                        Infection.NORO -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.NORO
                        Infection.PHARYNGOCONJUNCTIVAL_FEVER -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.PHARYNGOCONJUNCTIVAL_FEVER
                        Infection.EPIDEMIC_KERATOCONJUNCTIVITIS -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.EPIDEMIC_KERATOCONJUNCTIVITIS
                        Infection.CHICKE -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.CHICKE
                        Infection.HERPANGINA -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.HERPANGINA
                        Infection.IMPETIGO -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.IMPETIGO
                        Infection.MUMPS -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.MUMPS
                        Infection.IDIOPATHIC_RASH -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.IDIOPATHIC_RASH
                        Infection.MYCOPLASMA_PNEUMONIA -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.MYCOPLASMA_PNEUMONIA
                        Infection.ERYTHEMA_INFECTIOSUM -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.ERYTHEMA_INFECTIOSUM
                        Infection.HEAD_LICE -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.HEAD_LICE
                        Infection.MEASLES -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.MEASLES
                        Infection.HERPES_ZOSTER -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.HERPES_ZOSTER
                        Infection.RUBELLA -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.RUBELLA
                        Infection.ENTEROHEMORRHAGIC_ESCHERICHIA_COLI -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.ENTEROHEMORRHAGIC_ESCHERICHIA_COLI
                        Infection.WHOOPING_COUGH -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.WHOOPING_COUGH
                        Infection.MOLLUSCUM_CONTAGIOSUM -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.MOLLUSCUM_CONTAGIOSUM
                        Infection.TUBERCULOSIS -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.TUBERCULOSIS
                        Infection.HEPATITIS -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.HEPATITIS
                        Infection.HEMORRHAGIC_CONJUNCTIVITIS -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.HEMORRHAGIC_CONJUNCTIVITIS
                        Infection.SCABIES -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.SCABIES
                        Infection.MENINGOCOCCAL_INFECTION -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.MENINGOCOCCAL_INFECTION
                        Infection.COVID_19 -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.COVID_19
                        Infection.OTHER -> com.sytaria.hiyoko.family.ui.vo.combook.Infection.OTHER
                    }
                } ?: com.sytaria.hiyoko.family.ui.vo.combook.Infection.HAND_FOOT_MOUTH

                else -> null
            },
            confirmedAt = this.confirmedAt?.let {
                // Timestamps are parsed directly with ISO_OFFSET_DATE_TIME, which requires an
                // explicit offset. Unlike the attendance mapping, a malformed or offset-less value
                // here throws instead of becoming null. A null stays null.
                OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            },
            createdAt = this.createdAt?.let {
                OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            },
            updatedAt = this.updatedAt?.let {
                OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            }
        )
    } }

    /**
     * Builds the domain record from the vo. Identifiers that the vo does not hold are set to null,
     * and so is confirmTeacherId, so the caller must supply them if the receiver needs them.
     */
    fun toDomain(combook: com.sytaria.hiyoko.family.ui.vo.combook.AbsenceCombook) = with(combook) {
        AbsenceCombook(
            absenceCombookId = this.absenceCombookId,
            organizationId = null,
            combookId = this.combookId,
            absenceHomeCombookId = this.absenceHomeCombookId,
            kidId = null,
            date = this.date.format(DateTimeFormatter.ISO_DATE),
            isDraft = this.isDraft,
            comment = this.comment,
            whetherAbsentMultipleDays = this.whetherAbsentMultipleDays,
            absenceFrom = this.absenceFrom.format(DateTimeFormatter.ISO_DATE),
            absenceTo = this.absenceTo.format(DateTimeFormatter.ISO_DATE),
            reason = when (this.reason) {
                // The vo reason is non-null, so this when needs no null branch. Constants map by
                // identical name.
                com.sytaria.hiyoko.family.ui.vo.combook.Reason.SICK -> Reason.SICK
                com.sytaria.hiyoko.family.ui.vo.combook.Reason.INFECTION -> Reason.INFECTION
                com.sytaria.hiyoko.family.ui.vo.combook.Reason.PARENT_CONVENIENCE -> Reason.PARENT_CONVENIENCE
                com.sytaria.hiyoko.family.ui.vo.combook.Reason.SPECIAL_CIRCUMSTANCE -> Reason.SPECIAL_CIRCUMSTANCE
                com.sytaria.hiyoko.family.ui.vo.combook.Reason.OTHER_REASON -> Reason.OTHER_REASON
            },
            infection = this.infection?.let {
                when (it) {
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.HAND_FOOT_MOUTH -> Infection.HAND_FOOT_MOUTH
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.INFLUENZA -> Infection.INFLUENZA
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.HEMOLYTIC -> Infection.HEMOLYTIC
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.RESPIRATORY_SYNCYTIAL_VIRUS -> Infection.RESPIRATORY_SYNCYTIAL_VIRUS
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.VIRAL_GASTROENTERITIS -> Infection.VIRAL_GASTROENTERITIS
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.NORO -> Infection.NORO
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.PHARYNGOCONJUNCTIVAL_FEVER -> Infection.PHARYNGOCONJUNCTIVAL_FEVER
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.EPIDEMIC_KERATOCONJUNCTIVITIS -> Infection.EPIDEMIC_KERATOCONJUNCTIVITIS
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.CHICKE -> Infection.CHICKE
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.HERPANGINA -> Infection.HERPANGINA
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.IMPETIGO -> Infection.IMPETIGO
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.MUMPS -> Infection.MUMPS
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.IDIOPATHIC_RASH -> Infection.IDIOPATHIC_RASH
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.MYCOPLASMA_PNEUMONIA -> Infection.MYCOPLASMA_PNEUMONIA
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.ERYTHEMA_INFECTIOSUM -> Infection.ERYTHEMA_INFECTIOSUM
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.HEAD_LICE -> Infection.HEAD_LICE
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.MEASLES -> Infection.MEASLES
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.HERPES_ZOSTER -> Infection.HERPES_ZOSTER
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.RUBELLA -> Infection.RUBELLA
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.ENTEROHEMORRHAGIC_ESCHERICHIA_COLI -> Infection.ENTEROHEMORRHAGIC_ESCHERICHIA_COLI
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.WHOOPING_COUGH -> Infection.WHOOPING_COUGH
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.MOLLUSCUM_CONTAGIOSUM -> Infection.MOLLUSCUM_CONTAGIOSUM
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.TUBERCULOSIS -> Infection.TUBERCULOSIS
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.HEPATITIS -> Infection.HEPATITIS
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.HEMORRHAGIC_CONJUNCTIVITIS -> Infection.HEMORRHAGIC_CONJUNCTIVITIS
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.SCABIES -> Infection.SCABIES
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.MENINGOCOCCAL_INFECTION -> Infection.MENINGOCOCCAL_INFECTION
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.COVID_19 -> Infection.COVID_19
                    com.sytaria.hiyoko.family.ui.vo.combook.Infection.OTHER -> Infection.OTHER
                }
            },
            confirmedAt = this.confirmedAt?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            confirmTeacherId = null,
            createdAt = this.createdAt?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            updatedAt = this.updatedAt?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        )
    }
}
