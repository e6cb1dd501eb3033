/*
 * Immutable value bundling the inputs to create or update a kid memory record.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model

/**
 * Defaults give a CREATE of a DRAFT with a null id and empty customs and pickupers lists;
 * requestKidId, settingId and familyMembers have no defaults and must be passed.
 */
data class KidMemoryDataCreateUpdateRequestParams(
    val id: Long? = null,
    val requestKidId: Long?,
    val schoolId: Long,
    val kidId: Long,
    val status: KidMemoryStatus = KidMemoryStatus.DRAFT,
    val settingId: Long?,
    val postalCode: String? = null,
    val address: String? = null,
    val preEnrollmentStatus: String? = null,
    val note: String? = null,
    val customs: List<Any?> = listOf<String>(),
    val familyMembers: List<Any?>,
    val pickupers: List<Any?> = listOf<String>(),
    val actionType: KidMemoryActionType = KidMemoryActionType.CREATE,
)
