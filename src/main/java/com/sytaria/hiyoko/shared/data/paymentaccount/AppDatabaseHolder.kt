package com.sytaria.hiyoko.shared.data.paymentaccount

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationApi
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationDao
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationStore

/**
 * What the health examination sources need: the settings DAO, the kids' examinations DAO, the API
 * and the token refresh.
 */
class AppDatabaseHolder(
    val healthExaminationDao: HealthExaminationDao,
    val kidsHealthExaminationDao: HealthExaminationStore,
    val api: HealthExaminationApi,
    val authRepository: AuthRepository,
)
