package com.sytaria.hiyoko.shared.domain.agreement

import androidx.compose.foundation.gestures.M
import androidx.paging.I0
import androidx.paging.p
import androidx.room.CoroutinesRoom
import androidx.room.H

import com.sytaria.hiyoko.shared.data.FlowErrorHandler
import com.sytaria.hiyoko.shared.data.agreement.AgreementLocalStore
import com.sytaria.hiyoko.shared.data.agreement.AgreementRepository
import com.sytaria.hiyoko.shared.data.combook.home.RoomDaoTask
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageRepositoryImpl
import com.sytaria.hiyoko.shared.data.kid.KidIconFlow
import com.sytaria.hiyoko.shared.data.kid.KidRepository
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.directmessage.SchoolIdParams
import com.sytaria.hiyoko.shared.domain.kid.KidPathParams
import com.sytaria.hiyoko.shared.domain.paymentaccount.FamilyIdParams

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.h
import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.F
import okhttp3.y

/**
 * One class serves four unrelated flows; the constructor chosen fixes both the repository type and
 * the branch createFlow takes.
 */
class DataFlowUseCase : BaseUseCase<Any, Any?> {
    /**
     * Held as Any, so each branch casts it back; the cast only succeeds because the matching
     * constructor set useCaseType alongside it.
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
        useCaseType = 3
        repository = paymentAccountRepository
    }

    /**
     * Parameter order is swapped relative to the other constructors, which is what tells this
     * overload apart from them.
     */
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
     * parameters must be the request type of the fixed branch: ObserveAgreementsRequest,
     * SchoolIdParams, KidPathParams or FamilyIdParams for 0, 1, 2 and other.
     */
    override fun createFlow(parameters: Any): Flow<Any?> {
        return when (useCaseType) {
            0 -> {
                val request = parameters as ObserveAgreementsRequest
                val dataSource = AgreementLocalStore(
                    this.repository as AgreementRepository,
                    request.initial
                )
                dataSource.asFlow()
            }

            1 -> {
                val request = parameters as SchoolIdParams
                val dao = (repository as DirectMessageRepositoryImpl).database.directMessageSettingDao()
                val query = H.a(1, "SELECT * FROM DirectMessageSetting WHERE schoolId = ? LIMIT 1")
                // Binds schoolId to the single placeholder at index 1, matching the argument count
                // of 1 given to the query.
                query.b0(1, request.schoolId)
                // Room re-runs the query whenever this table changes, so the flow emits again
                // after each settings write.
                val tableNames = arrayOf("DirectMessageSetting")
                val task = RoomDaoTask(dao, 26, query)
                val settings = CoroutinesRoom.createFlow(dao.database, false, tableNames, task)
                val mapped = p(settings, 24)
                val handler = M(3, null, 6)
                I0(mapped, 5, handler)
            }

            2 -> {
                val request = parameters as KidPathParams
                val kidRepository = repository as KidRepository
                // The file is not checked here; a missing path surfaces only when the request body
                // is read during upload.
                val file = File(request.path)
                val requestBody = y.b("images/*").let {
                    F(it, file)
                }
                val call = kidRepository.kidService.uploadKidIcon(
                    request.familyId,
                    request.kidId,
                    requestBody
                )
                val upload = h(2, KidIconFlow(call, null))
                val handler = FlowErrorHandler(3, null, 1)
                I0(upload, 5, handler)
            }

            else -> {
                val request = parameters as FamilyIdParams
                val paymentAccountRepository = repository as PaymentAccountRepository
                // Uses an early return because this branch yields the paged flow directly, without
                // the error-handling wrap the other branches add.
                return paymentAccountRepository.getKidBillingsPaged(
                    forceRefresh = true,
                    familyId = request.familyId
                )
            }
        }
    }
}
