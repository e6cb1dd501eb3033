/*
 * Turns each value from an upstream flow into what the downstream collector receives, using the
 * rule picked by the integer kind set at construction. Each emit casts the value to the type its
 * kind expects. It then forwards the value, forwards something derived from it (a Boolean, a coil
 * Size or a Success wrapper), or drops it. Kinds with a hard cast throw ClassCastException on a
 * value of the wrong type. Kinds 8, 10, 13 and 16 use a safe cast, so they silently drop such a
 * value instead.
 */
package androidx.datastore.core

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.unit.Constraints
import androidx.paging.LoadState
import androidx.paging.CombinedLoadStates
import coil.size.Dimension.Pixels
import coil.size.Dimension.Undefined
import com.sytaria.hiyoko.family.ui.TabPageArgs
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.MissingPunchItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookAndSettings
import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageSetting
import com.sytaria.hiyoko.shared.domain.school.School
import com.sytaria.hiyoko.shared.domain.school.SchoolWithKids
import com.sytaria.hiyoko.shared.result.Success
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Collector which maps or filters each emitted value according to [kind] before passing it on to [downstream].
 */
class v(val downstream: FlowCollector<Any?>, val kind: Int): FlowCollector<Any?>{
	override suspend fun emit(value: Any?) {
		when(kind){
			// Kinds 0 and 1 were the DataStore and paging libraries' own collectors, which the shrinker
			// merged in here; no caller uses them.
			2 -> (value as Pair<*, *>).second?.let{
				downstream.emit(it)
			}
			3 -> (value as Size).run {
				val coilSize = when {
					isUnspecified -> coil.size.Size.ORIGINAL
					// A side under half a pixel would round to zero, so such sizes emit nothing.
					// For example, 0.4×100 is dropped and 100.6×50.2 becomes
					// Pixels(101)×Pixels(50). An infinite side becomes Undefined.
					width >= 0.5 && height >= 0.5 -> coil.size.Size(
						width = if (width.isFinite()) Pixels(width.roundToInt()) else Undefined,
						height = if (height.isFinite()) Pixels(height.roundToInt()) else Undefined
					)
					else -> null
				}
				if (coilSize != null) downstream.emit(coilSize)
			}
			4 -> (value as Constraints).run{
				val coilSize = when{
					// Zero constraints emit nothing. Otherwise each bounded axis maps to its max
					// and each unbounded axis maps to Undefined.
					isZero -> null
					else -> coil.size.Size(
						width = if (hasBoundedWidth) Pixels(maxWidth) else Undefined,
						height = if (hasBoundedHeight) Pixels(maxHeight) else Undefined
					)
				}
				if (coilSize != null) downstream.emit(coilSize)
			}
			5 -> downstream.emit((value as List<Any>).filterIsInstance<MissingPunchItem.Punch>().let {
				// This is true only when at least one Punch has a non-null time, since any already
				// fails on an empty list.
				it.isNotEmpty() && it.any {it.time != null}
			})
			6 -> downstream.emit((value as SchoolWithKids?) != null)
			7 -> (value as Pair<*, *>).run{ with(first != null || second != null){if (this) downstream.emit(value)}}
			8 -> (value as? TabPageArgs.CombookArgs)?.run{downstream.emit(this)}
			9 -> (value as SelectedIds).let { if (it.kidId != -1L) downstream.emit(value) }
			10 -> (value as? TabPageArgs.CombookArgs)?.run{downstream.emit(this)}
			// Modes 11 and 23 have no caller (androidx.paging.p indexes 10 and 22 are unused); they read fields their types lack.
			12 -> (value as PresenceCombookAndSettings).let {
				// Emits true when the combook date is not today, or when the clock is before
				// 04:00. A combook dated today at 09:00 gives false.
				downstream.emit(
					it.presenceCombook.date != LocalDate.now()
							|| LocalTime.now() < LocalTime.of(4, 0))
			}
			13 -> (value as? TabPageArgs.CombookArgs)?.run{downstream.emit(this)}
			// Forwards the states only while refresh is Loading; every other state is dropped.
			14 -> (value as CombinedLoadStates).let { if (it.refresh is LoadState.Loading) downstream.emit(value) }
			15 -> (value as CombinedLoadStates).let { if (it.refresh is LoadState.Loading) downstream.emit(value) }
			16 -> (value as? TabPageArgs.MenuArgs)?.apply{downstream.emit(this)}
			17 -> (value as Pair<*, *>).let {
				// Both elements must be Numbers, or the cast throws. A -1 on either side drops the
				// pair.
				if ((it.first.run{this as Number}.toLong()) != -1L && (it.second.run{this as Number}.toLong() != -1L))
					downstream.emit(value)
			}
			18 -> downstream.emit((value as School?) != null)
			// This is true only when the timestamp's date is strictly before today, so any time
			// today gives false.
			19 -> (value as LocalDateTime).let { downstream.emit(it.toLocalDate() < LocalDate.now())}
			20 -> downstream.emit((value as School?) != null)
			21 -> downstream.emit((value as Classroom?) != null)
			22 -> downstream.emit((value as Classroom?) != null)
			24 -> (value as CombinedLoadStates).let { if (it.refresh is LoadState.Loading) downstream.emit(value) }
			// Wraps the value in Success unconditionally, including null.
			25 -> downstream.emit(Success(value))
			26 -> downstream.emit(Success(value))
			27 -> (value as DirectMessageSetting).apply{downstream.emit(Success(this))}
			// Kind 28 and every unmatched kind cast the value to List, so a value that is not a
			// list throws here.
			28 -> (value as List<*>).apply{downstream.emit(Success(this))}
			else -> (value as List<*>).apply{downstream.emit(Success(this))}
		}
	}
}
