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
	 * Takes only the current value of each stored timestamp via first(), not a live subscription.
	 * Both are read before the fetch so the repository sees a consistent pair.
	 */
	suspend fun syncCombook(params: CombookRefreshParams) {
		val forceRefresh = params.forceRefresh
		val lastSyncedAt = preferenceStorage
			.observeLastCombookSyncedAt()
			.first()
		val value = preferenceStorage
			.observeLastCombookFetchedAt()
			.first()
		// forceRefresh and the timestamps are passed through unchanged; deciding whether to hit
		// the network is left to the repository.
		repository.fetchCombookHome(
			forceRefresh = forceRefresh,
			lastSyncedAt = lastSyncedAt,
			lastCombookFetchedAt = value,
			date = params.date
		)
	}
}
