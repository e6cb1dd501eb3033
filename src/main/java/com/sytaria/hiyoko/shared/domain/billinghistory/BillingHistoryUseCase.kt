package com.sytaria.hiyoko.shared.domain.billinghistory

import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.paymentaccount.FamilyRefreshParams
import com.sytaria.hiyoko.shared.domain.paymentaccount.FamilySchoolParam
import com.sytaria.hiyoko.shared.domain.paymentaccount.SchoolFamilyParams
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The type fixed at construction picks both the repository call and the parameter class that
 * execute expects.
 */
class BillingHistoryUseCase(
    scheduler: CoroutineDispatcher,
    private val repository: PaymentAccountRepository,
    // 0: billing details, 1: kid billings, 2: school settings, other: bank account registration
    private val type: Int
) : BaseUseCase<Any?, Any?>(scheduler) {
    /**
     * The cast matches type, so passing another parameter class throws ClassCastException rather
     * than returning a failure.
     */
    override suspend fun execute(parameters: Any?): Any? {
        return when(type) {
            0 -> (parameters as Parameters).let { repository.fetchBillingDetails(familyId = it.familyId, schoolId = it.schoolId, billingDate = it.billingDate) }
            // Kid billings always ask for combook access rights; callers cannot turn this off.
            1 -> (parameters as SchoolFamilyParams).let { repository.refreshKidBillings(familyId = it.familyId, schoolId = it.schoolId, shouldRequestCombookAccessRights = true) }
            // forceRefresh is passed on as refreshRequired.
            2 -> (parameters as FamilyRefreshParams).let { repository.refreshSchoolSettings(familyId = it.familyId, refreshRequired = it.forceRefresh) }
            else -> (parameters as FamilySchoolParam).let { repository.registerBankAccount(familyId = it.familyId, schoolId = it.schoolId, kana = it.kidNameKana, birthday = it.kidBirthday) }
        }
    }
}
