/*
 * Mirrors the server's agreement versions into local storage: the DAO's observed rows are the
 * data, the service supplies fresh versions, and saveResponse replaces the stored set.
 */
package com.sytaria.hiyoko.shared.data.agreement

import com.sytaria.hiyoko.shared.data.NetworkBoundResource
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.domain.agreement.AgreementVersion

class AgreementLocalStore(
    private val repository: AgreementRepository,
    private val initial: Boolean,
) : NetworkBoundResource<List<AgreementVersion>, AgreementResponse>() {

    override fun loadFromDb() = repository.agreementVersionDao.observeAll()
    override suspend fun createCall() = repository.agreementService.getAgreementVersions()
    override suspend fun saveCallResult(responseJson: AgreementResponse) {
        saveResponse(responseJson)
    }

    /**
     * Ignores the stored data, so the constructor flag alone decides whether the service is
     * called.
     */
    override fun shouldFetch(data: List<AgreementVersion>) = initial

    suspend fun saveResponse(response: AgreementResponse) {
        repository.preferenceStorage.setValue(
            PreferenceKeys.lastCheckedAgreementVersionTime,
            System.currentTimeMillis()
        )
        // Clearing before inserting leaves exactly the response's versions stored and drops any
        // that were not returned this time.
        repository.agreementVersionDao.clear()
        repository.agreementVersionDao.insert(response.agreementVersions)
    }
}
