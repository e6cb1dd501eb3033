package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.os.Parcelable
import android.view.ActionMode
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookBinding
import com.sytaria.hiyoko.family.ui.communicationbook.CombookItemAdapter
import java.time.LocalTime
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.parcelize.Parcelize

// Names SubmittedPresenceCombookFragment uses for its long-press edit and its pick-up change.

/** The detail rows of the submitted screen that a long press edits. */
enum class CombookType { SUPPER_NIGHT_DETAIL, BREAKFAST_DETAIL, MEDICINE_DETAIL, HOSPITAL_RECORD_DETAIL }

/** A long-press listener of a submitted row: its position in its adapter and the row's binding. */
internal fun SubmittedPresenceActionHandler(onLongClick: (Int, LayoutItemCombookBinding) -> Unit) = onLongClick

/** The row binding a long press last came from, per adapter. */
private val pressedRows = WeakHashMap<CombookItemAdapter, LayoutItemCombookBinding>()

/** The adapter's row that was last long-pressed (null before any). */
internal val CombookItemAdapter.viewHolder: LayoutItemCombookBinding? get() = pressedRows[this]

/** The value text of a row. */
internal val LayoutItemCombookBinding.tvType: TextView get() = tvValue

/** A row adapter whose long press reports the row's position and binding to the listener. */
internal fun CombookItemAdapter(onLongClickListener: (Int, LayoutItemCombookBinding) -> Unit): CombookItemAdapter {
    lateinit var adapter: CombookItemAdapter
    adapter = CombookItemAdapter(onItemLongClick = { view: View ->
        val row = generateSequence(view) { it.parent as? View }.first { it.parent is RecyclerView }
        val binding = LayoutItemCombookBinding.bind(row)
        pressedRows[adapter] = binding
        onLongClickListener((row.parent as RecyclerView).getChildViewHolder(row).bindingAdapterPosition, binding)
    })
    return adapter
}

/** Starts the edit action mode on the screen (kept while it is open); none without a callback. */
internal fun PresenceCombookDetailsViewModel.startActionMode(
    fragment: SubmittedPresenceCombookFragment, position: Int, type: CombookType,
): ActionMode? = fragment.actionModeCallback?.let { fragment.view?.startActionMode(it, ActionMode.TYPE_FLOATING) }

/** The submitted pick-up as the change sheet receives it. */
@Parcelize
data class PickupDetailBundle(
    val mailAddress: String?,
    val secondMailAddress: String?,
    val pickupName: String?,
    val user: Long?,
    val familyAddressID: Long,
    val runStartTime: LocalTime?,
    val runEndTime: LocalTime?,
) : Parcelable

/** Pick-up time of the submitted combook (start and end of the pick-up run). */
@Parcelize
data class PickupInfo(
    val mailAddress: String?,
    val familyAddressID: Long,
    val runStartTime: LocalTime?,
    val runEndTime: LocalTime?,
) : Parcelable

/** Who picks up (display name) and the user id behind it. */
data class PickupPerson(val name: String, val user: Long)

object SubmittedPresenceCombookFragmentDirections {
    /** The comm book's pick-up change dialog, with the current pick-up and the result key. */
    fun toPickupDetailSheet(data: PickupDetailBundle, requestKey: String): NavDirections = object : NavDirections {
        override val actionId = R.id.action_commbookFragment_to_changePickupConfirmationDialogFragment
        override val arguments = bundleOf("data" to data, "requestKey" to requestKey)
    }
}

/** The submitted screen's ui state (progress, errors) into PresenceCombookUiStateCollector. */
internal class SubmittedPresenceStateCollector(private val fragment: SubmittedPresenceCombookFragment) {
    suspend operator fun invoke() {
        fragment.presenceCombookViewModel.uiState.collect(PresenceCombookUiStateCollector(fragment))
    }

    suspend fun collect() = invoke()
}

/** The submitted screen's collection block, run while its view is in the lifecycle state. */
internal class SubmittedPresenceCollectBlock(private val fragment: SubmittedPresenceCombookFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        SubmittedPresenceStateCollector(fragment)()
    }
}

/** The message snackbar kind (its action does nothing). */
typealias SnackbarType = com.sytaria.hiyoko.family.ui.base.SnackBarType

/** BaseFragment.showSnackBar against the activity's content view. */
internal fun com.sytaria.hiyoko.family.ui.base.BaseFragment.showSnackbar(view: View?, message: String?, action: () -> Unit, actionStr: CharSequence?) =
    showSnackBar(view!!, message, action, actionStr)

// Names PresenceResultListener and PresenceUpdateLambda use.
/** The combook held in the state (the state holds the combook itself). */
internal val com.sytaria.hiyoko.family.ui.vo.combook.PresenceCombook.combook get() = this
internal val com.sytaria.hiyoko.family.ui.vo.combook.PresenceCombook.id get() = presenceCombookId
internal val com.sytaria.hiyoko.shared.domain.school.School.id get() = schoolId
internal val com.sytaria.hiyoko.family.ui.timeline.TimelineViewModel.newsState get() = toolbarState
/** Reloads the pick-up detail of a combook (the date is the combook's own). */
@Suppress("UNUSED_PARAMETER")
internal fun PickupDetailViewModel.refreshPickupDetail(combookId: Long, date: java.time.LocalDate?) = loadPickupDetail(combookId)
internal fun PresenceCombookDetailsViewModel.setCombookId(combookId: Long) = setPresenceCombookId(combookId)
/** The photos of the submitted combook. */
internal suspend fun PresenceCombookDetailsViewModel.loadPickupPhotos(combookId: Long) = loadCombookPhotos(combookId)
/** The screen tracker (the submitted screen's analytics logger). */
internal val SubmittedPresenceCombookFragment.deferredLogoutSource get() = analyticsLogger
