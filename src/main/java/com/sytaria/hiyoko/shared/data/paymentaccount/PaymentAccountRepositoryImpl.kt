package com.sytaria.hiyoko.shared.data.paymentaccount

import androidx.paging.I0
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.combook.home.PickUpperFlowSource
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIcons
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSetting
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.ResultHelper
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.serialization.json.Json

class PaymentAccountRepositoryImpl(
    val service: PaymentAccountApi,
    val authRepository: AuthRepository,
    private val database: AppDatabase,
    val json: Json
) : PaymentAccountRepository {

    override suspend fun refreshSchoolSettings(familyId: Long, forceRefresh: Boolean) =
        ResultHelper.runApiCall(transform = { }) {
            val response = service.getSchoolSettingsList(familyId, forceRefresh)
            // The settings are written to the database only when the body is non-null. The raw
            // response is still returned, so runApiCall can judge success or failure from it.
            response.body()?.let { body -> syncSettingsKids(body, familyId) }
            response
        }

    override fun observeBankAccount(forceRefresh: Boolean, familyId: Long): I0 =
        PickUpperFlowSource(this, familyId, forceRefresh).asFlow()

    override suspend fun refreshKidBillings(familyId: Long, kidId: Long, forceRefresh: Boolean) =
        ResultHelper.runApiCall(transform = { }) {
            service.getKidBillings(familyId, kidId, forceRefresh)
        }

    /**
     * Pages are read only from the local billing-history table. Refreshing it with
     * refreshKidBillings is what brings in new rows.
     */
    override fun getKidBillingsPaged(
        familyId: Long,
        kidId: Long
    ) = Pager(
        config = PagingConfig(pageSize = 36),
        pagingSourceFactory = {
            database.billingHistoryDao().kidBillingsPagingSource(familyId, kidId)
        }
    ).flow

    override suspend fun registerBankAccount(
        familyId: Long,
        kidId: Long,
        bankCode: String,
        accountNumber: String,
    ) = ResultHelper.runApiCall(transform = { }) {
        val request = BankAccountRegistrationRequest(
            accountBankCode = bankCode,
            accountNumber = accountNumber,
        )
        service.registerKidBankAccount(
            familyId = familyId,
            kidId = kidId,
            body = request,
        )
    }

    override suspend fun fetchBillingDetails(
        familyId: Long,
        kidId: Long,
        billingId: String
    ) = try {
        val response = service.getKidBillingDetails(familyId, kidId, billingId)

        // A successful response with an empty body becomes an IO failure rather than a Success
        // holding null.
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                Success(body)
            } else {
                Failure(listOf(AppError(ErrorType.IO)))
            }
        } else {
            Failure(NetworkErrors.parseErrorResponse(response))
        }
    } catch (e: Exception) {
        // Any thrown exception, including network errors, becomes a single-error Failure instead
        // of propagating to the caller.
        Failure(listOf(AppError(NetworkErrors.classifyConnectionError(e))))
    }

    private suspend fun syncSettingsKids(
        response: PaymentSchoolSettingsListResponse,
        familyId: Long
    ) {
        // Kids already stored locally for this family
        val ownedKids: List<KidWithKidIcons> = database.kidDao().getKids(familyId)

        response.settings.forEach { paymentSchoolSetting ->
            saveSettingAndKids(
                setting = paymentSchoolSetting,
                familyId = familyId,
                ownedKids = ownedKids,
            )
        }
    }

    private suspend fun saveSettingAndKids(
        setting: PaymentSchoolSetting,
        familyId: Long,
        ownedKids: List<KidWithKidIcons>,
    ) {
        // Store the school and its setting bound to the family
        val school = setting.school
        // The school is saved before the setting that points to it.
        database.schoolDao().insert(school = school)
        // The setting is stored with the caller's familyId and the school's id in place of
        // whatever the response carried. This ties it to the family that was requested.
        database.schoolSettingDao().insert(
            paymentSchoolSetting = setting.copy(
                familyId = familyId,
                schoolId = school.id,
            ),
        )
        // Add kids of the setting that are not stored locally yet
        setting.kids
            .filter { kid -> ownedKids.none { it.kid.kidId == kid.kidId } }
            .forEach { kid ->
                database.kidDao().insert(
                    kid = Kid(
                        kidId = kid.kidId,
                        familyId = familyId,
                        name = kid.kidName,
                        null,
                        null
                    )
                )
            }
    }
}
