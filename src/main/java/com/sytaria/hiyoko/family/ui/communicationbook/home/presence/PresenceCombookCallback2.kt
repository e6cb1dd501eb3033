/*
 * Applies one incoming result to a view model, with the integer kind choosing both the target and
 * the conversion. Kinds 0 to 6 feed a PickupDetailViewModel, kinds 7 to 24 feed a
 * PresenceCombookDetailsViewModel, and kind 25 upward feeds a PresenceCombookViewModel. Error
 * kinds pass the raw list to the matching static emitError. Data kinds cast the value to a domain
 * type, map it to UI value objects and write them into the view model's state. Kind 24 also merges
 * fetched photos with the user's current local photo selection.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem
import com.sytaria.hiyoko.family.ui.mapper.UserRelationshipWithKidMapper
import com.sytaria.hiyoko.family.ui.mapper.combook.PhotoTypeMapper
import com.sytaria.hiyoko.family.ui.mapper.combook.PickupperMapper
import com.sytaria.hiyoko.family.ui.mapper.combook.ToiletConditionMapper
import com.sytaria.hiyoko.family.ui.mapper.combook.UploadStatusMapper
import com.sytaria.hiyoko.family.ui.vo.combook.Breastfeed
import com.sytaria.hiyoko.family.ui.vo.combook.CombookPhoto
import com.sytaria.hiyoko.family.ui.vo.combook.CombookPhotoFile
import com.sytaria.hiyoko.family.ui.vo.combook.Milk
import com.sytaria.hiyoko.family.ui.vo.combook.Sleep
import com.sytaria.hiyoko.family.ui.vo.combook.Temperature
import com.sytaria.hiyoko.family.ui.vo.combook.Toilet
import com.sytaria.hiyoko.shared.domain.combook.home.presence.BreastfeedAtHome
import com.sytaria.hiyoko.shared.domain.combook.home.presence.MilkAtHome
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PhotoAtHomeWithFiles
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpDetail
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SleepAtHome
import com.sytaria.hiyoko.shared.domain.combook.home.presence.TemperatureAtHome
import com.sytaria.hiyoko.shared.domain.combook.home.presence.ToiletAtHome
import com.sytaria.hiyoko.shared.domain.pickupper.PickUpper
import com.sytaria.hiyoko.shared.domain.user.UserKidRelationship
import java.time.LocalTime
import java.time.format.DateTimeFormatter

// Bound view-model callbacks, selected by [kind].
class PresenceCombookCallback2(private val kind: Int, private val receiver: Any) : (Any?) -> Unit {
    /**
     * Every branch casts blindly, so the kind given at construction must match both the receiver's
     * class and the value's type, or the call throws ClassCastException; any kind outside 0 to 28
     * lands in the else branch and is treated as a PresenceCombookViewModel error.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            // A null value fails the cast here instead of clearing the user id.
            0 -> (receiver as PickupDetailViewModel).userIdState.value = (value as Long)
            1 -> {
                val errors = value as List<*>
                PickupDetailViewModel.emitError(receiver as PickupDetailViewModel, errors)
            }
            2 -> PickupDetailViewModel.updateDetailState(receiver as PickupDetailViewModel, value as PickUpDetail)
            3 -> PickupDetailViewModel.emitError(receiver as PickupDetailViewModel, value as List<*>)
            4 -> {
                val vm = receiver as PickupDetailViewModel
                val list = value as List<PickUpper>
                // The new pickupper list is stored first, because the check below reads it back
                // from the state.
                vm.pickupperListState.value = list.map { PickupperMapper.toVoPickupper(it) }
                // The current detail is kept when its id is not -1, or when its pickupperId is
                // present in the new list; otherwise it is cleared. For example, a detail with id
                // -1 and pickupperId 7 against pickuppers with ids 3 and 5 becomes null, and a
                // null detail stays null because null != -1L is true.
                if (
                    vm.pickupDetailState.value?.id != -1L ||
                    vm.pickupperListState.value.any { it.id == vm.pickupDetailState.value?.pickupperId }
                ) {
                    vm.pickupDetailState.value = vm.pickupDetailState.value
                } else {
                    vm.pickupDetailState.value = null
                }
            }
            5 -> PickupDetailViewModel.emitError(receiver as PickupDetailViewModel, value as List<*>)
            6 -> {
                val vm = receiver as PickupDetailViewModel
                val list = value as List<UserKidRelationship>
                vm.relationshipListState.value = list.map { UserRelationshipWithKidMapper.toUserRelationshipWithKid(it) }
            }
            7 -> PresenceCombookDetailsViewModel.emitError(receiver as PresenceCombookDetailsViewModel, value as List<*>)
            8 -> {
                val vm = receiver as PresenceCombookDetailsViewModel
                val list = value as List<TemperatureAtHome>
                // Sorting uses the raw time value before parsing, and the index given to each item
                // is its position after the sort, not its record id; a time string that
                // ISO_LOCAL_TIME cannot parse throws DateTimeParseException and leaves
                // temperatureItems unchanged.
                vm.temperatureItems.value = list.sortedWith(compareBy { it.time }).mapIndexed { index, temperatureAtHome ->
                    DetailItem.TemperatureItem(index, temperatureAtHome.let {
                        Temperature(
                            time = LocalTime.parse(it.time, DateTimeFormatter.ISO_LOCAL_TIME),
                            value = temperatureAtHome.temperature,
                            id = temperatureAtHome.id
                        )
                    })
                }
            }
            9 -> PresenceCombookDetailsViewModel.emitError(receiver as PresenceCombookDetailsViewModel, value as List<*>)
            10 -> {
                val vm = receiver as PresenceCombookDetailsViewModel
                val list = value as List<ToiletAtHome>
                // Same sort-then-index pattern as temperatures; the condition value goes through
                // ToiletConditionMapper, and toiletId is carried over unchanged.
                vm.toiletItems.value = list.sortedWith(compareBy { it.time }).mapIndexed { index, toiletAtHome ->
                    DetailItem.ToiletItem(index, toiletAtHome.let {
                        Toilet(
                            id = it.id,
                            time = LocalTime.parse(it.time, DateTimeFormatter.ISO_LOCAL_TIME),
                            type = ToiletConditionMapper.toToiletCondition(it.condition),
                            toiletId = it.toiletId
                        )
                    })
                }
            }
            11 -> PresenceCombookDetailsViewModel.emitError(receiver as PresenceCombookDetailsViewModel, value as List<*>)
            12 -> {
                val vm = receiver as PresenceCombookDetailsViewModel
                val list = value as List<SleepAtHome>
                // Sleep entries are ordered by their start time only; both ends are parsed, and
                // nothing here checks that the end comes after the start.
                vm.sleepItems.value = list.sortedWith(compareBy { it.sleepFrom }).mapIndexed { index, sleepAtHome ->
                    DetailItem.SleepItem(index, sleepAtHome.let {
                        Sleep(
                            startTime = LocalTime.parse(it.sleepFrom, DateTimeFormatter.ISO_LOCAL_TIME),
                            endTime = LocalTime.parse(it.sleepTo, DateTimeFormatter.ISO_LOCAL_TIME),
                            id = it.id
                        )
                    })
                }
            }
            13 -> PresenceCombookDetailsViewModel.emitError(receiver as PresenceCombookDetailsViewModel, value as List<*>)
            14 -> {
                val vm = receiver as PresenceCombookDetailsViewModel
                val list = value as List<MilkAtHome>
                // Same pattern as temperatures, with amount stored as the milk value and milkId
                // kept alongside the record id.
                vm.milkItems.value = list.sortedWith(compareBy { it.time }).mapIndexed { index, milkAtHome ->
                    DetailItem.MilkItem(index, milkAtHome.let {
                        Milk(
                            time = LocalTime.parse(it.time, DateTimeFormatter.ISO_LOCAL_TIME),
                            value = milkAtHome.amount,
                            id = milkAtHome.id,
                            milkId = milkAtHome.milkId
                        )
                    })
                }
            }
            15 -> PresenceCombookDetailsViewModel.emitError(receiver as PresenceCombookDetailsViewModel, value as List<*>)
            16 -> {
                val vm = receiver as PresenceCombookDetailsViewModel
                val list = value as List<BreastfeedAtHome>
                // compareBy puts entries with a null time first, and those entries are then given
                // the current clock time. So an item shown with a late "now" time can still sit at
                // index 0.
                vm.breastfeedItems.value = list.sortedWith(compareBy { it.time }).mapIndexed { index, breastfeedAtHome ->
                    DetailItem.BreastfeedItem(index, Breastfeed(id = breastfeedAtHome.id, time = breastfeedAtHome.let {
                        it.time?.let { t -> LocalTime.parse(t, DateTimeFormatter.ISO_LOCAL_TIME) } ?: LocalTime.now()
                    }, breastfeedId = breastfeedAtHome.breastfeedId))
                }
            }
            17 -> PresenceCombookDetailsViewModel.emitError(receiver as PresenceCombookDetailsViewModel, value as List<*>)
            // Kinds 18, 20 and 22 each write one Boolean flag; the even kind sets the value, and
            // the preceding odd kind reports that call's errors.
            18 -> (receiver as PresenceCombookDetailsViewModel).primaryFlag.value = (value as Boolean)
            19 -> PresenceCombookDetailsViewModel.emitError(receiver as PresenceCombookDetailsViewModel, value as List<*>)
            20 -> (receiver as PresenceCombookDetailsViewModel).secondaryFlag.value = (value as Boolean)
            21 -> PresenceCombookDetailsViewModel.emitError(receiver as PresenceCombookDetailsViewModel, value as List<*>)
            22 -> (receiver as PresenceCombookDetailsViewModel).tertiaryFlag.value = (value as Boolean)
            23 -> PresenceCombookDetailsViewModel.emitError(receiver as PresenceCombookDetailsViewModel, value as List<*>)
            24 -> {
                val vm = receiver as PresenceCombookDetailsViewModel
                val list = value as List<PhotoAtHomeWithFiles>
                // A photo without a presenceCombookId gets -1L, and a file with a null url gets an
                // empty string, so the mapped lists never hold those nulls.
                val photos = list.map { photoDetail ->
                    CombookPhoto(
                        photoDetail.photo.id,
                        photoDetail.photo.presenceCombookId ?: -1L,
                        null,
                        UploadStatusMapper.toUploadStatus(photoDetail.photo.uploadStatus),
                        photoDetail.photo.caption,
                        photoDetail.files.map {
                            CombookPhotoFile(
                                publicUrl = it.url ?: "",
                                type = PhotoTypeMapper.toPhotoType(it.photoType)
                            )
                        }
                    )
                }
                // The selection is rebuilt from scratch in fetched order, so a local selection
                // that no fetched photo claims is dropped from the result.
                val newList = mutableListOf<SelectedPhoto>()
                // Keep track of consumed local ids so one local photo is matched only once
                val consumedLocalIds = mutableListOf<Long>()
                
                // Only SelectedPhoto.Local entries of the current selection are ever matched; an
                // existing Fetched entry survives only by being re-added from the new data.
                vm.selectedPhotos.value.let { currentSelection ->
                    photos.forEach { fetchedPhoto ->
                        val fetchedId = fetchedPhoto.id
                        // Upload status constants in declaration order
                        when (fetchedPhoto.uploadStatus.ordinal) {
                             // For the first declared status, a local photo already linked to this
                             // id wins, then the first unlinked local photo not yet claimed in
                             // this pass. For example, fetched ids 10 and 11 with unlinked locals
                             // 1 and 2 yield local 1 linked to 10 and local 2 linked to 11.
                             0 -> {
                                 // Try a local photo already linked to this id first
                                 val initialMatch = currentSelection.filterIsInstance<SelectedPhoto.Local>().firstOrNull { it.presenceCombookId == fetchedId }
                                 
                                 // If not found, find FIRST unconsumed unlinked local photo
                                 val genericMatch = if (initialMatch == null) {
                                     currentSelection.filterIsInstance<SelectedPhoto.Local>()
                                         .firstOrNull { it.presenceCombookId == null && !consumedLocalIds.contains(it.id) }
                                 } else null
 
                                 if (initialMatch != null) {
                                     // Found exact match
                                     newList.add(SelectedPhoto.Local(
                                         id = initialMatch.id,
                                         presenceCombookId = fetchedId,
                                         uri = initialMatch.uri
                                     ))
                                 } else if (genericMatch != null) {
                                     // Found unlinked match
                                     newList.add(SelectedPhoto.Local(
                                         id = genericMatch.id,
                                         presenceCombookId = fetchedId,
                                         uri = genericMatch.uri
                                     ))
                                     // Only generic matches need recording, since an initial match
                                     // already has a non-null presenceCombookId and can never
                                     // qualify as a generic match.
                                     consumedLocalIds.add(genericMatch.id)
                                 } else {
                                     // No local match at all - add remote
                                     newList.add(SelectedPhoto.Fetched(fetchedPhoto))
                                 }
                             }
                             // This status always shows the remote copy, even when a local photo
                             // is linked to the same id.
                             2 -> {
                                 newList.add(SelectedPhoto.Fetched(fetchedPhoto))
                             }
                             // These statuses keep only an existing linked local entry, unchanged;
                             // if there is none, the photo is left out of the selection entirely,
                             // as are photos with any other status.
                             1, 3 -> {
                                 val match = currentSelection.filterIsInstance<SelectedPhoto.Local>()
                                     .firstOrNull { it.presenceCombookId == fetchedId }

                                 if (match != null) {
                                     newList.add(match)
                                 }
                             }
                             else -> {}
                         }
                    }
                }
                
                // The rebuilt selection, the mapped photo list and the emptied pending list are
                // written together, so all three reflect the same fetch.
                vm.selectedPhotos.value = newList
                vm.presenceCombook = photos
                vm.pendingPhotos = emptyList()
            }
            // PresenceCombookViewModel kinds: 26 stores the settings, and every other kind from 25
            // up forwards its list to emitError.
            25 -> PresenceCombookViewModel.emitError(receiver as PresenceCombookViewModel, value as List<*>)
            26 -> (receiver as PresenceCombookViewModel).settingsState.value = (value as PresenceCombookSettings)
            27 -> PresenceCombookViewModel.emitError(receiver as PresenceCombookViewModel, value as List<*>)
            28 -> PresenceCombookViewModel.emitError(receiver as PresenceCombookViewModel, value as List<*>)
            else -> PresenceCombookViewModel.emitError(receiver as PresenceCombookViewModel, value as List<*>)
        }
    }
}
