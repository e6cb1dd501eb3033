package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem
import com.sytaria.hiyoko.family.ui.mapper.combook.CombookFormatter
import com.sytaria.hiyoko.family.ui.mapper.combook.MilkMapper
import com.sytaria.hiyoko.family.ui.mapper.combook.PickUpDetailMapper
import com.sytaria.hiyoko.family.ui.mapper.combook.PresenceCombookMapper
import com.sytaria.hiyoko.family.ui.mapper.combook.SleepMapper
import com.sytaria.hiyoko.family.ui.mapper.combook.TemperatureMapper
import com.sytaria.hiyoko.family.ui.mapper.combook.ToiletMapper
import com.sytaria.hiyoko.family.ui.vo.combook.Temperature
import com.sytaria.hiyoko.shared.domain.combook.home.presence.BreastfeedAtHome
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookParams
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookParams2
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import java.io.Serializable
import java.time.LocalDate
import com.sytaria.hiyoko.family.ui.vo.combook.CombookPhoto
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceParams2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.sytaria.hiyoko.family.ui.mapper.combook.CombookPhotoMapper.toCombookPhoto
import com.sytaria.hiyoko.family.ui.vo.combook.UploadStatus as VoUploadStatus
import com.sytaria.hiyoko.shared.domain.UploadStatus
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PhotoAtHome
import okhttp3.RequestBody
import com.sytaria.hiyoko.shared.result.successOr

// What the input screen's result listener (PresenceCombookResultListener) calls.

/** A serializable bundle value (a date, an enum), null when absent. */
internal inline fun <reified T : Serializable> Bundle.getType(key: String): T? =
    BundleCompat.getSerializable(this, key, T::class.java)

/** A parcelable bundle value (a detail a dialog returns), null when absent. */
internal inline fun <reified T : Parcelable> Bundle.getArgument(key: String): T? =
    BundleCompat.getParcelable(this, key, T::class.java)

/** The photos the comment dialog returns (BUNDLE_KEY_PHOTO_URIS). */
internal fun Bundle.getLocalUris(): List<Uri>? =
    BundleCompat.getParcelableArrayList(this, "BUNDLE_KEY_PHOTO_URIS", Uri::class.java)

/** A temperature row is ordered by its time. */
internal val Temperature.recordTime get() = time

/** Loads the combook to edit (the draft); the edit mode shows the loading state. */
internal fun PresenceCombookViewModel.loadPresenceCombook(combookId: Long, date: LocalDate?, isEditMode: Boolean) =
    loadPresenceCombook(combookId, date, isLoading = isEditMode)

/** The details (all sections) of a combook. */
internal fun PresenceCombookDetailsViewModel.loadCombookDetails(combookId: Long) = loadAll(combookId)


/** The comment dialog's photo list replaces the selection. */
internal fun PresenceCombookDetailsViewModel.addPhotos(uris: List<Uri>) = updateSelectedPhotos(uris.toTypedArray())

/** The temperature rows. */
internal val PresenceCombookDetailsViewModel.detailItems get() = temperatureListState

/**
 * Sends the combook being edited with its detail sections and pick-up: a new one (id -1) is created,
 * an existing one saved; [isDraft] keeps it as a draft.
 */
internal fun PresenceCombookFragment.submitPresence(isDraft: Boolean) {
    val viewModel = presenceCombookViewModel
    val details = presenceCombookDetailsViewModel
    val pickUpDetail = pickupDetailViewModel.pickupDetailState.value
    viewModel.viewModelScope.launch(viewModel.dispatcher) {
        viewModel.uiState.value = PresenceCombookUiState.Loading
        // A new entry (setting id -1) is sent under the settings it was filled in with: the sent page loads them by this id.
        val combook = viewModel.presenceCombookState.value.let { it.copy(draft = isDraft, presenceCombookSettingId = viewModel.presenceCombookSettingsState.value?.combookSettingsId ?: it.presenceCombookSettingId) }
        val ids = viewModel.kidIdsState.value
        val params = PresenceCombookParams2(
            presenceCombook = PresenceCombookMapper.toDomainPresenceCombook(combook),
            // One photo resource a newly picked photo; the answer gives each its upload address.
            uploadPhotoList = details.selectedPhotos.value.filter { it is SelectedPhoto.Local && it.combookPhotoId == null }
                .map { PhotoAtHome(-1L, null, UploadStatus.WAIT_UPLOAD) },
            kidId = ids.kidId,
            schoolId = ids.schoolId,
            pickUpDetail = pickUpDetail?.let(PickUpDetailMapper::toDomainPickUpDetail),
            sleepDetails = details.sleeps.value.map { SleepMapper.toSleepAtHome(it.sleep) },
            isExplicitNoneMilk = details.milkNoneFlag.value,
            milkDetails = details.milks.value.map { MilkMapper.toMilkAtHome(it.milk) },
            isExplicitNoneBreastfeed = details.breastfeedNoneFlag.value,
            breastfeedDetails = details.breastfeeds.value.map {
                BreastfeedAtHome(-1L, -1L, it.breastfeed.time.format(CombookFormatter.TIME_FORMATTER))
            },
            isExplicitNoneToilet = details.toiletNoneFlag.value,
            toiletDetails = details.toilets.value.map { ToiletMapper.toToiletAtHome(it.toilet) },
            temperatureDetails = details.temperatureListState.value.map { TemperatureMapper.toTemperatureAtHome(it.temperature) },
        )
        viewModel.requestParam = if (combook.presenceCombookId == -1L) RequestParam.Create(PresenceCombookParams(presenceCombook = params.presenceCombook, needToCopyDetailsInfo = false)) else RequestParam.Update(params)
        val result = if (combook.presenceCombookId == -1L) {
            viewModel.createPresenceCombook(params)
        } else {
            viewModel.updatePresenceCombookUseCase.executeWithDispatcher(params)
        }
        when (result) {
            is Failure -> viewModel.showError(result.errors)
            is Success -> {
                (result.value as? PresenceCombook)?.let { viewModel.presenceCombook = it }
                viewModel.uiState.value = PresenceCombookUiState.Success
                // The picked photos go to the upload addresses of the answer's waiting photos; the upload task then completes a send.
                val uploads = linkWaitingPhotos(details)
                if (uploads.isNotEmpty()) PresenceCombookUploadTask(viewModel, uploads).run(this)
                // A sent entry shows as sent: the home page reloads the day (Submitted).
                else if (!isDraft) SubmitCompletedJob(viewModel)()
            }
        }
    }
}

/**
 * Keeps the sent combook's photos as stored with it and links each newly picked photo to the next waiting photo not yet linked, in order;
 * returns the upload address and file of each (PhotoUploadPreparer).
 */
private suspend fun PresenceCombookFragment.linkWaitingPhotos(details: PresenceCombookDetailsViewModel): List<Pair<String, RequestBody>> {
    val stored = details.getPhotoListUseCase(PresenceParams2(presenceCombookViewModel.presenceCombook.presenceCombookId, "", false))
    details.combookPhotos = (stored.successOr(null)?.first() ?: emptyList()).map { it.toCombookPhoto() }
    val selected = details.selectedPhotos.value
    val waiting = details.combookPhotos.filter { p -> p.uploadStatus == VoUploadStatus.WAIT_UPLOAD && selected.none { it is SelectedPhoto.Local && it.combookPhotoId == p.photoId } }
        .map { it.photoId }.toMutableList()
    // The links stay out of the selection: the entry's photo row (PresenceDetailsCollector) would upload linked photos again.
    val linked = selected.map {
        if (it is SelectedPhoto.Local && it.combookPhotoId == null && waiting.isNotEmpty()) it.copy(combookPhotoId = waiting.removeAt(0)) else it
    }
    return PhotoUploadPreparer(this)(linked to null, presenceCombookViewModel.uiState.value).third
}

/** One photo file sent to its upload address (the view model's upload use case); its result. */
internal suspend fun SubmitPresenceCombookCoroutine(viewModel: PresenceCombookViewModel, uploadUrl: String, file: RequestBody) =
    PresenceCombookRequestInvoker(viewModel, uploadUrl, file).run().first()

/** The draft flag of a combook the request params carry. */
internal val PresenceCombook.draft get() = isDraft

/** The save-as-initial dialog's answer: save the submitted combook as the initial values, stop asking. */
internal suspend fun PresenceCombookViewModel.submitNewPresenceCombookWithInitialSettings(saveAsInitial: Boolean, doNotShowAgain: Boolean) =
    SubmitPresenceJob(this, saveAsInitial, doNotShowAgain)()

/** The combook the last submit returned. */
internal val PresenceCombookViewModel.submittedPresenceCombook get() = presenceCombook

/** Params of saving a combook as the initial values; the details are copied with it. */
internal fun PresenceCombookParams(presenceCombook: PresenceCombook, needsSendInitialNotification: Boolean) =
    PresenceCombookParams(presenceCombook = presenceCombook, needToCopyDetailsInfo = needsSendInitialNotification)

/** The combook ids whose pick-up and details are loaded (PresenceStateCollector). */
internal val PresenceCombookViewModel.combookFlow get() = loadRequestsFlow

/** The input screen's collector of kind [kind] (PresenceCombookUiCollector). */
internal fun PresenceCombookCollector(fragment: PresenceCombookFragment, kind: Int) = PresenceCombookUiCollector(fragment, kind)


/** A loaded photo list (the first emission) replaces the fetched photos. */
@Suppress("UNCHECKED_CAST")
internal suspend fun PresenceCombookDetailsViewModel.handlePhotoList(photos: Flow<List<*>>) =
    updatePhotos(photos.first() as List<CombookPhoto>)

/** A detail section's state flow, as an event source. */
internal class DetailEvents<T>(val flow: T)

/** The sleep section's state as the details' events: the entries, whether the settings show them, whether they are required. */
internal val PresenceCombookDetailsViewModel.events
    get() = DetailEvents(combine(sleeps, combookSettings) { rows, settings -> Triple(rows, settings.sleepEnabled, settings.sleepRequired) })

/** The input screen's collection block, run each time its view reaches the lifecycle state. */
internal class PresenceCombookCollectBlock(private val fragment: PresenceCombookFragment) {
    suspend operator fun invoke(scope: CoroutineScope) = fragment.collectUiState()
}
