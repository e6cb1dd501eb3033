/*
 * Builds a Flow from one of four sources behind a single BaseUseCase type: an agreement local
 * store, a live Room query for a school's direct message setting, a kid icon upload, or a bank
 * account stream. Each constructor stores its repository and fixes useCaseType, and createFlow
 * later casts both the repository and the parameters back to the types of that branch. The
 * settings and upload branches pass upstream exceptions to an ErrorHandler through catch.
 */
package com.sytaria.hiyoko.shared.domain.agreement

import androidx.paging.p
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

import com.sytaria.hiyoko.shared.data.agreement.AgreementLocalStore
import com.sytaria.hiyoko.shared.data.agreement.AgreementRepository
import com.sytaria.hiyoko.shared.data.combook.home.RoomDaoTask
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageRepositoryImpl
import com.sytaria.hiyoko.shared.data.kid.KidRepository
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.auth.ErrorHandler
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import com.sytaria.hiyoko.shared.domain.directmessage.SchoolIdParams
import com.sytaria.hiyoko.shared.domain.kid.KidPathParams
import com.sytaria.hiyoko.shared.domain.paymentaccount.FamilyIdParams

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

class DataFlowUseCase : BaseUseCase<Any, Any?> {
    /**
     * Held as Any so one field serves all four constructors; its real type matches useCaseType and
     * is recovered by casts in createFlow.
     */
    val repository: Any

    // Selects which flow createFlow builds; fixed by the constructor that was used.
    val useCaseType: Int

    constructor(
        scheduler: CoroutineDispatcher,
        repository: DirectMessageRepositoryImpl
    ) : super(scheduler, 1) {
        useCaseType = 1
        this.repository = repository
    }

    constructor(
        scheduler: CoroutineDispatcher,
        paymentAccountRepository: PaymentAccountRepository
    ) : super(scheduler, 1) {
        // Type codes do not follow constructor order: payment accounts get 3, which createFlow
        // reaches through its else branch.
        useCaseType = 3
        repository = paymentAccountRepository
    }

    constructor(
        agreementRepository: AgreementRepository,
        scheduler: CoroutineDispatcher
    ) : super(scheduler, 1) {
        useCaseType = 0
        repository = agreementRepository
    }

    constructor(scheduler: CoroutineDispatcher, kidRepository: KidRepository) : super(scheduler, 1) {
        useCaseType = 2
        repository = kidRepository
    }

    /**
     * Wrong parameter classes for the chosen type throw ClassCastException as soon as createFlow
     * runs, before any flow is returned.
     */
    override fun createFlow(parameters: Any): Flow<Any?> {
        return when (useCaseType) {
            0 -> {
                val request = parameters as ObserveAgreementsRequest
                // A new AgreementLocalStore is built on every call, seeded with request.initial,
                // so separate calls do not share a store.
                val dataSource = AgreementLocalStore(
                    this.repository as AgreementRepository,
                    request.initial
                )
                dataSource.asFlow()
            }

            1 -> {
                val request = parameters as SchoolIdParams
                val dao = (repository as DirectMessageRepositoryImpl).database.directMessageSettingDao()
                // Takes a one-argument query from Room's pool and binds the school id to its
                // single placeholder; LIMIT 1 means at most one row is read.
                val query = RoomSQLiteQuery.acquire("SELECT * FROM DirectMessageSetting WHERE schoolId = ? LIMIT 1", 1)
                query.bindLong(1, request.schoolId)
                val tableNames = arrayOf("DirectMessageSetting")
                val task = RoomDaoTask(dao, 26, query)
                // Room reruns the task and emits again whenever the DirectMessageSetting table is
                // invalidated, so the flow keeps reporting later changes; false means the query is
                // not wrapped in a transaction.
                val settings = CoroutinesRoom.createFlow(dao.db, false, tableNames, task)
                val mapped = p<Any?>(settings, 24)
                val handler = ErrorHandler(6)
                mapped.catch(handler)
            }

            2 -> {
                val request = parameters as KidPathParams
                val kidRepository = repository as KidRepository
                // The file is only wrapped here, not read; its bytes are streamed when the call
                // executes, so a missing path fails only during collection.
                val file = File(request.path)
                val requestBody = "images/*".toMediaType().let {
                    file.asRequestBody(it)
                }
                val call = kidRepository.kidService.uploadKidIcon(
                    request.familyId,
                    request.kidId,
                    requestBody
                )
                // The call runs when the flow is collected; its icon or its parsed errors are emitted.
                val upload = flow {
                    val response = call.execute()
                    // A successful response yields Success with the body's icon, which is null
                    // when the body is absent; any other status becomes Failure with errors parsed
                    // from the response.
                    emit(if (response.isSuccessful) Success(response.body()?.icon) else Failure(NetworkErrors.parseErrorResponse(response)))
                }
                val handler = ErrorHandler(1)
                upload.catch(handler)
            }

            else -> {
                val request = parameters as FamilyIdParams
                val paymentAccountRepository = repository as PaymentAccountRepository
                // Passes forceRefresh = true on every call and returns the repository's flow as
                // is, with no catch handler added.
                return paymentAccountRepository.observeBankAccount(
                    forceRefresh = true,
                    familyId = request.familyId
                )
            }
        }
    }
}
