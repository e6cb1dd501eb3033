/*
 * Holds one presence entry of a combook as an immutable data class; the date, submit and time
 * fields are java.time values and mood is a MoodType. Most answers are nullable Booleans, so an
 * unanswered item (null) stays distinct from an explicit false. The secondary constructor builds a
 * blank draft from ids and a date, and toString gives a readable dump for logs.
 */
package com.sytaria.hiyoko.family.ui.vo.combook

import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime

data class PresenceCombook(
    val presenceCombookId: Long,
    val combookId: Long,
    val presenceHomeCombookId: Long,
    val createdAt: OffsetDateTime?,
    val updatedAt: OffsetDateTime?,
    val date: LocalDate?,
    val presenceCombookSettingId: Long,
    val draft: Boolean,
    val submitUserId: Long?,
    val submitAt: OffsetDateTime?,
    val lateArrival: Boolean?,
    val earlyPickup: Boolean?,
    val arrivalTime: LocalTime?,
    val pickupChanged: Boolean,
    val takeBusToSchool: Boolean?,
    val takeBusToHome: Boolean?,
    val mood: MoodType?,
    val enterPool: Boolean?,
    val takingMedicine: Boolean?,
    val explicitNoneMedicine: Boolean?,
    val medicineDetail: String?,
    val hospitalRecord: String?,
    val supperTime: LocalTime?,
    val supperContent: String?,
    val breakfastTime: LocalTime?,
    val breakfastContent: String?,
    val customItem1: Boolean?,
    val customItem2: Boolean?,
    val customItem3: Boolean?,
    val customItem4: Boolean?,
    val customItem5: Boolean?,
    val comment: String?,
) {
    /**
     * Builds a blank entry by passing defaults by position to the primary constructor, so any
     * change to the field order must be matched here. For example, PresenceCombook(combookId = 5)
     * yields presenceCombookId -1, presenceHomeCombookId -1 and date null. It also sets
     * presenceCombookSettingId -1, draft true, submitUserId -1 and mood NORMAL. The lateArrival,
     * earlyPickup, pickupChanged, both bus flags and customItem1 to customItem5 become false.
     * Every other nullable field becomes null, including enterPool and all medicine, meal and time
     * fields.
     */
    constructor(
        presenceCombookId: Long = -1,
        combookId: Long = -1,
        presenceHomeCombookId: Long = -1,
        date: LocalDate? = null
    ) :
            this(presenceCombookId, combookId, presenceHomeCombookId, null, null, date, -1, true, -1, null, false,
                 false, null, false, false, false, MoodType.NORMAL, null, null, null, null, null, null, null, null, null,
                 false, false, false, false, false, null)
    
    /**
     * Replaces the generated data-class toString but lists the fields in declaration order. Some
     * labels differ from the property names, for example isDraft for draft and
     * whetherTakeBusToSchool for takeBusToSchool. Log searches must use these labels. equals,
     * hashCode and copy still use the real properties.
     */
    override fun toString(): String {
        return "PresenceCombook(" +
                "presenceCombookId=$presenceCombookId" +
                ", combookId=$combookId" +
                ", presenceHomeCombookId=$presenceHomeCombookId" +
                ", createdAt=$createdAt" +
                ", updatedAt=$updatedAt" +
                ", date=$date" +
                ", presenceCombookSettingId=$presenceCombookSettingId" +
                ", isDraft=$draft" +
                ", submitUserId=$submitUserId" +
                ", submitAt=$submitAt" +
                ", isLateArrival=$lateArrival" +
                ", isEarlyPickup=$earlyPickup" +
                ", arrivalTime=$arrivalTime" +
                ", isPickupChanged=$pickupChanged" +
                ", whetherTakeBusToSchool=$takeBusToSchool" +
                ", whetherTakeBusToHome=$takeBusToHome" +
                ", mood=$mood" +
                ", whetherEnterPool=$enterPool" +
                ", isTakingMedicine=$takingMedicine" +
                ", isExplicitNoneMedicine=$explicitNoneMedicine" +
                ", medicineDetail=$medicineDetail" +
                ", hospitalRecord=$hospitalRecord" +
                ", supperTime=$supperTime" +
                ", supperContent=$supperContent" +
                ", breakfastTime=$breakfastTime" +
                ", breakfastContent=$breakfastContent" +
                ", customItem1=$customItem1" +
                ", customItem2=$customItem2" +
                ", customItem3=$customItem3" +
                ", customItem4=$customItem4" +
                ", customItem5=$customItem5" +
                ", comment=$comment" +
                ")"
    }
}
