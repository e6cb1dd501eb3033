package com.sytaria.hiyoko.family.ui.vo.combook

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalTime
import java.time.OffsetDateTime

/** Who picks the kid up and when; -1 marks an id that is not set. */
@Parcelize
data class PickUpDetail(
    val id: Long = -1,
    val presenceHomeCombookId: Long = -1,
    val isChanged: Boolean = false,
    val pickuperType: PickUpperType? = null,
    val pickuperId: Long = -1,
    val pickupUserId: Long = -1,
    val pickuperFirstName: String? = null,
    val pickuperLastName: String? = null,
    val pickupTime: LocalTime? = null,
    val confirmTeacherId: Long = -1,
    val confirmedAt: OffsetDateTime? = null,
    val createdAt: OffsetDateTime? = null,
    val updatedAt: OffsetDateTime? = null,
) : Parcelable
