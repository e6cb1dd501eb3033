package com.sytaria.hiyoko.shared.domain.combook

import com.sytaria.hiyoko.shared.data.combook.home.CombookHomeRepository
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

class SyncCombookUseCase(
	scheduler: CoroutineDispatcher,
	private val repository: CombookHomeRepository,
	private val preferenceStorage: PreferenceStore,
) : BaseUseCase<CombookRefreshParams, Unit>(scheduler) {
	override suspend fun execute(parameters: CombookRefreshParams) = syncCombook(
		params = parameters
	)

	/**
	 * Takes only the current value of the stored school and kid ids via first(), not a live subscription.
	 * Both are read before the fetch so the repository sees a consistent pair.
	 */
	suspend fun syncCombook(params: CombookRefreshParams) = run {
		val forceRefresh = params.forceRefresh
		val lastSyncedAt = preferenceStorage
			.observeValueThree()
			.first() as Long
		val value = preferenceStorage
			.observeValueTwo()
			.first() as Long
		// forceRefresh and the ids are passed through unchanged; deciding whether to hit
		// the network is left to the repository.
		repository.fetchCombookHome(
			forceRefresh = forceRefresh,
			schoolId = lastSyncedAt,
			kidId = value,
			date = params.date
		)
	}
}
