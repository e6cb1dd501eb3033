package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailStateHeader
import com.sytaria.hiyoko.family.ui.vo.combook.Breastfeed
import com.sytaria.hiyoko.family.ui.vo.combook.CombookPhoto
import com.sytaria.hiyoko.family.ui.vo.combook.Milk
import com.sytaria.hiyoko.family.ui.vo.combook.Sleep
import com.sytaria.hiyoko.family.ui.vo.combook.Toilet
import com.sytaria.hiyoko.family.ui.vo.combook.Temperature
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SleepAtHome
import com.sytaria.hiyoko.shared.domain.combook.home.presence.TemperatureAtHome
import com.sytaria.hiyoko.shared.domain.combook.home.presence.BreastfeedAtHome
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.PickerValueMapper
import java.time.LocalTime
import com.sytaria.hiyoko.shared.domain.combook.home.presence.CombookIdParams
import com.sytaria.hiyoko.shared.domain.combook.home.presence.DeletePickUpperUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.DeletePresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.DeletedPhoto
import com.sytaria.hiyoko.shared.domain.combook.home.presence.FetchPresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetCombookHomeUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetPresenceRecordUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetPresenceUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookIdParams2
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookIdUpdateParams
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookIdValue
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceHomeUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceParams2
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceSyncUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SchoolCombookIdParams
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SchoolCombookIdQueryParams
import com.sytaria.hiyoko.shared.domain.combook.home.presence.UpdatePresenceCombookUseCase
import com.sytaria.hiyoko.shared.result.successOr
import kotlinx.coroutines.flow.first
import com.sytaria.hiyoko.family.ui.mapper.combook.CombookPhotoMapper.toCombookPhoto

// The detail loads of PresenceCombookDetailsViewModel.loadAll, called with the combook id.

/** The combook's photos (the stored PhotoAtHome list) as the view list. */
internal suspend operator fun PresenceSyncUseCase.invoke(combookId: Long): List<CombookPhoto> =
    (executeWithDispatcher(PresenceParams2(combookId, "", false)).successOr(null)?.first() ?: emptyList()).map { it.toCombookPhoto() }

internal suspend operator fun GetPresenceRecordUseCase.invoke(combookId: Long): List<Float?> = temperatures(combookId).map { it.value }

/** The stored temperatures of a combook as its rows. */
internal suspend fun PresenceCombookDetailsViewModel.temperatureRows(combookId: Long) = temperatureUseCase.temperatures(combookId)
    .mapIndexed { i, t -> DetailItem.TemperatureItem(i, Temperature(t.temperatureId, t.temperatureId, null, LocalTime.parse(t.time), t.value)) }

private suspend fun GetPresenceRecordUseCase.temperatures(combookId: Long) =
    (executeWithDispatcher(SchoolCombookIdParams(combookId)).successOr(null) as? List<*>).orEmpty().filterIsInstance<TemperatureAtHome>()

internal suspend operator fun GetCombookHomeUseCase.invoke(combookId: Long): List<Sleep> =
    (executeWithDispatcher(PresenceCombookIdUpdateParams(combookId)).successOr(null) as? List<*>).orEmpty().filterIsInstance<SleepAtHome>()
        .map { Sleep(it.sleepId, it.sleepId, null, LocalTime.parse(it.sleepFrom), LocalTime.parse(it.sleepTo)) }

/** The stored milks of a combook as the view's Milk (the amount picker's index is the amount over its interval). */
internal suspend operator fun PresenceHomeUseCase.invoke(combookId: Long): List<Milk> =
    executeWithDispatcher(PresenceCombookIdParams2(combookId)).successOr(null).orEmpty()
        .map { Milk(it.milkId, it.milkId, LocalTime.parse(it.time), it.quantity / PickerValueMapper.MILK_INTERVAL) }

/** The stored breastfeeds of a combook as the view's Breastfeed. */
internal suspend operator fun GetPresenceUseCase.invoke(combookId: Long): List<Breastfeed> =
    (executeWithDispatcher(PresenceCombookIdValue(combookId)).successOr(null) as? List<*>).orEmpty().filterIsInstance<BreastfeedAtHome>()
        .mapNotNull { b -> b.time?.let { Breastfeed(b.breastfeedId, b.breastfeedId, LocalTime.parse(it)) } }

internal suspend operator fun DeletePresenceCombookUseCase.invoke(combookId: Long): Boolean? =
    executeWithDispatcher(CombookIdParams(combookId)).successOr(null)

internal suspend operator fun FetchPresenceCombookUseCase.invoke(combookId: Long): Boolean? =
    executeWithDispatcher(CombookIdParams(combookId)).successOr(null)

internal suspend operator fun UpdatePresenceCombookUseCase.invoke(combookId: Long): Boolean? =
    executeWithDispatcher(CombookIdParams(combookId)).successOr(null)

/** A removed photo by its id. */
internal fun DeletedPhoto(id: Long) = DeletedPhoto(photoId = id)

internal val Breastfeed.breastfeedRecordId get() = id

internal val Sleep.startTime get() = sleepFrom

/** Renumbering a detail row: index is its order in the section. */
internal fun DetailItem.BreastfeedItem.copy(index: Int) = copy(order = index)
internal fun DetailItem.MilkItem.copy(index: Int) = copy(order = index)
internal fun DetailItem.SleepItem.copy(index: Int) = copy(order = index)
internal fun DetailItem.ToiletItem.copy(index: Int) = copy(order = index)

/** The rows a detail section shows. */
typealias PresenceResultItem = DetailItem

/** A row of a detail section's state (sleep, toilet, ...), as the submitted screen lists them. */
typealias DetailStateItem = DetailItem

/** The toilet rows. */
internal val PresenceCombookDetailsViewModel.toiletItems get() = toilets

/**
 * The submitted toilet section: the none/have header value (first) and the rows (second), both only
 * while the toilet setting is on; the rows only when the answer is "have".
 */
class ToiletStateCombiner :
    suspend (Triple<Boolean, Boolean, Boolean?>, List<DetailItem.ToiletItem>, PresenceCombookAndSettings) -> Pair<Boolean?, List<DetailItem>?> {
    override suspend fun invoke(
        state: Triple<Boolean, Boolean, Boolean?>, items: List<DetailItem.ToiletItem>, combookAndSettings: PresenceCombookAndSettings,
    ): Pair<Boolean?, List<DetailItem>?> {
        val enabled = combookAndSettings.settings.toiletEnabled
        return Pair(state.third.takeIf { enabled }, items.takeIf { enabled && state.third == false })
    }
}

/** A breastfeed entry as the submitted screen lists it. */
typealias PresenceCombookBreastfeedItemVO = Breastfeed

/** A section header by the answer state (none = true, have = false, unanswered = null). */
internal fun DetailStateHeader(type: DetailStateHeader.DetailHeaderType, state: Boolean?) =
    DetailStateHeader(type = type, isExplicitNone = state)

/** A combook photo's id. */
internal val CombookPhoto.id get() = photoId

// Adding a blank row to a section: it is upserted like an edited one (a new id appends it).
internal fun PresenceCombookDetailsViewModel.addBreastfeed(breastfeed: Breastfeed) = updateBreastfeed(breastfeed)
internal fun PresenceCombookDetailsViewModel.addMilk(milk: Milk) = updateMilk(milk)
internal fun PresenceCombookDetailsViewModel.addToilet(toilet: Toilet) = updateToilet(toilet)

// The section-wide divider flag the section collectors hand to each row: the breastfeed, milk and toilet rows draw
// no divider of their own (the adapter reads none), so the row stays as it is.
@Suppress("UNUSED_PARAMETER")
internal fun DetailItem.BreastfeedItem.copy(breastfeedTakenByUser: Boolean) = this
@Suppress("UNUSED_PARAMETER")
internal fun DetailItem.MilkItem.copy(isParentLeave: Boolean) = this
@Suppress("UNUSED_PARAMETER")
internal fun DetailItem.ToiletItem.copy(isLongDivider: Boolean) = this

/** The add row of a section under the milk section's names. */
internal fun List<Any>.toAddItems(title: String, isParentLeave: Boolean) =
    PresenceCombookRvItemMapper.createAddItems(this, null, title, isParentLeave)
