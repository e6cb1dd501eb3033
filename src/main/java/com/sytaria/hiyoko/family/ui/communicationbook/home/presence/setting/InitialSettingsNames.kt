package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sytaria.hiyoko.family.databinding.ToolbarBinding
import com.sytaria.hiyoko.family.ui.communicationbook.CombookItemAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.BooleanValueAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.CommentType
import com.sytaria.hiyoko.family.ui.communicationbook.home.NullableValueAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.SingleSelectAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.TimePickAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PickupDetailViewModel
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookAndSettings
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookDetailsViewModel
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.AddItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.AddItemAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.vo.combook.PresenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import android.content.Context
import com.sytaria.hiyoko.family.ui.communicationbook.home.SingleSelectItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookRvItemMapper
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.UserPickUpperIdWithRelationShip
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import java.time.LocalDate
import com.sytaria.hiyoko.family.ui.mapper.combook.PresenceCombookMapper
import java.time.LocalTime
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// The settings screen's rows are built as AdapterProvider builds them, each click going to the
// SettingsEventHandler of that row; the fragment names each row by a CommentType, and the value the
// handler reads (Boolean, LocalTime, index) is taken from the row the adapter reports.

/** Bus rows: FIRST to school (provider index 10), SECOND the other (11); a click flips the value. */
internal fun PresenceCombookInitialSettingsFragment.BooleanValueAdapter(type: CommentType, fm: FragmentManager) =
    BooleanValueAdapter { item -> SettingsEventHandler(this, if (type == CommentType.FIRST) 8 else 9)(!item.value) }

/** The pick-up person row (provider index 5). */
internal fun PresenceCombookInitialSettingsFragment.SingleSelectAdapter(type: CommentType, host: Fragment) =
    AdapterProvider(this, 5)() as SingleSelectAdapter

/** Time rows: FIRST is the pick-up time (provider index 4), SECOND the supper time (9), THIRD the breakfast time (0). */
internal fun PresenceCombookInitialSettingsFragment.TimePickAdapter(type: CommentType, fm: FragmentManager) =
    TimePickAdapter(fm) { item ->
        SettingsEventHandler(this, when (type) { CommentType.FIRST -> 4; CommentType.SECOND -> 7; else -> 0 })(item.value)
    }

/** The add row opens the sleep dialog for a new record (provider index 7); [onAdd] runs after it. */
internal fun PresenceCombookInitialSettingsFragment.AddItemAdapter(type: CommentType, onAdd: (AddItem) -> Unit) =
    AddItemAdapter { item -> SettingsEventHandler(this, 6)(Unit); onAdd(item) }

/** Sleep rows: a click opens the sleep dialog, the second button goes to [onRemove] (provider index 8). */
internal fun PresenceCombookInitialSettingsFragment.DetailAdapter(type: CommentType, scope: CoroutineScope, onRemove: (DetailItem) -> Unit) =
    DetailAdapter(SleepItemNavigator(this), onRemove)

/** Medicine have/none: the tapped chip sets the explicit none flag (provider index 12). */
internal fun PresenceCombookInitialSettingsFragment.NullableValueAdapter(type: CommentType, fm: FragmentManager) =
    (AdapterProvider(this, 12)() as NullableValueAdapter).also { it.type = CommentType.MEDICINE_DETAILS }

/**
 * Comment rows as the settings collector fills them: the HOSPITAL row holds the medicine detail
 * (provider index 3), the other the hospital record (index 2); a click opens that comment.
 */
internal fun PresenceCombookInitialSettingsFragment.CombookItemAdapter(type: CommentType, fm: FragmentManager) =
    (AdapterProvider(this, if (type == CommentType.HOSPITAL) 3 else 2)() as CombookItemAdapter)
        .also { it.type = if (type == CommentType.HOSPITAL) CommentType.MEDICINE_DETAILS else CommentType.HOSPITAL_RECORD }

/** A sleep row handed back goes to the details view model, as SleepItemClickHandler does. */
internal fun PresenceCombookDetailsViewModel.selectItem(item: DetailItem) {
    if (item is DetailItem.SleepItem) updateSleep(item.sleep)
}

/** The add row's work is done by the sleep dialog it opens; its result comes back as a sleep. */
internal fun PresenceCombookDetailsViewModel.addItem() = Unit

/** The pick-up draft (first) and whether it can be saved (second). */
internal val PickupDetailViewModel.pickUp get() = canSaveState

/** The pick-up persons in the order the pick-up row lists them. */
internal val PickupDetailViewModel.pickUppers get() = pickupperItemsState

internal val PresenceCombookAndSettings.presenceCombookSettings: PresenceCombookSettings get() = settings

/** The enabled rows of the settings (the seven SettingsUpdateHandler checks); none means nothing to set. */
internal val PresenceCombookSettings.presenceComments: List<String>?
    get() = listOfNotNull(
        "pickup".takeIf { pickupDetailEnabled }, "bus_arrival".takeIf { busArrivalEnabled },
        "bus_return".takeIf { busReturnEnabled }, "sleep".takeIf { sleepEnabled },
        "supper".takeIf { supperEnabled }, "breakfast".takeIf { breakfastEnabled }, "health".takeIf { healthEnabled },
    )

internal val CombookInitialSettingUiState.Error.error get() = errorList

/** A save is never cancelled by a comment on this screen. */
internal val CombookInitialSettingUiState.Saved.saveCombookCommentCanceled get() = false

internal val ToolbarBinding.tvKidName get() = toolbarTitle

/** The kid whose settings are shown, as the toolbar reads it. */
internal class SettingsToolbarKid(val kid: SettingsKidName)
internal class SettingsKidName(val kidTableName: String?)
internal class SettingsAccountState(val selectedKidWithKidIconAndSchoolItem: SettingsKidWithAddresses?)
internal class SettingsKidWithAddresses(val kidWithAddresses: SettingsToolbarKid)

/**
 * The account keeps only the selected kid's id, no name; the toolbar's kid name is set by
 * SelectedKidToolbarCollector from the settings view model, so this state carries no kid.
 */
internal val AccountViewModel.combinedStateFlow: Flow<SettingsAccountState>
    get() = families.map { SettingsAccountState(null) }

/** The sleep comment and sleep text are not kept on the presence combook; sleeps are records. */
internal val PresenceCombook.sleep: String? get() = null

internal fun PresenceCombook.copy(sleep: String?, sleepComment: String?): PresenceCombook = this

/** A buttons row is the same in every state: the buttons adapter's rows carry no state. */
internal fun Any.copy(status: CombookInitialSettingUiState): Any = this

/** Refreshes the pick-up details shared with the other comm-book screens. */
internal fun PickupDetailViewModel.fetchPickupDetailItems(familyId: Long) = selectPickupDetail(familyId)

/** The pick-up view model holds no detail rows; the sleep rows come from SleepListCollector. */
internal val PickupDetailViewModel.pickupDetailItems: Flow<List<DetailItem>> get() = emptyFlow()

/** A save reloads the comm book's presence entry, which collects [refresh] of this activity-scoped view model. */
internal fun PresenceCombookDetailsViewModel.fetchPresenceCombookData(familyId: Long, schoolId: Long) = viewModelScope.launch { refresh.emit(Unit) }

/** The sleep rows of the settings screen, shown while the settings have sleep enabled. */
internal val PresenceCombookDetailsViewModel.settingsSleepRows: Flow<Pair<List<DetailItem.SleepItem>, Boolean>>
    get() = combine(sleeps, combookSettings) { rows, settings -> rows to settings.sleepEnabled }

/** The combine step of the screen state: logout progress wins over the settings state (LogoutStateCombiner). */
internal class ErrorListPredicate(private val kind: Int, private val continuation: Any?) :
    suspend (CombookInitialSettingUiState, LogoutUiState) -> CombookInitialSettingUiState {
    override suspend fun invoke(state: CombookInitialSettingUiState, logout: LogoutUiState) =
        LogoutStateCombiner.combine(state, logout)
}

/** The pick-up person row; no row while the pick-up detail is not loaded. */
internal fun PresenceCombookRvItemMapper.createPickUpPersonItems(
    context: Context,
    pickupDetail: PickUpDetail?,
    users: List<UserPickUpperIdWithRelationShip>,
    isEnable: Boolean,
): List<SingleSelectItem> = pickupDetail?.let { createPickUpPersonItems(context, it, users, isEnable) }.orEmpty()

internal fun PresenceCombookRvItemMapper.createAddItems(
    kidList: List<Any>,
    iconResId: Int?,
    title: String,
    privateMode: Boolean,
): List<AddItem> = createAddItems(kidList, iconResId, title, privateMode)

/** A time row: [time] is the chosen time, [defaultTime] the picker's start; [isArrow] is the row's look. */
internal fun TimePickItem(title: String, time: LocalTime?, defaultTime: LocalTime, isArrow: Boolean, isEditable: Boolean) =
    com.sytaria.hiyoko.family.ui.communicationbook.home.TimePickItem(
        title = title, value = time, defaultPickerTime = defaultTime, enable = isEditable,
    )

/** A new sleep record: recordId -1 until the save gives it its local id; the default span 21:00 to 06:00. */
internal fun Sleep(recordId: Long) =
    com.sytaria.hiyoko.family.ui.vo.combook.Sleep(recordId, -1L, LocalDate.now(), LocalTime.of(21, 0), LocalTime.of(6, 0))

/** Navigation of the settings screen's rows. */
object NavigationHelper {
    fun navigate(navController: NavController, directions: NavDirections) = navController.navigateSafely(directions)
}

/**
 * The kid [kidId] at [schoolId] of the family's loaded kids becomes the screen's kid (toolbar and save); the loader
 * passes the family (its KidRequest's), the school and the kid.
 */
internal fun PresenceCombookInitialSettingsViewModel.onKidLoaded(
    kids: List<KidWithKidIconAndSchool>, schoolId: Long, kidId: Long,
) = callback(kidId, schoolId)(kids)

/** The kid's classrooms, asked by the kid's family (InitPresenceSettings' first id). */
internal fun KidPresenceRequest(schoolId: Long, kidId: Long, refresh: Boolean) =
    com.sytaria.hiyoko.shared.domain.kid.KidPresenceRequest(schoolId, kidId, refresh)

/** The settings of the kid's classroom [classId] at school [classSchoolId]. */
internal fun PresenceCombookSettingsParams(id: Long, classSchoolId: Long, classId: Long, kidId: Long, refresh: Boolean) =
    com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettingsParams(id, classSchoolId, classId, kidId, refresh)

/**
 * The kid's stored initial values at the school (InitPresenceSettings passes the family, the kid and the school), read
 * as the entry reads them.
 */
internal fun PresenceCombookRequest(kindergartenId: Long, kidId: Long, classroomId: Long) =
    com.sytaria.hiyoko.shared.domain.combook.home.presence.GetPresenceCombookRequest(kidId, -1L, classroomId)

/** The loaded initial settings: the first becomes the screen's combook; with none the form keeps its defaults. */
internal class DispatchingLambda(private val kind: Int, private val viewModel: PresenceCombookInitialSettingsViewModel) :
    (List<com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook>) -> Unit {
    override fun invoke(list: List<com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook>) {
        val initial = list.firstOrNull() ?: return
        viewModel.presenceCombookState.value = PresenceCombookMapper.toVoPresenceCombook(initial)
    }
}
