/*
 * Top-level functions named after the types they build, so that a named-argument call such as
 * KidMemoryParentInfoViewModel(dispatcher = …) resolves here and is forwarded positionally to the
 * imported constructor. The import aliases keep each function from calling itself. Because the
 * forwarding is positional, the parameter order must match the constructor's.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo.named

import com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo.KidMemoryParentInfoViewModel as ParentInfoViewModel
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryServiceRepository
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase
import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.KidDataRequestUseCase as RequestUseCase
import com.sytaria.hiyoko.shared.domain.user.GetUserRelationshipsUseCase
import com.sytaria.hiyoko.shared.util.AddressSearchImpl
import kotlinx.coroutines.CoroutineDispatcher

// The parent info view model factory builds these with named arguments (the use cases: 1 add, 0 change status, 2 fetch).

fun KidDataRequestUseCase(schedulerProviderParam: CoroutineDispatcher, repository: KidMemoryServiceRepository, operation: Int) =
    RequestUseCase(schedulerProviderParam, repository, operation)

/**
 * The three use cases share one type, so the compiler cannot catch a swap between them. Passing
 * the fetch use case as addKidDataRequestUseCase would type-check and silently change which
 * request runs.
 */
fun KidMemoryParentInfoViewModel(
    dispatcher: CoroutineDispatcher,
    observeFamilyUseCase: ObserveFamilyUseCase,
    getUserRelationshipsUseCase: GetUserRelationshipsUseCase,
    observeStoredLong: ObserveStoredLong,
    addKidDataRequestUseCase: RequestUseCase,
    changeKidDataRequestStatusUseCase: RequestUseCase,
    fetchKidDataRequestUseCase: RequestUseCase,
    addressSearch: AddressSearchImpl,
    index: Int,
    kidId: Long,
) = ParentInfoViewModel(
    dispatcher, observeFamilyUseCase, getUserRelationshipsUseCase, observeStoredLong, addKidDataRequestUseCase,
    changeKidDataRequestStatusUseCase, fetchKidDataRequestUseCase, addressSearch, index, kidId,
)
