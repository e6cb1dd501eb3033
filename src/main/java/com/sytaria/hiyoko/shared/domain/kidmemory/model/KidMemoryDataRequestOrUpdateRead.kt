/*
 * Immutable value grouping the record, school, kid and logged-in user ids with a memory data type.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model

data class KidMemoryDataRequestOrUpdateRead(
    val id: Long,
    val schoolId: Long,
    val kidId: Long,
    val loggedInUserId: Long,
    val memoryDataType: MemoryDataType,
)
