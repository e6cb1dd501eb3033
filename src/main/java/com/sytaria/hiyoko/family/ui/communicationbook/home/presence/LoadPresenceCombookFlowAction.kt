/*
 * Starts a presence combook save by switching the UI to loading and then fetching the current ids.
 * The lookup result is folded: a failure goes to `showError`. A success is handed to a
 * `BuildPresenceCombookRequestAction` built from the same captured form state, which prepares and
 * submits the request.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.vo.combook.Breastfeed
import com.sytaria.hiyoko.family.ui.vo.combook.Milk
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import com.sytaria.hiyoko.family.ui.vo.combook.Sleep
import com.sytaria.hiyoko.family.ui.vo.combook.Temperature
import com.sytaria.hiyoko.family.ui.vo.combook.Toilet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Has the same constructor parameters as `BuildPresenceCombookRequestAction`. It only forwards
 * them, so the two parameter lists must be kept in the same order.
 */
internal class LoadPresenceCombookFlowAction(
    private val viewModel: PresenceCombookViewModel,
    private val isCreate: Boolean,
    private val items: List<Any>,
    private val updateItems: List<Any>,
    private val pickUpDetail: PickUpDetail?,
    private val sleeps: List<Sleep>,
    private val hasMilkAtHome: Boolean?,
    private val milks: List<Milk>,
    private val hasMilkAddFlag: Boolean?,
    private val breastfeeds: List<Breastfeed>,
    private val hasBreastfeedFlag: Boolean?,
    private val toilets: List<Toilet>,
    private val temperatures: List<Temperature>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the id lookup suspends, so loading is shown even while the ids are still
        // pending.
        viewModel.uiState.value = PresenceCombookUiState.Loading
        // `first()` suspends until the use case emits once and ignores any later emissions. If the
        // flow finishes without emitting, `first()` throws instead of reaching either fold branch.
        viewModel.getIdsUseCase(Unit)
            .first()
            .fold(
                { error -> viewModel.showError(error) },
                BuildPresenceCombookRequestAction(
                    viewModel,
                    isCreate,
                    items,
                    updateItems,
                    pickUpDetail,
                    sleeps,
                    hasMilkAtHome,
                    milks,
                    hasMilkAddFlag,
                    breastfeeds,
                    hasBreastfeedFlag,
                    toilets,
                    temperatures
                )
            )
    }
}
