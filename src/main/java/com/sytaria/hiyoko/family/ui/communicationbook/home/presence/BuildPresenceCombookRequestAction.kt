/*
 * Turns the on-screen presence combook entries into a create or update request, stores it on the
 * view model and then submits it. An instance is passed as the success branch of a fold over the
 * id lookup, so `invoke` receives the child and facility ids and returns them unchanged. The
 * branch depends on whether the current combook has been saved yet. Both branches build the same
 * per-section domain lists from the captured constructor state. Only the update request also
 * carries `updateItems`. The request is always written to `viewModel.requestParam` before the
 * submit coroutine is launched.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.mapper.combook.CombookFormatter
import com.sytaria.hiyoko.family.ui.mapper.combook.MilkMapper.toMilkAtHome
import com.sytaria.hiyoko.family.ui.mapper.combook.PickUpDetailMapper.toDomainPickUpDetail
import com.sytaria.hiyoko.family.ui.mapper.combook.PresenceCombookMapper.toDomainPresenceCombook
import com.sytaria.hiyoko.family.ui.mapper.combook.SleepMapper.toSleepAtHome
import com.sytaria.hiyoko.family.ui.mapper.combook.TemperatureMapper.toTemperatureAtHome
import com.sytaria.hiyoko.family.ui.mapper.combook.ToiletMapper.toToiletAtHome
import com.sytaria.hiyoko.family.ui.vo.combook.Breastfeed
import com.sytaria.hiyoko.family.ui.vo.combook.Milk
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import com.sytaria.hiyoko.family.ui.vo.combook.Sleep
import com.sytaria.hiyoko.family.ui.vo.combook.Temperature
import com.sytaria.hiyoko.family.ui.vo.combook.Toilet
import com.sytaria.hiyoko.shared.domain.combook.home.presence.BreastfeedAtHome
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookCreateRequest
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookUpdateRequest
import com.sytaria.hiyoko.shared.domain.common.Ids
import kotlinx.coroutines.launch

/**
 * Holds a snapshot of the form state taken when the action is built. Later edits on screen do not
 * reach a request built from this instance.
 */
internal class BuildPresenceCombookRequestAction(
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
) : (Ids) -> Ids {
    /**
     * Reads the current combook and settings from `presenceAndSettings` at call time, not at
     * construction time.
     */
    override fun invoke(data: Ids): Ids {
        val current = viewModel.presenceAndSettings.value.presenceCombook
        val settings = viewModel.presenceAndSettings.value.settings
        // A combook id of -1 means the combook has not been saved yet
        viewModel.requestParam = if (current.combookId == -1L) {
            // The copy sets `isTimeFixed` from `isCreate` and `planId` from the settings'
            // `presenceCombookId`. It then passes through `setFlagBit15` with the same settings
            // before being mapped to the domain model.
            val presenceCombook = PresenceCombookViewModel.setFlagBit15(
                current.copy(isTimeFixed = isCreate, planId = settings.presenceCombookId),
                settings
            )
            RequestParam.Create(
                run {
                    val presenceCombookData = presenceCombook.toDomainPresenceCombook()
                    // A null `pickUpDetail` stays null all the way through. Otherwise the settings
                    // and the unmodified `current` combook are applied before domain mapping.
                    val pickUpData = pickUpDetail
                        ?.let { PresenceCombookViewModel.applyPickUpSettings(it, settings, current) }
                        ?.toDomainPickUpDetail()
                    val sleepData = sleeps.map { it.toSleepAtHome() }
                    val milkData = milks.map { it.toMilkAtHome() }
                    // Each breastfeed entry keeps only its time, formatted with
                    // `CombookFormatter.timeFormatter`. Both ids are sent as -1L, the same marker
                    // used for an unsaved combook.
                    val breastfeedData = breastfeeds.map {
                        BreastfeedAtHome(-1L, -1L, it.time.format(CombookFormatter.timeFormatter))
                    }
                    val toiletData = toilets.map { it.toToiletAtHome() }
                    val temperatureData = temperatures.map { it.toTemperatureAtHome() }
                    PresenceCombookCreateRequest(
                        presenceCombookData,
                        items,
                        data.childId,
                        data.facilityId,
                        pickUpData,
                        sleepData,
                        hasMilkAtHome,
                        milkData,
                        hasMilkAddFlag,
                        breastfeedData,
                        hasBreastfeedFlag,
                        toiletData,
                        temperatureData
                    )
                }
            )
        } else {
            // Built exactly as in the create branch, so a change to how the combook is prepared
            // must be made in both places.
            val presenceCombook = PresenceCombookViewModel.setFlagBit15(
                current.copy(isTimeFixed = isCreate, planId = settings.presenceCombookId),
                settings
            )
            RequestParam.Update(
                run {
                    val presenceCombookData = presenceCombook.toDomainPresenceCombook()
                    val pickUpData = pickUpDetail
                        ?.let { PresenceCombookViewModel.applyPickUpSettings(it, settings, current) }
                        ?.toDomainPickUpDetail()
                    val sleepData = sleeps.map { it.toSleepAtHome() }
                    val milkData = milks.map { it.toMilkAtHome() }
                    val breastfeedData = breastfeeds.map {
                        BreastfeedAtHome(-1L, -1L, it.time.format(CombookFormatter.timeFormatter))
                    }
                    val toiletData = toilets.map { it.toToiletAtHome() }
                    val temperatureData = temperatures.map { it.toTemperatureAtHome() }
                    // The argument order differs from the create request: `updateItems` comes
                    // right after the facility id.
                    PresenceCombookUpdateRequest(
                        presenceCombookData,
                        items,
                        data.childId,
                        data.facilityId,
                        updateItems,
                        pickUpData,
                        sleepData,
                        hasMilkAtHome,
                        milkData,
                        hasMilkAddFlag,
                        breastfeedData,
                        hasBreastfeedFlag,
                        toiletData,
                        temperatureData
                    )
                }
            )
        }

        // The launch runs on `viewModel.dispatcher`. Because it is started only after
        // `requestParam` has been assigned above, the submit coroutine sees the new request.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.submitRequest()
        }
        // Returned unchanged, so the fold's success value is the same ids that were passed in.
        return data
    }
}
