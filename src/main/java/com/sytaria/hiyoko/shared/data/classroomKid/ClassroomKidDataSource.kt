/*
 * A single ApiDataSource serves three fetch-and-cache flows, and kind chooses between them. Every
 * method casts delegate to the type listed for that kind. fetch calls the API, loadCache reads
 * Room, and hasData tells from the cached value whether new data is needed. persist writes a
 * fetched body through the delegate or the dao, and onFetched passes errors to the base class. The
 * ids change meaning by kind, so callers must pass them in the order each branch reads them.
 */
package com.sytaria.hiyoko.shared.data.classroomKid

import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomDatabase
import com.sytaria.hiyoko.shared.data.ApiDataSource
import com.sytaria.hiyoko.shared.data.documentation.DatabaseCallable
import com.sytaria.hiyoko.shared.data.kid.KidRepository
import com.sytaria.hiyoko.shared.data.kid.KidResponse
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountDetailResponse
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountRepositoryImpl
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import retrofit2.Response
import com.sytaria.hiyoko.shared.domain.kid.KidWithClassrooms
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccount
import kotlinx.coroutines.flow.first

/**
 * kind: 0 = ClassroomKid（delegate は ClassroomKidSynchronizer）,
 * 1 = KidWithClassrooms（delegate は KidRepository）,
 * それ以外 = PaymentAccount（delegate は PaymentAccountRepositoryImpl）
 */
class ClassroomKidDataSource(
    val delegate: Any,
    val forceRefresh: Boolean,
    val firstId: Long,
    val secondId: Long,
    val kind: Int,
) : ApiDataSource<Any?, Any?>() {

    override suspend fun fetch(): Response<out Any?> = when (kind) {
        // Kinds 0 and 2 and above pass secondId first, while kind 1 passes firstId first.
        0 -> (delegate as ClassroomKidSynchronizer).kidService.getKid(secondId, firstId)
        1 -> (delegate as KidRepository).kidService.getKid(firstId, secondId)
        else -> (delegate as PaymentAccountRepositoryImpl).service.getBankAccountDetail(secondId, firstId)
    }

    override suspend fun loadCache(): Any? = when (kind) {
        0 -> {
            val dao = (delegate as ClassroomKidSynchronizer).classroomKidDao
            // The query has one argument slot, which is bound to firstId as the kidId.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM ClassroomKid WHERE kidId = ?", 1)
            query.bindLong(1, firstId)
            val signal = CancellationSignal()
            val callable = ClassroomKidLoadCallable(dao, query, 0)
            // Room's boolean argument here is inTransaction, so this read runs inside a
            // transaction. The payment-account read passes false.
            CoroutinesRoom.execute(dao.database, true, signal, callable)
        }

        // first() takes only the flow's current emission, so the cache is read once as a snapshot
        // and not kept open.
        1 -> (delegate as KidRepository).kidDao.observeKid(firstId, secondId).first()
        else -> {
            val dao = (delegate as PaymentAccountRepositoryImpl).database.paymentAccountDao()
            // firstId is bound as familyId and secondId as organizationId. LIMIT 1 keeps one row
            // when several match.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM PaymentAccount WHERE familyId =? AND organizationId =? LIMIT 1", 2)
            query.bindLong(1, firstId)
            query.bindLong(2, secondId)
            val signal = CancellationSignal()
            val callable = DatabaseCallable(dao, 19, query)
            CoroutinesRoom.execute(dao.database, false, signal, callable)
        }
    }

    override suspend fun onFetched(errorList: List<AppError>) {
        when (kind) {
            0 -> {
                // The base handling runs before the token refresh. Kinds 2 and above get only the
                // base handling, with no refresh.
                super.onFetched(errorList)
                if (NetworkErrors.containsAuthFailure(errorList)) {
                    (delegate as ClassroomKidSynchronizer).authRepository.refreshToken()
                }
            }

            1 -> {
                super.onFetched(errorList)
                if (NetworkErrors.containsAuthFailure(errorList)) {
                    (delegate as KidRepository).authRepository.refreshToken()
                }
            }

            else -> super.onFetched(errorList)
        }
    }

    override suspend fun persist(response: Any?) {
        when (kind) {
            // The whole KidResponse goes to the synchronizer, while kind 1 passes only its kid.
            0 -> (delegate as ClassroomKidSynchronizer).syncKidClassrooms(response as KidResponse)
            // A null response fails the cast here.
            1 -> (delegate as KidRepository).commonDatabaseOps.syncKidClassrooms((response as KidResponse).kid)
            else -> {
                val dao = (delegate as PaymentAccountRepositoryImpl).database.paymentAccountDao()
                // A response that is not a PaymentAccountDetailResponse, or is null, fails this
                // cast before anything is written.
                val callable = DatabaseCallable(dao, 20, (response as PaymentAccountDetailResponse).familyBankAccount)
                CoroutinesRoom.execute(dao.database, true, callable)
            }
        }
    }

    /**
     * True when forceRefresh is set or the cache is missing or empty. For example, with kind 1 a
     * kid whose classroom list is empty gives true even when forceRefresh is false.
     */
    override fun hasData(data: Any?): Boolean = when (kind) {
        0 -> {
            val collection = data as List<*>?
            forceRefresh || collection.isNullOrEmpty()
        }

        1 -> {
            val kid = data as KidWithClassrooms?
            forceRefresh || kid == null || kid.classrooms.isEmpty()
        }

        else -> {
            val account = data as PaymentAccount?
            forceRefresh || account == null
        }
    }
}
