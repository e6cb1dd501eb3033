package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem
import com.sytaria.hiyoko.family.ui.vo.combook.Breastfeed
import com.sytaria.hiyoko.family.ui.vo.combook.CombookPhoto
import com.sytaria.hiyoko.family.ui.vo.combook.Milk
import com.sytaria.hiyoko.family.ui.vo.combook.Sleep
import com.sytaria.hiyoko.family.ui.vo.combook.Toilet
import com.sytaria.hiyoko.shared.domain.combook.home.presence.DeletePickUpperUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.DeletePresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.DeletedPhoto
import com.sytaria.hiyoko.shared.domain.combook.home.presence.FetchPresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetCombookHomeUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetPresenceRecordUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetPresenceUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceHomeUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceSyncUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.UpdatePresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.CombookIdParams
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookIdParams2
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookIdUpdateParams
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookIdValue
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceParams2
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SchoolCombookIdParams
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SchoolCombookIdQueryParams
import com.sytaria.hiyoko.shared.result.successOr
import com.sytaria.hiyoko.shared.domain.error.AppError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.sytaria.hiyoko.family.ui.mapper.combook.CombookPhotoMapper.toCombookPhoto
import com.sytaria.hiyoko.family.ui.mapper.combook.ToiletConditionMapper
import com.sytaria.hiyoko.shared.domain.combook.home.presence.ToiletAtHome
import java.time.LocalTime

// 健康・在宅
class PresenceCombookDetailsViewModel(
    internal val dispatcher: CoroutineDispatcher,
    private val photoAtHomeWithFilesUseCase: PresenceSyncUseCase,
    internal val temperatureUseCase: GetPresenceRecordUseCase,
    internal val toiletUseCase: DeletePickUpperUseCase,
    internal val sleepUseCase: GetCombookHomeUseCase,
    internal val milkUseCase: PresenceHomeUseCase,
    internal val breastfeedUseCase: GetPresenceUseCase,
    internal val explicitNoneMilkUseCase: DeletePresenceCombookUseCase,
    internal val explicitNoneBreastfeedUseCase: FetchPresenceCombookUseCase,
    internal val explicitNoneToiletUseCase: UpdatePresenceCombookUseCase,
) : BaseViewModel() {
    /**
     * Has no replay or buffer, so a value emitted while nothing collects is dropped.
     */
    internal val refresh: MutableSharedFlow<Unit> = MutableSharedFlow()
    /**
     * Stays null until loadAll sets it. The derived states read null as no error and no change,
     * and every branch of isAnyEdited stays false while it is null.
     */
    private val combookDetail: MutableStateFlow<PresenceInitialDetailState?> = MutableStateFlow(null)

    /**
     * The last fetched photos, set only by updatePhotos. updateSelectedPhotos uses them as the
     * baseline when it works out deletedPhotos.
     */
    internal var combookPhotos: List<CombookPhoto> = emptyList()
    /**
     * Replaced as a whole on each updateSelectedPhotos call rather than added to, so it always
     * reflects the latest pick only.
     */
    var deletedPhotos: List<DeletedPhoto> = mutableListOf()
        private set
    /**
     * Holds Fetched entries for server photos and Local entries for newly picked URIs, in display
     * order.
     */
    internal val selectedPhotos = MutableStateFlow<List<SelectedPhoto>>(emptyList())

    /**
     * These flags have three states: null means not loaded, and true means the section was
     * recorded as none. The section states expose both f == true and the raw value, so null and
     * false stay distinct.
     */
    internal val toiletNoneFlag: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    internal val milkNoneFlag: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    internal val breastfeedNoneFlag: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    /**
     * Null entries are values that are not entered. isAnyEdited ignores them, and
     * handleTemperatureList keeps them in place so positions do not shift.
     */
    internal val temperatures = MutableStateFlow<List<Float?>>(listOf())
    internal val toilets = MutableStateFlow<List<DetailItem.ToiletItem>>(listOf())
    internal val sleeps = MutableStateFlow<List<DetailItem.SleepItem>>(listOf())
    internal val milks = MutableStateFlow<List<DetailItem.MilkItem>>(listOf())
    internal val breastfeeds = MutableStateFlow<List<DetailItem.BreastfeedItem>>(listOf())
    /**
     * Feeds detailsState only. temperatures feeds temperatureState and isAnyEdited, and loadAll
     * fills both in the same coroutine.
     */
    internal val temperatureListState = MutableStateFlow<List<DetailItem.TemperatureItem>>(listOf())
    /**
     * Has no replay, so errors emitted while no collector is active are lost.
     */
    internal val errorEvents = MutableSharedFlow<List<AppError>>()
    /** The detail rows DetailsItemsCollector hands on. */
    internal val items = MutableSharedFlow<List<DetailItem>>()
    /** The custom item rows (first) as SubmittedPresenceCombookCollector reads them; nothing loads them yet. */
    internal val customItems = MutableStateFlow<Pair<List<CustomItem>, Boolean>>(Pair(emptyList(), false))
    internal val combookSettings = MutableStateFlow(com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings())

    /** Load results of the detail sections (LoadSleepListJob, TemperatureListLoader, ...). */
    internal fun showError(errors: List<AppError>) {
        // Launched because emit on a SharedFlow with no buffer suspends until collectors take the
        // value.
        viewModelScope.launch { errorEvents.emit(errors) }
    }

    internal fun handleTemperatureList(list: Any?) {
        // Input that is not a list gives an empty list. Elements that are not Float become null
        // instead of being dropped: listOf(36.5f, "x") gives [36.5, null].
        temperatures.value = (list as? List<*>).orEmpty().map { it as? Float }
    }

    internal fun handleToiletList(list: Any?) {
        // Elements of another type are dropped before numbering, so indexes stay contiguous from
        // 0. A list [Toilet, "x", Toilet] gives rows with indexes 0 and 1. The sleep, milk and
        // breastfeed handlers below follow the same rule.
        toilets.value = (list as? List<*>).orEmpty().filterIsInstance<Toilet>().mapIndexed { i, toilet -> DetailItem.ToiletItem(i, toilet) }
    }

    internal fun handleSleepList(list: Any?) {
        sleeps.value = (list as? List<*>).orEmpty().filterIsInstance<Sleep>().mapIndexed { i, sleep -> DetailItem.SleepItem(i, sleep) }
    }

    internal fun handleMilkList(list: Any?) {
        milks.value = (list as? List<*>).orEmpty().filterIsInstance<Milk>().mapIndexed { i, milk -> DetailItem.MilkItem(i, milk) }
    }

    internal fun handleBreastfeedList(list: Any?) {
        breastfeeds.value = (list as? List<*>).orEmpty().filterIsInstance<Breastfeed>().mapIndexed { i, b -> DetailItem.BreastfeedItem(i, b) }
    }

    /**
     * A null flag is passed straight through, which sets the section back to the not-loaded state.
     */
    internal fun handleExplicitNoneMilk(flag: Boolean?) { milkNoneFlag.value = flag }

    internal fun handleExplicitNoneBreastfeed(flag: Boolean?) { breastfeedNoneFlag.value = flag }

    internal fun handleExplicitNoneToilet(flag: Boolean?) { toiletNoneFlag.value = flag }

    /** The combook whose details are shown (a saved draft's id). */
    internal var presenceCombookId = -1L

    /**
     * Without the JVM name, this function's signature would clash with the generated setter of the
     * presenceCombookId property.
     */
    @JvmName("updatePresenceCombookId")
    internal fun setPresenceCombookId(id: Long) {
        presenceCombookId = id
    }

    /** Reloads the photos of one combook; a null date asks for the combook's own photos. */
    internal fun loadRequestDatePhotos(date: java.time.LocalDate?, combookId: Long) {
        // A failed result goes through successOr(null) to an empty list, so the photos shown are
        // cleared instead of kept. updatePhotos then starts its own coroutine in viewModelScope.
        viewModelScope.launch(dispatcher) {
            // The stored photos (PhotoAtHome) as the form shows them.
            updatePhotos((photoAtHomeWithFilesUseCase.executeWithDispatcher(PresenceParams2(combookId, date?.toString() ?: "", true)).successOr(null)?.first() ?: emptyList()).map { it.toCombookPhoto() })
        }
    }

    /**
     * Pairs the selected photos with combookDetail's error flag. The combine runs on dispatcher,
     * and upstream stops once no subscriber has been present for FLOW_SUBSCRIPTION_TIMEOUT. Until
     * the first combination arrives, subscribers see an empty list and false.
     */
    val photoState: StateFlow<Pair<List<SelectedPhoto>, Boolean>> = combine(
        selectedPhotos,
        combookDetail,
    ) { s, c -> s to (c?.hasError ?: false) }
        .flowOn(dispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            initialValue = emptyList<SelectedPhoto>() to false,
        )

    /** The photo rows and their flag under the name the comment row reads. */
    val detailItemsState get() = photoState

    /**
     * The Triple holds the values, hasError and isTemperatureChanged. Both flags are false until
     * loadAll gives combookDetail a value.
     */
    val temperatureState: StateFlow<Triple<List<Float?>, Boolean, Boolean>> = combine(
        temperatures,
        combookDetail,
    ) { t, c -> Triple(t, c?.hasError ?: false, c?.isTemperatureChanged ?: false) }
        .flowOn(dispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            initialValue = Triple(emptyList(), false, false),
        )

    /**
     * first is true only when the none flag is exactly true, and third passes the raw flag
     * through. A flag of null gives (false, error, null), and false gives (false, error, false).
     * milkState and breastfeedState are built the same way from their own flags.
     */
    val toiletState: StateFlow<Triple<Boolean, Boolean, Boolean?>> = combine(combookDetail, toiletNoneFlag) { c, f ->
        Triple(f == true, c?.hasError ?: false, f)
    }
        .flowOn(dispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            initialValue = Triple(false, false, null),
        )

    /**
     * Unlike the other sections, this reads the sleep-specific hasSleepError and isSleepChanged
     * instead of the shared hasError.
     */
    val sleepState: StateFlow<Triple<List<DetailItem.SleepItem>, Boolean, Boolean>> = combine(
        sleeps,
        combookDetail,
    ) { s, d -> Triple(s, d?.hasSleepError ?: false, d?.isSleepChanged ?: false) }
        .flowOn(dispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            initialValue = Triple(emptyList(), false, false),
        )

    val milkState: StateFlow<Triple<Boolean, Boolean, Boolean?>> = combine(combookDetail, milkNoneFlag) { c, f ->
        Triple(f == true, c?.hasError ?: false, f)
    }
        .flowOn(dispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            initialValue = Triple(false, false, null),
        )

    val breastfeedState: StateFlow<Triple<Boolean, Boolean, Boolean?>> = combine(
        combookDetail,
        breastfeedNoneFlag,
    ) { c, f ->
        Triple(f == true, c?.hasError ?: false, f)
    }
        .flowOn(dispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            initialValue = Triple(false, false, null),
        )

    // true once any section (temperature, toilet, milk, breastfeed, sleep) has been edited
    /** All detail rows loaded (first) and whether the combook detail reported an error (second). */
    val detailsState: StateFlow<Pair<List<DetailItem>, Boolean>> = combine(
        toilets, sleeps, milks, breastfeeds, temperatureListState,
    ) { t, s, m, b, temp -> t + s + m + b + temp }
        .combine(combookDetail) { rows, c -> rows to (c?.hasError ?: false) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<DetailItem>() to false)

    /**
     * Each branch is true only once combookDetail is set. Temperature counts when any value is not
     * null. Toilet, milk and breastfeed count when rows exist or the none flag is true, and sleep
     * counts when rows exist. Rows loaded by loadAll therefore count too: one fetched milk row
     * makes the result true. Each inner stateIn runs only while the outer flow collects it.
     */
    val isAnyEdited: StateFlow<Boolean> = combine(
        combine(temperatures, combookDetail) { t, c -> c != null && t.any { it != null } }
            .flowOn(dispatcher)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), false),
        combine(toilets, toiletNoneFlag, combookDetail) { items, none, c -> c != null && (items.isNotEmpty() || none == true) }
            .flowOn(dispatcher)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), false),
        combine(milks, milkNoneFlag, combookDetail) { items, none, c -> c != null && (items.isNotEmpty() || none == true) }
            .flowOn(dispatcher)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), false),
        combine(breastfeeds, breastfeedNoneFlag, combookDetail) { items, none, c -> c != null && (items.isNotEmpty() || none == true) }
            .flowOn(dispatcher)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), false),
        combine(sleeps, combookDetail) { s, c -> c != null && s.isNotEmpty() }
            .flowOn(dispatcher)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), false),
    ) { temperature, toilet, milk, breastfeed, sleep -> temperature || toilet || milk || breastfeed || sleep }
        .flowOn(dispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            initialValue = false,
        )

    /**
     * Launched in viewModelScope so the two fields are assigned together, even when callers run on
     * dispatcher. Any local picks are replaced by Fetched entries.
     */
    internal fun updatePhotos(photos: List<CombookPhoto>) {
        viewModelScope.launch {
            combookPhotos = photos
            selectedPhotos.value = photos.map { SelectedPhoto.Fetched(it) }
        }
    }

    /**
     * Replaces the row with the same breastfeedRecordId, or appends one, then sorts by time
     * (stable, so equal times keep their order) and renumbers. With rows at 9:00 (0) and 12:00
     * (1), adding 10:30 appends it, sorts, and gives 9:00=0, 10:30=1, 12:00=2. A single row is not
     * sorted, because sorting would not change it.
     */
    fun updateBreastfeed(breastfeed: Breastfeed) {
        val index = breastfeeds.value.indexOfFirst { it.breastfeed.breastfeedRecordId == breastfeed.breastfeedRecordId }

        val newBreastfeeds = breastfeeds.value.toMutableList()
        if (index == -1) {
            newBreastfeeds.add(DetailItem.BreastfeedItem(breastfeed = breastfeed))
        } else {
            newBreastfeeds[index] = DetailItem.BreastfeedItem(breastfeed = breastfeed)
        }
        if (newBreastfeeds.size > 1) {
            newBreastfeeds.sortWith { a, b -> a.breastfeed.time.compareTo(b.breastfeed.time) }
        }
        // The new item is built with a default index, so renumbering after the sort is what makes
        // indexes match positions.
        breastfeeds.value = newBreastfeeds.mapIndexed { i, item -> item.copy(index = i) }
    }

    /**
     * Same insert-or-replace, sort and renumber as updateBreastfeed, matched on milk id.
     */
    fun updateMilk(milk: Milk) {
        val index = milks.value.indexOfFirst { it.milk.id == milk.id }
        val newMilks = milks.value.toMutableList()
        if (index == -1) {
            newMilks.add(DetailItem.MilkItem(milk = milk))
        } else {
            newMilks[index] = DetailItem.MilkItem(milk = milk)
        }
        if (newMilks.size > 1) {
            newMilks.sortWith { a, b -> a.milk.time.compareTo(b.milk.time) }
        }
        milks.value = newMilks.mapIndexed { i, item -> item.copy(index = i) }
    }

    /**
     * A row matches only when both recordId and sleepId are equal, so two sleeps sharing a
     * recordId stay separate rows. Rows are ordered by startTime.
     */
    fun updateSleep(sleep: Sleep) {
        val index = sleeps.value.indexOfFirst {
            it.sleep.recordId == sleep.recordId &&
                it.sleep.sleepId == sleep.sleepId
        }
        val newSleeps = sleeps.value.toMutableList()
        if (index == -1) {
            newSleeps.add(DetailItem.SleepItem(sleep = sleep))
        } else {
            newSleeps[index] = DetailItem.SleepItem(sleep = sleep)
        }
        // sleeps are sorted even when only one is present
        val comparator: (DetailItem.SleepItem, DetailItem.SleepItem) -> Int = { a, b ->
            a.sleep.startTime.compareTo(b.sleep.startTime)
        }
        newSleeps.sortWith(comparator)
        sleeps.value = newSleeps.mapIndexed { i, item -> item.copy(index = i) }
    }

    /**
     * Same insert-or-replace, sort and renumber as updateBreastfeed, matched on toilet id and
     * ordered by time.
     */
    fun updateToilet(toilet: Toilet) {
        val index = toilets.value.indexOfFirst { it.toilet.id == toilet.id }
        val newToilets = toilets.value.toMutableList()
        if (index == -1) {
            newToilets.add(DetailItem.ToiletItem(toilet = toilet))
        } else {
            newToilets[index] = DetailItem.ToiletItem(toilet = toilet)
        }
        if (newToilets.size > 1) {
            newToilets.sortWith { a, b -> a.toilet.time.compareTo(b.toilet.time) }
        }
        toilets.value = newToilets.mapIndexed { i, item -> item.copy(index = i) }
    }

    /**
     * Resets combookDetail to a fresh state that is not null, which lets the derived states report
     * edits. It then starts independent coroutines whose finishing order is not fixed. Each
     * section keeps its old value until its own coroutine overwrites it.
     */
    fun loadAll(combookId: Long) {
        combookDetail.value = PresenceInitialDetailState()
        viewModelScope.launch(dispatcher) {
            updatePhotos(photoAtHomeWithFilesUseCase(combookId))
        }
        viewModelScope.launch(dispatcher) {
            temperatures.value = temperatureUseCase(combookId)
            // Runs after temperatures is set in the same coroutine, so the raw values appear
            // before the temperature rows.
            temperatureListState.value = temperatureRows(combookId)
        }
        viewModelScope.launch(dispatcher) {
            toilets.value = toiletUseCase(combookId).mapIndexed { i, toilet -> DetailItem.ToiletItem(i, toilet) }
        }
        viewModelScope.launch(dispatcher) {
            sleeps.value = sleepUseCase(combookId).mapIndexed { i, sleep -> DetailItem.SleepItem(i, sleep) }
        }
        viewModelScope.launch(dispatcher) {
            milks.value = milkUseCase(combookId).mapIndexed { i, milk -> DetailItem.MilkItem(i, milk) }
        }
        viewModelScope.launch(dispatcher) {
            breastfeeds.value = breastfeedUseCase(combookId).mapIndexed { i, breastfeed -> DetailItem.BreastfeedItem(i, breastfeed) }
        }
        viewModelScope.launch(dispatcher) {
            milkNoneFlag.value = explicitNoneMilkUseCase(combookId)
        }
        viewModelScope.launch(dispatcher) {
            breastfeedNoneFlag.value = explicitNoneBreastfeedUseCase(combookId)
            // Runs after the breastfeed flag in the same coroutine, so the toilet flag waits for
            // that call to return.
            toiletNoneFlag.value = explicitNoneToiletUseCase(combookId)
        }
    }

    /** The toilet entries of a combook (the use case itself takes any params and returns a flow when invoked). */
    private suspend fun toiletUseCase(combookId: Long): List<Toilet> =
        (toiletUseCase.executeWithDispatcher(SchoolCombookIdQueryParams(combookId)).successOr(null) as? List<*>).orEmpty()
            .filterIsInstance<ToiletAtHome>().map { Toilet(it.toiletId, it.toiletId, null, LocalTime.parse(it.time), ToiletConditionMapper.toToiletCondition(it.condition)) }

    /** The photos of a combook on a date (PresenceParams2: combook id, date, force fetch). */
    internal suspend fun getPhotoListUseCase(params: PresenceParams2) = photoAtHomeWithFilesUseCase.executeWithDispatcher(params)

    /** The photos of a combook. */
    internal suspend fun loadCombookPhotos(combookId: Long) = updatePhotos(photoAtHomeWithFilesUseCase(combookId))

    /** The name the result listeners use for loadAll. */
    fun loadDetails(combookId: Long) = loadAll(combookId)

    /** A sleep row's remove button (SleepItemSelectionHandler): the row goes. */
    fun selectSleep(sleep: Sleep) = removeSleep(sleep)

    fun removeSleep(sleep: Sleep) {
        // Removal matches on both recordId and sleepId and removes only the first matching item.
        // The rest are renumbered from 0.
        val index = sleeps.value.indexOfFirst {
            it.sleep.recordId == sleep.recordId &&
                it.sleep.sleepId == sleep.sleepId
        }
        // A sleep with no match returns early, so sleeps keeps its current value and nothing is
        // emitted.
        if (index == -1) return
        val newSleeps = sleeps.value.toMutableList()
        newSleeps.removeAt(index)
        sleeps.value = newSleeps.mapIndexed { i, item -> item.copy(index = i) }
    }

    /**
     * uris is taken as the full new pick, and the result follows its order. A URI reuses an
     * existing entry when it is a Local with the same uri, or a Fetched photo with a file whose
     * parsed downloadUrl equals it. Otherwise it gets a new Local stamped with System.nanoTime().
     * Entries missing from uris drop out. For example, [Fetched A(u1), Local(u2)] with uris [u2,
     * u3] gives [that Local(u2), new Local(u3)].
     */
    fun updateSelectedPhotos(uris: Array<Uri>) {
        selectedPhotos.value = if (selectedPhotos.value.isEmpty()) {
            // With nothing selected there is nothing to match against, so every URI becomes a new
            // Local.
            uris.map { SelectedPhoto.Local(System.nanoTime(), null, it) }
        } else {
            uris.map { uri ->
                selectedPhotos.value.find {
                    when (it) {
                        is SelectedPhoto.Fetched -> it.photo.photoFiles.find { pf -> Uri.parse(pf.downloadUrl) == uri } != null
                        is SelectedPhoto.Local -> it.uri == uri
                    }
                }
                    ?: SelectedPhoto.Local(System.nanoTime(), null, uri)
            }
        }
        // Computed from combookPhotos, not from the selection. A fetched photo counts as deleted
        // only when none of its files' download URLs is among uris, so an empty uris array marks
        // every fetched photo as deleted.
        deletedPhotos = combookPhotos
            .filter { c -> c.photoFiles.none { f -> Uri.parse(f.downloadUrl) in uris } }
            .map { DeletedPhoto(id = it.photoId) }
    }
}
