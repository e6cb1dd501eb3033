/*
 * Turns one untyped argument into a call on a view model, choosing the operation by the integer id
 * fixed at construction. The receiver sits in a one-slot array and is cast in each branch: ids 0–4
 * cast it to PresenceCombookViewModel, 5–9 to PresenceCombookInitialSettingsViewModel, and 10 and
 * above (plus every id the when does not list) to SchoolCombookViewModel. Error lists are
 * forwarded unchanged. Record lists are sorted, mapped through mapper objects and wrapped as
 * indexed DetailItem values in view model state, and single domain objects are rebuilt as ui vo
 * types. A few branches only launch a coroutine, so that work runs after invoke has returned.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting.PresenceCombookInitialSettingsViewModel
import com.sytaria.hiyoko.family.ui.communicationbook.school.SchoolCombookViewModel
import com.sytaria.hiyoko.family.ui.mapper.combook.CombookPhotoMapper
import com.sytaria.hiyoko.family.ui.mapper.combook.SleepMapper
import com.sytaria.hiyoko.family.ui.mapper.combook.MilkMapper
import com.sytaria.hiyoko.family.ui.mapper.combook.TemperatureMapper
import com.sytaria.hiyoko.family.ui.mapper.combook.ToiletMapper
import com.sytaria.hiyoko.shared.domain.combook.Teacher
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook
import com.sytaria.hiyoko.shared.domain.combook.school.PhotoAtSchoolWithFiles
import com.sytaria.hiyoko.shared.domain.combook.school.MealPhotoWithFiles
import com.sytaria.hiyoko.shared.domain.combook.school.ClassroomMealPhotoWithFiles
import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombook
import com.sytaria.hiyoko.shared.domain.combook.school.MealAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.SleepAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.TemperatureAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.ToiletAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.MilkAtSchool

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.launch

/**
 * Single-argument callback bound to a view model; [functionId] selects which
 * view model operation the argument is forwarded to.
 */
class PresenceCombookCallback(
    val functionId: Int,
    receiver: Any,
) : (Any?) -> Any? {
    /**
     * One-slot holder for the constructor receiver; every branch reads index 0 and casts it, so a
     * receiver whose type does not fit the id throws ClassCastException on the first invoke.
     */
    private val data = arrayOf<Any?>(receiver)

    /**
     * The list casts are unchecked because of erasure, so elements are not checked here; a wrong
     * element type only fails later, when a mapper or sort touches an element.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (functionId) {
        // Ids 0, 3 and 4 behave the same: the argument is cast to a list and handed with the view
        // model to the companion emitError, whose result becomes the return value.
        0 -> {
            val viewModel = data[0] as PresenceCombookViewModel
            PresenceCombookViewModel.emitError(
                viewModel = viewModel,
                errors = p1 as List<Nothing>
            )

        }
        // Ids 1 and 2 behave the same: the cast to PresenceCombook happens now, so a wrong
        // argument throws at once instead of inside the coroutine.
        1 -> {
            val presenceCombook = p1 as PresenceCombook
            val viewModel = data[0] as PresenceCombookViewModel
            // The update runs in viewModelScope on the view model's own dispatcher, so it is
            // cancelled with the view model and happens after invoke returns.
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.updatePresenceCombook(presenceCombook)
            }
            // Returns Unit so callers get no value from this branch rather than the launched Job.
            Unit

        }
        2 -> {
            val presenceCombook = p1 as PresenceCombook
            val viewModel = data[0] as PresenceCombookViewModel
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.updatePresenceCombook(presenceCombook)
            }
            Unit
        }
        3 -> {
            val viewModel = data[0] as PresenceCombookViewModel
            PresenceCombookViewModel.emitError(
                viewModel = viewModel,
                errors = p1 as List<Nothing>
            )
        }
        4 -> {
            val viewModel = data[0] as PresenceCombookViewModel
            PresenceCombookViewModel.emitError(
                viewModel = viewModel,
                errors = p1 as List<Nothing>
            )
        }

        // Ids 5 to 9 all forward the argument as a list to reportErrors on the initial settings
        // view model.
        5 -> (data[0] as PresenceCombookInitialSettingsViewModel).reportErrors(p1 as List<Nothing>)
        6 -> (data[0] as PresenceCombookInitialSettingsViewModel).reportErrors(p1 as List<Nothing>)
        7 -> (data[0] as PresenceCombookInitialSettingsViewModel).reportErrors(p1 as List<Nothing>)
        8 -> (data[0] as PresenceCombookInitialSettingsViewModel).reportErrors(p1 as List<Nothing>)
        9 -> (data[0] as PresenceCombookInitialSettingsViewModel).reportErrors(p1 as List<Nothing>)

        // The even ids from 10 to 24, and 28, forward the argument to updateClassrooms without
        // touching the state fields.
        10 -> (data[0] as SchoolCombookViewModel).updateClassrooms(p1 as List<Nothing>)
        11 -> {
            val viewModel = data[0] as SchoolCombookViewModel
            // Each photo-with-files element is converted by CombookPhotoMapper in list order; an
            // empty list writes an empty list.
            viewModel.toiletRecords.value = (p1 as List<PhotoAtSchoolWithFiles>).map { files ->
                with(CombookPhotoMapper) { files.toCombookPhoto() }
            }
        }
        12 -> (data[0] as SchoolCombookViewModel).updateClassrooms(p1 as List<Nothing>)
        13 -> {
            val viewModel = data[0] as SchoolCombookViewModel
            // Records are ordered ascending by the key date + time before indexing, so the record
            // with the smallest key gets index 0; with three records the indexes are 0, 1, 2 in
            // that sorted order.
            viewModel.temperatureRecords.value =
                (p1 as List<TemperatureAtSchool>).sortedBy { it.date + it.time }
                    .mapIndexed { index, temperatureAtSchool ->
                    val temperature = with(TemperatureMapper) { temperatureAtSchool.toTemperatureAtHome() }
                    DetailItem.TemperatureItem(
                        index = index,
                        temperature = temperature
                    )
                }
        }
        14 -> (data[0] as SchoolCombookViewModel).updateClassrooms(p1 as List<Nothing>)
        15 -> {
            val viewModel = data[0] as SchoolCombookViewModel
            // Toilet records use the same sort-then-index pattern, and the resulting ToiletItem
            // list is written to mealRecords.
            viewModel.mealRecords.value = (p1 as List<ToiletAtSchool>).sortedBy { it.date + it.time }.mapIndexed { index, toiletAtSchool ->
                val toilet = with(ToiletMapper) { toiletAtSchool.toToiletAtHome() }
                DetailItem.ToiletItem(
                    index = index,
                    toilet = toilet
                )
            }
        }
        16 -> (data[0] as SchoolCombookViewModel).updateClassrooms(p1 as List<Nothing>)
        17 -> {
            val viewModel = data[0] as SchoolCombookViewModel
            // Sleep records sort by date + sleepFrom instead of a time field, so the index follows
            // sleep start order.
            viewModel.sleepRecords.value = (p1 as List<SleepAtSchool>).sortedBy { it.date + it.sleepFrom }.mapIndexed { index, sleepAtSchool ->
                val sleep = with(SleepMapper) { sleepAtSchool.toSleepAtHome() }
                DetailItem.SleepItem(
                    index = index,
                    sleep = sleep
                )
            }
        }
        18 -> (data[0] as SchoolCombookViewModel).updateClassrooms(p1 as List<Nothing>)
        19 -> {
            val viewModel = data[0] as SchoolCombookViewModel
            // Milk records follow the same ascending date + time sort, and each index is the
            // item's position after sorting.
            viewModel.milkRecords.value = (p1 as List<MilkAtSchool>).sortedBy { it.date + it.time }.mapIndexed { index, milkAtSchool ->
                val milk = with(MilkMapper) { milkAtSchool.toMilkAtHome() }
                DetailItem.MilkItem(
                    index = index,
                    milk = milk
                )
            }
        }
        20 -> (data[0] as SchoolCombookViewModel).updateClassrooms(p1 as List<Nothing>)
        21 -> {
            val viewModel = data[0] as SchoolCombookViewModel
            // A null argument writes null to selectedMeal through the safe call; otherwise the
            // domain meal is copied into the ui vo, and a date that ISO_DATE cannot parse makes
            // LocalDate.parse throw.
            viewModel.selectedMeal.value = (p1 as MealAtSchool?)?.run {
                com.sytaria.hiyoko.family.ui.vo.combook.MealAtSchool(
                    mealId = mealId,
                    mealSchoolCombookId = mealSchoolCombookId,
                    mealSchoolId = mealSchoolId,
                    mealKidId = mealKidId,
                    date = LocalDate.parse(date, DateTimeFormatter.ISO_DATE),
                    morningSnack = morningSnack?.let {
                        // Each optional amount is mapped only when present, so a missing amount
                        // stays null in the vo instead of being converted.
                        com.sytaria.hiyoko.family.ui.mapper.combook.AmountEatenMapper.toAmountEatenVo(
                            it
                        )
                    },
                    lunchMain = lunchMain?.let {
                        com.sytaria.hiyoko.family.ui.mapper.combook.AmountEatenMapper.toAmountEatenVo(
                            it
                        )
                    },
                    lunchVegetable = lunchVegetable?.let {
                        com.sytaria.hiyoko.family.ui.mapper.combook.AmountEatenMapper.toAmountEatenVo(
                            it
                        )
                    },
                    lunchSideDish = lunchSideDish?.let {
                        com.sytaria.hiyoko.family.ui.mapper.combook.AmountEatenMapper.toAmountEatenVo(it)
                    },
                    lunchSoup = lunchSoup?.let {
                        com.sytaria.hiyoko.family.ui.mapper.combook.AmountEatenMapper.toAmountEatenVo(it)
                    },
                    lunchFruit = lunchFruit?.let {
                        com.sytaria.hiyoko.family.ui.mapper.combook.AmountEatenMapper.toAmountEatenVo(it)
                    },
                    lunchSnack = lunchSnack?.let {
                        com.sytaria.hiyoko.family.ui.mapper.combook.AmountEatenMapper.toAmountEatenVo(it)
                    },
                    afternoonSnack = afternoonSnack?.let {
                        com.sytaria.hiyoko.family.ui.mapper.combook.AmountEatenMapper.toAmountEatenVo(it)
                    },
                    eveningSnack = eveningSnack?.let {
                        com.sytaria.hiyoko.family.ui.mapper.combook.AmountEatenMapper.toAmountEatenVo(
                            it
                        )
                    },
                    memo = memo
                )
            }
        }
        22 -> (data[0] as SchoolCombookViewModel).updateClassrooms(p1 as List<Nothing>)
        23 -> {
            val viewModel = data[0] as SchoolCombookViewModel
            // Meal photos go through the same CombookPhotoMapper conversion, and the result is
            // written to selectedPhoto.
            viewModel.selectedPhoto.value = (p1 as List<MealPhotoWithFiles>).map { files ->
                with(CombookPhotoMapper) { files.toCombookPhoto() }
            }
        }
        24 -> (data[0] as SchoolCombookViewModel).updateClassrooms(p1 as List<Nothing>)
        25 -> {
            val viewModel = data[0] as SchoolCombookViewModel
            // Classroom meal photos are converted the same way, and the result is written to
            // selectedKid.
            viewModel.selectedKid.value = (p1 as List<ClassroomMealPhotoWithFiles>).map { files ->
                with(CombookPhotoMapper) { files.toCombookPhoto() }
            }
        }
        // Updates classrooms, then clears isLoading, then starts a reload; isLoading is already
        // false while the reload runs.
        26 -> {
            val viewModel = data[0] as SchoolCombookViewModel
            viewModel.updateClassrooms(p1 as List<Nothing>)
            viewModel.isLoading.value = false
            // No dispatcher is passed, so the coroutine uses viewModelScope's default context.
            viewModel.viewModelScope.launch {
                viewModel.reloadSchoolCombook()
            }
            Unit
        }
        // isLoading is cleared right away, before the launched updateSchoolCombook has run.
        27 -> {
            val schoolCombook = p1 as SchoolCombook
            val viewModel: SchoolCombookViewModel = data[0] as SchoolCombookViewModel
            viewModel.isLoading.value = false
            viewModel.viewModelScope.launch {
                viewModel.updateSchoolCombook(schoolCombook)
            }
            Unit
        }
        28 -> (data[0] as SchoolCombookViewModel).updateClassrooms(p1 as List<Nothing>)
        else -> {
            // Reached for any id not listed above. Null clears selectedItem, and any other
            // argument must be a domain Teacher.
            if (p1 == null) {
                (data[0] as SchoolCombookViewModel).selectedItem.value = null
            } else {
                val teacher = p1 as Teacher
                val viewModel: SchoolCombookViewModel = data[0] as SchoolCombookViewModel
                viewModel.selectedItem.value = viewModel.run {
                    // Every field is copied from the domain teacher; run only supplies the view
                    // model as receiver scope.
                    com.sytaria.hiyoko.family.ui.vo.combook.Teacher(
                        teacherId = teacher.teacherId,
                        teacherSchoolId = teacher.teacherSchoolId,
                        lastName = teacher.lastName,
                        lastNameKana = teacher.lastNameKana,
                        firstName = teacher.firstName,
                        firstNameKana = teacher.firstNameKana,
                        disabled = teacher.disabled,
                        createdAt = teacher.createdAt?.let {
                            // Timestamps are parsed only when present. ISO_DATE_TIME text without
                            // an offset cannot build an OffsetDateTime, so parse throws for it.
                            OffsetDateTime.parse(
                                it,
                                DateTimeFormatter.ISO_DATE_TIME
                            )
                        },
                        accountClosedAt = teacher.accountClosedAt?.let {
                            OffsetDateTime.parse(
                                it,
                                DateTimeFormatter.ISO_DATE_TIME
                            )
                        }
                    )
                }
            }
        }
    }

}
