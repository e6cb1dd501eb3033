package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.data.NetworkBoundResource
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountRepositoryImpl
import com.sytaria.hiyoko.shared.data.paymentaccount.getPaymentSchoolSettings
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSetting
import com.sytaria.hiyoko.shared.domain.pickupper.PickUpper
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentSchoolSettingsListResponse

import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.room.withTransaction

/**
 * Pairs the cached pick-uppers of one family with a network refresh; the cache is replaced whole
 * on each fetch.
 */
class PickUpperFlowSource(
    private val repository: PickUpperRepository,
    private val forceFetch: Boolean,
    private val familyId: Long,
) : NetworkBoundResource<List<PickUpper>, PickupperResponse>() {

    /**
     * distinctUntilChanged keeps repeated identical DAO emissions from reaching collectors twice.
     */
    override fun loadFromDb() =
        repository.pickUpperDao.getPickUppers(familyId).distinctUntilChanged()

    // Fetch from the network when forced or when nothing is cached yet.
    override fun shouldFetch(data: List<PickUpper>): Boolean =
        forceFetch || data.isNullOrEmpty()

    override suspend fun createCall() =
        repository.service.getPickUppers(familyId)

    override suspend fun saveCallResult(data: PickupperResponse) {
        // Clearing first drops pick-uppers the server no longer returns; if insertAll fails after
        // this, the clear rolls back with it: one transaction, so readers never see the cache emptied
        // (a one-shot read of the two comm book pages, which fetch the list at the same time).
        repository.pickUpperDao.database.withTransaction {
            repository.pickUpperDao.clear()
            repository.pickUpperDao.insertAll(data.pickupperList)
        }
    }
}

/**
 * Same cache-then-network pattern for payment school settings, scoped by familyId.
 */
class PaymentSchoolSettingFlowSource(
    private val repository: PaymentAccountRepositoryImpl,
    private val familyId: Long,
    private val forceFetch: Boolean,
) : NetworkBoundResource<List<PaymentSchoolSetting>, PaymentSchoolSettingsListResponse>() {

    override fun loadFromDb() =
        repository.database.paymentSchoolSettingDao().getPaymentSchoolSettings(familyId)

    // Fetch from the network when forced or when nothing is cached yet.
    override fun shouldFetch(data: List<PaymentSchoolSetting>): Boolean =
        forceFetch || data.isNullOrEmpty()

    override suspend fun createCall() =
        repository.service.getSchoolSettings(familyId)

    /**
     * Storage is delegated to syncSettingsKids, which receives familyId because the rows are
     * keyed by family.
     */
    override suspend fun saveCallResult(data: PaymentSchoolSettingsListResponse) {
        repository.syncSettingsKids(data, familyId)
    }
}
