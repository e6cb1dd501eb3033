/*
 * Declares the bank-account transfer operations: paged kid billings and their refresh, the bank
 * account as a flow or a single fetch, billing details, the schools' payment settings and bank
 * account registration. Every suspend call returns a Result.
 */
package com.sytaria.hiyoko.shared.data.paymentaccount

import androidx.paging.PagingData
import com.sytaria.hiyoko.shared.domain.billinghistory.BillingDetailsResponse
import com.sytaria.hiyoko.shared.domain.billinghistory.KidBilling
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccount
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSetting
import com.sytaria.hiyoko.shared.domain.paymentaccount.RegistrationParam
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.flow.Flow

/**
 * Repository for bank-account transfer data; kid billings are paged BILLING_PAGE_SIZE items at a
 * time.
 */
interface PaymentAccountRepository {
    companion object {
        /**
         * Each page of kid billings holds 36 items.
         */
        const val BILLING_PAGE_SIZE = 36
    }

    /**
     * Returns a flow of paged billings for one kid of one family.
     */
    fun getKidBillingsPaged(familyId: Long, kidId: Long): Flow<PagingData<KidBilling>>

    /**
     * On success, the Result carries no value.
     */
    suspend fun refreshKidBillings(familyId: Long, kidId: Long, forceRefresh: Boolean): Result<Unit>

    /**
     * The flow's values are untyped.
     */
    fun observeBankAccount(forceRefresh: Boolean, familyId: Long): Flow<Any?>

    /**
     * Billing ids are strings, unlike the numeric family and kid ids.
     */
    suspend fun fetchBillingDetails(familyId: Long, kidId: Long, billingId: String): Result<BillingDetailsResponse>

    /**
     * On success, returns a list of payment settings, each with its school and kids.
     */
    suspend fun refreshSchoolSettings(familyId: Long, forceRefresh: Boolean): Result<List<com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSettingWithSchoolAndKids>>

    /**
     * Kana and birthday are passed as plain strings; success carries a RegistrationParam.
     */
    suspend fun registerBankAccount(familyId: Long, schoolId: Long, kana: String, birthday: String): Result<RegistrationParam>

    /**
     * Fetches the bank account for one school of the family.
     */
    suspend fun fetchBankAccount(familyId: Long, schoolId: Long, forceRefresh: Boolean): Result<PaymentAccount>
}
