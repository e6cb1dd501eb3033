package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.named

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataRequestOrUpdateRead as ReadRecord
import com.sytaria.hiyoko.shared.domain.kidmemory.KidMemoryReadParams as ReadParams
import com.sytaria.hiyoko.shared.domain.kidmemory.model.MemoryDataType

// The request list marks requests read with these named arguments (family: the logged-in user's id).

fun KidMemoryDataRequestOrUpdateRead(request: Long, kid: Long, school: Long, family: Long, type: MemoryDataType) =
    ReadRecord(id = request, schoolId = school, kidId = kid, loggedInUserId = family, memoryDataType = type)

fun KidMemoryReadParams(read: ReadRecord, originalRequest: Long) = ReadParams(read, originalRequest)

// The shared view models build their request parameters with these named arguments (school: the family or school id the
// screens pass first).

fun SchoolKidUpdateParams(kid: Long, school: Long, request: Long) =
    com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.SchoolKidUpdateParams(school, kid, request)

fun KidFamilyProfileParams(kid: Long, school: Long) =
    com.sytaria.hiyoko.shared.domain.kidmemory.kidfamilyprofile.KidFamilyProfileParams(school, kid)

fun SchoolKidRequestParams(schoolId: Long, kidId: Long) =
    com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.SchoolKidRequestParams(schoolId, kidId)

fun SchoolKidParams(schoolId: Long, kidId: Long) =
    com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.SchoolKidParams(schoolId, kidId)

fun SchoolIdParams(schoolId: Long) = com.sytaria.hiyoko.shared.domain.kidmemory.kidfamilyprofile.SchoolIdParams(schoolId)
