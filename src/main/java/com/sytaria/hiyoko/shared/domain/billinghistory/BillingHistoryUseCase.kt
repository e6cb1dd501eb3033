/*
 * Runs one of four payment-account repository calls, chosen by the `type` fixed at construction,
 * and returns its result unchanged. Each branch casts the untyped parameters to its own class, so
 * an argument of the wrong class throws ClassCastException.
 */
package com.sytaria.hiyoko.shared.domain.billinghistory

import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.paymentaccount.FamilyRefreshParams
import com.sytaria.hiyoko.shared.domain.paymentaccount.FamilySchoolParam
import com.sytaria.hiyoko.shared.domain.paymentaccount.SchoolFamilyParams
import kotlinx.coroutines.CoroutineDispatcher

class BillingHistoryUseCase(
    scheduler: CoroutineDispatcher,
    private val repository: PaymentAccountRepository,
    // 0: billing details, 1: bank account, 2: school settings, other: bank account registration
    private val type: Int
) : BaseUseCase<Any?, Any?>(scheduler) {
    override suspend fun execute(parameters: Any?): Any? {
        return when(type) {
            0 -> (parameters as Parameters).let { repository.fetchBillingDetails(it.familyId, it.schoolId, it.billingDate) }
            // The bank account is always fetched from the server; callers cannot turn this off.
            1 -> (parameters as SchoolFamilyParams).let { repository.fetchBankAccount(it.familyId, it.schoolId, true) }
            // Type 2 needs FamilyRefreshParams and passes its forceRefresh flag through. Any type
            // outside 0 to 2 falls through to bank-account registration with FamilySchoolParam.
            2 -> (parameters as FamilyRefreshParams).let { repository.refreshSchoolSettings(it.familyId, it.forceRefresh) }
            else -> (parameters as FamilySchoolParam).let { repository.registerBankAccount(it.familyId, it.schoolId, it.kidNameKana, it.kidBirthday) }
        }
    }
}
