/*
 * Fetches a family's school payment settings, writes them to the local database, and returns them
 * joined with the family's stored kids. It also serves bank account lookups, kid billing lists and
 * billing details, and starts bank account registration. Settings are written by syncSettingsKids:
 * each school and its setting is stored, then any kid the database does not hold yet. Three calls
 * go through ResultHelper.runApiCall, fetchBillingDetails builds its Success or Failure by hand,
 * and two methods return flows.
 */
package com.sytaria.hiyoko.shared.data.paymentaccount

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.combook.home.PaymentSchoolSettingFlowSource
import com.sytaria.hiyoko.shared.data.billing.KidBillingPagingSource
import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidDataSource
import com.sytaria.hiyoko.shared.data.kid.getKids
import com.sytaria.hiyoko.shared.data.kid.insert
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccount
import com.sytaria.hiyoko.shared.domain.paymentaccount.RegistrationParam
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.flow.Flow
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.kid.KidWithSchools
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSetting
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSettingWithSchoolAndKids
import com.sytaria.hiyoko.shared.domain.school.SchoolWithKids
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.ResultHelper
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException

class PaymentAccountRepositoryImpl(
    val service: PaymentAccountApi,
    val authRepository: AuthRepository,
    internal val database: AppDatabase,
    val json: Json
) : PaymentAccountRepository {

    // Each setting comes with its school and the family's stored kids, as the school lists show them.
    override suspend fun refreshSchoolSettings(familyId: Long, forceRefresh: Boolean) =
        mutableListOf<Kid>().let { kids ->
        ResultHelper.runApiCall(transform = { body: PaymentSchoolSettingsListResponse -> body.settings.map { PaymentSettingWithSchoolAndKids(it, SchoolWithKids(it.school, kids)) } }) {
            // The sync runs before the kids are read back, so kids first seen in this response are
            // in the list, and every mapped setting shares that one list. For example, with stored
            // kid A and a response listing kid B under school X and none under school Y, both X
            // and Y get [A, B].
            val response = service.getSchoolSettings(familyId)
            // A null body skips the sync, but the stored kids are still loaded.
            response.body()?.let { body -> syncSettingsKids(body, familyId) }
            kids.addAll(database.kidDao().getKids(familyId).map { it.kid })
            response
        }
    }

    override fun observeBankAccount(forceRefresh: Boolean, familyId: Long): Flow<Any?> =
        PaymentSchoolSettingFlowSource(this, familyId, forceRefresh).asFlow()

    // The bank account registered for the family at the school, from the cache unless forced.
    override suspend fun fetchBankAccount(familyId: Long, schoolId: Long, forceRefresh: Boolean) =
        ClassroomKidDataSource(this, forceRefresh, familyId, schoolId, 2).fetchSafely() as Result<PaymentAccount>

    override suspend fun refreshKidBillings(familyId: Long, kidId: Long, forceRefresh: Boolean) =
        ResultHelper.runApiCall(transform = { }) {
            service.getKidBillings(familyId, kidId, 1)
        }

    /**
     * Each call of the factory builds a new KidBillingPagingSource, because Paging needs a fresh
     * source after every invalidation. Pages ask for 36 items, and the first load defaults to
     * three pages, which is 108 items.
     */
    override fun getKidBillingsPaged(
        familyId: Long,
        kidId: Long
    ) = Pager(
        config = PagingConfig(pageSize = 36),
        pagingSourceFactory = {
            KidBillingPagingSource(service, familyId, kidId)
        }
    ).flow

    override suspend fun registerBankAccount(
        familyId: Long,
        schoolId: Long,
        kana: String,
        birthday: String,
    ) = ResultHelper.runApiCall(transform = { body: okhttp3.ResponseBody -> json.decodeFromString(RegistrationParam.serializer(), body.string()) }) {
        val request = StartRegistrationRequest(
            birthDate = birthday,
            phoneNumber = kana,
        )
        service.startBankAccountRegistration(
            schoolId,
            familyId,
            request,
        )
    }

    override suspend fun fetchBillingDetails(
        familyId: Long,
        kidId: Long,
        billingId: String
    ) = try {
        val response = service.getKidBillingDetails(familyId, kidId, billingId)

        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                Success(body)
            } else {
                // A 2xx reply with no body is reported as an IO error.
                Failure(listOf(AppError(ErrorType.IO)))
            }
        } else {
            Failure(NetworkErrors.parseErrorResponse(response))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other exception becomes a single error whose type classifyConnectionError picks.
        Failure(listOf(AppError(NetworkErrors.classifyConnectionError(e))))
    }

    /**
     * ownedKids is read once, before the loop. A kid listed under two settings is therefore absent
     * from it both times and is inserted for each setting, so the kid DAO's conflict handling
     * decides the outcome.
     */
    internal suspend fun syncSettingsKids(
        response: PaymentSchoolSettingsListResponse,
        familyId: Long
    ) {
        // Kids already stored locally for this family
        val ownedKids: List<KidWithSchools> = database.kidDao().getKids(familyId)

        response.settings.forEach { paymentSchoolSetting ->
            saveSettingAndKids(
                setting = paymentSchoolSetting,
                familyId = familyId,
                ownedKids = ownedKids,
            )
        }
    }

    /**
     * Only kids are checked against local data; the school and the setting are inserted on every
     * sync.
     */
    private suspend fun saveSettingAndKids(
        setting: PaymentSchoolSetting,
        familyId: Long,
        ownedKids: List<KidWithSchools>,
    ) {
        // Store the school and its setting bound to the family
        val school = setting.school
        database.schoolDao().insert(school = school)
        // The setting takes familyId from the argument and settingSchoolId from its own school,
        // not from the response's values.
        database.paymentSchoolSettingDao().insert(
            setting.copy(
                familyId = familyId,
                settingSchoolId = school.schoolId,
            ),
        )
        // Add kids of the setting that are not stored locally yet
        setting.kids
            .filter { kid -> ownedKids.none { it.kid.kidId == kid.kidId } }
            .forEach { kid ->
                database.kidDao().insert(
                    kid = Kid(
                        kidId = kid.kidId,
                        kidFamilyId = familyId,
                        name = kid.kidName,
                        null,
                        null,
                        null
                    )
                )
            }
    }
}
