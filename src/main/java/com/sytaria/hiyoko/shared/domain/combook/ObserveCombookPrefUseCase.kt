/*
 * Exposes the stored combookValidationDisabled flag as a Flow of Booleans, built for the
 * dispatcher handed to BaseUseCase.
 */
package com.sytaria.hiyoko.shared.domain.combook

import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged

class ObserveCombookPrefUseCase(
	scheduler: CoroutineDispatcher,
	private val preferenceStorage: PreferenceStore,
) : BaseUseCase<Unit, Boolean>(scheduler) {
	public override fun createFlow(parameters: Unit): Flow<Boolean> {
		// If the key has no stored value, defaultValue makes the flow emit false.
		val flow = preferenceStorage.observe<Boolean>(key = PreferenceKeys.combookValidationDisabled, defaultValue = false)
		return flow
			.catch { emit(false) }
			.distinctUntilChanged()
	}
}
