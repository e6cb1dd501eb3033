/*
 * Renders the screen for a submitted presence communication book from several flows, with the
 * constructor's integer choosing how each emitted value is read. Type 0 toggles the progress bar
 * from logout state and leaves to the launcher on success. Type 1 shows a success snackbar, and
 * type 2 enables or disables the change-pickup button. Type 3 turns a book-and-settings pair into
 * one-row lists for a fixed set of section adapters, or into an empty message. Any other type maps
 * custom items into the custom-item adapter. Every branch writes straight into the fragment's
 * binding, adapters or view models, so the fragment must have its view and adapters set up before
 * collection starts.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.view.View
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.SnackBarType
import com.sytaria.hiyoko.family.ui.communicationbook.CommBookFragmentDirections
import com.sytaria.hiyoko.family.ui.communicationbook.DividerType
import com.sytaria.hiyoko.family.ui.communicationbook.Item
import com.sytaria.hiyoko.family.ui.communicationbook.home.EmptyMessage
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import kotlinx.coroutines.flow.FlowCollector
import java.time.format.DateTimeFormatter

/**
 * Collects the flows observed by [SubmittedPresenceCombookFragment];
 * [collectorType] selects which flow the emitted values come from.
 */
class SubmittedPresenceCombookCollector(
    private val fragment: SubmittedPresenceCombookFragment,
    private val collectorType: Int
) : FlowCollector<Any?> {

    /**
     * The unchecked casts to Pair and List cannot check their type arguments at runtime, so the
     * warning is suppressed rather than avoided.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The value is cast according to collectorType alone, so wiring a flow to the wrong type
        // number makes the cast throw ClassCastException on the first emission.
        when (collectorType) {
            0 -> {
                // Only Loading shows the progress bar, and the other three named states hide it;
                // any other LogoutUiState subtype falls to the else branch and leaves the bar as
                // it is.
                when (value as LogoutUiState) {
                    is LogoutUiState.LogoutResult.Loading -> {
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }
                    is LogoutUiState.NoLogout -> {
                        fragment.binding.progressBar.visibility = View.GONE
                    }
                    is LogoutUiState.LogoutResult.Success -> {
                        fragment.binding.progressBar.visibility = View.GONE
                        // The bar is hidden before leaving, and the fragment's
                        // cancelWorkAndNavigate is handed the launcher action generated for the
                        // communication book graph.
                        fragment.cancelWorkAndNavigate(CommBookFragmentDirections.actionToLauncher())
                    }
                    is LogoutUiState.LogoutResult.Error -> {
                        fragment.binding.progressBar.visibility = View.GONE
                    }
                    else -> Unit
                }
            }
            1 -> {
                // The emitted value is ignored and any emission shows the same pickup-changed
                // message; if the fragment has no activity, the message is read but nothing is
                // shown.
                val message = fragment.getString(R.string.message_pickup_changed)
                fragment.activity?.let {
                    fragment.showSnackbar(
                        it.findViewById<View>(android.R.id.content),
                        message,
                        SnackBarType.SUCCESS,
                        null
                    )
                }
            }
            2 -> {
                // The value must be a non-null Boolean: a null emission fails the cast and throws
                // instead of disabling the button.
                fragment.binding.btnChangePickup.isEnabled = value as Boolean
            }
            3 -> {
                // The first element carries the book and the settings that gate each section, and
                // the second tells whether to show data or an empty-state message.
                val pair = value as Pair<PresenceCombookAndSettings, EmptyMessage>
                val combookAndSettings = pair.first
                val emptyMessage = pair.second
                val presenceCombook = combookAndSettings.presenceCombook
                val settings = combookAndSettings.settings

                // A book id of -1 with no empty message means there is nothing to show yet, so no
                // adapter is touched and earlier lists stay. For example, id -1 with NONE skips
                // rendering, while id -1 with any other message still shows that message.
                if (presenceCombook.presenceCombookId != -1L || emptyMessage != EmptyMessage.NONE) {
                    when (emptyMessage) {
                        EmptyMessage.NONE -> {
                            // Each section has its own adapter fed a list of at most one Item, so
                            // a section is dropped by submitting null instead of a list.
                            fragment.attendanceAdapter.submitList(
                                listOf(
                                    Item(
                                        imageRes = R.drawable.ic_nursery,
                                        title = fragment.getString(R.string.title_attendance_option),
                                        description = fragment.getString(R.string.title_presence)
                                    )
                                )
                            )
                            // Later strings come from the binding root's context, while the first
                            // attendance row used the fragment's getString.
                            val context = fragment.binding.root.context

                            // The late-arrival row depends only on flex time being enabled; a null
                            // lateArrival reads as "no" because only an explicit true gives the
                            // yes text.
                            fragment.lateArrivalAdapter.submitList(if (settings.flexTimeEnabled) {
                                listOf(
                                    Item(
                                        imageRes = R.drawable.ic_access_time,
                                        title = context.getString(R.string.title_late_arrival),
                                        description = if (presenceCombook.lateArrival == true) {
                                            context.getString(R.string.late_arrival_yes)
                                        } else context.getString(R.string.late_arrival_no),
                                        dividerType = DividerType.SHORT
                                    )
                                )
                            } else null)
                            // The arrival time needs flex time on, lateArrival true and a time
                            // present; for example, flex on with lateArrival true but a null time
                            // hides the row while the late-arrival row still says yes.
                            fragment.arrivalTimeAdapter.submitList(
                                if (settings.flexTimeEnabled
                                    && presenceCombook.lateArrival == true
                                    && presenceCombook.arrivalTime != null
                                ) {
                                    listOf(
                                        Item(
                                            title = context.getString(R.string.title_arrival_time),
                                            description = presenceCombook.arrivalTime
                                                ?.format(DateTimeFormatter.ofPattern(context.getString(R.string.time_format_HHmm)))
                                                    ?: "",
                                            dividerType = DividerType.SHORT
                                        )
                                    )
                                } else null
                            )
                            // When early pickup is true the row gets a short divider, otherwise a
                            // long one, so the divider style follows the answer.
                            fragment.earlyPickupAdapter.submitList(
                                if (settings.flexTimeEnabled) {
                                    listOf(
                                        Item(
                                            title = context.getString(R.string.title_early_pickup),
                                            description = if (presenceCombook.earlyPickup == true) {
                                                context.getString(R.string.early_pickup_yes)
                                            } else context.getString(R.string.early_pickup_no),
                                            dividerType = if (presenceCombook.earlyPickup == true) {
                                                DividerType.SHORT
                                            } else DividerType.LONG
                                        )
                                    )
                                } else null
                            )
                            // With bus return also enabled, the to-school row gets a short divider
                            // because the to-home row follows it; without bus return, it closes
                            // the group with a long divider.
                            fragment.takeBusToSchoolAdapter.submitList(
                                if (settings.busArrivalEnabled) {
                                    listOf(
                                        Item(
                                            imageRes = R.drawable.ic_bus,
                                            title = context.getString(R.string.title_take_bus_to_school),
                                            description = if (presenceCombook.takeBusToSchool == true) {
                                                context.getString(R.string.take_bus_yes)
                                            } else context.getString(R.string.take_bus_no),
                                            dividerType = if (settings.busReturnEnabled) {
                                                DividerType.SHORT
                                            } else DividerType.LONG

                                        )
                                    )
                                } else null
                            )
                            // The to-home row takes its icon from the group: with bus arrival on,
                            // the icon is left to the to-school row above, so it is null here, and
                            // otherwise this row carries the bus icon itself.
                            fragment.takeBusToHomeAdapter.submitList(
                                if (settings.busReturnEnabled) {
                                    listOf(
                                        Item(
                                            imageRes = if (settings.busArrivalEnabled) {
                                                null
                                            } else R.drawable.ic_bus,
                                            title = context.getString(R.string.title_take_bus_to_home),
                                            description = if (presenceCombook.takeBusToHome == true) {
                                                context.getString(R.string.take_bus_yes)
                                            } else context.getString(R.string.take_bus_no),
                                        )
                                    )
                                } else null
                            )
                            // The comment divider depends on the current custom items held by the
                            // details view model: an empty first component gives LONG, and one or
                            // more items give NONE.
                            val commentDividerType = if (fragment.presenceCombookDetailsViewModel.customItems.value.first.size == 0) {
                                DividerType.LONG
                            } else DividerType.NONE
                            // When comments are enabled, a null comment still shows the row with
                            // an empty description.
                            fragment.commentAdapter.submitList(
                                if (settings.commentEnabled) {
                                    listOf(
                                        Item(
                                            imageRes = R.drawable.ic_textsms,
                                            title = context.getString(R.string.title_comment),
                                            description = presenceCombook.comment ?: "",
                                            dividerType = commentDividerType
                                        )
                                    )
                                } else null
                            )
                            // Supper and breakfast each use two rows: a time row needing its time
                            // set and a detail row needing its content set, so each row can appear
                            // on its own.
                            fragment.supperTimeAdapter.submitList(
                                if (settings.supperEnabled && presenceCombook.supperTime != null) {
                                    listOf(
                                        Item(
                                            imageRes = R.drawable.ic_restaurant,
                                            title = context.getString(R.string.title_supper_time),
                                            description = presenceCombook.supperTime
                                                ?.format(DateTimeFormatter.ofPattern(context.getString(R.string.time_format_HHmm))),
                                            dividerType = DividerType.SHORT
                                        )
                                    )
                                } else null
                            )
                            // The supper detail row shows only when supper is enabled and
                            // supperContent is not null.
                            fragment.supperDetailAdapter.submitList(
                                if (settings.supperEnabled && presenceCombook.supperContent != null) {
                                    listOf(
                                        Item(
                                            title = context.getString(R.string.title_supper_detail),
                                            description = presenceCombook.supperContent
                                        )
                                    )
                                } else null
                            )
                            // Breakfast time uses the same HHmm format string resource as the
                            // arrival and supper times.
                            fragment.breakfastTimeAdapter.submitList(
                                if (settings.breakfastEnabled && presenceCombook.breakfastTime != null) {
                                    listOf(
                                        Item(
                                            imageRes = R.drawable.ic_restaurant,
                                            title = context.getString(R.string.title_breakfast_time),
                                            description = presenceCombook.breakfastTime
                                                ?.format(DateTimeFormatter.ofPattern(context.getString(R.string.time_format_HHmm))),
                                            dividerType = DividerType.SHORT
                                        )
                                    )
                                } else null
                            )
                            // The breakfast detail row shows only when breakfast is enabled and
                            // breakfastContent is not null.
                            fragment.breakfastDetailAdapter.submitList(
                                if (settings.breakfastEnabled && presenceCombook.breakfastContent != null) {
                                    listOf(
                                        Item(
                                            title = context.getString(R.string.title_breakfast_detail),
                                            description = presenceCombook.breakfastContent
                                        )
                                    )
                                } else null
                            )
                            // The non-null assertion on mood is reached only after the condition
                            // has checked mood against null in the same branch.
                            fragment.moodAdapter.submitList(
                                if (settings.moodEnabled && presenceCombook.mood != null) {
                                    listOf(
                                        Item(
                                            imageRes = R.drawable.ic_sentiment_satisfied_alt,
                                            title = context.getString(R.string.title_mood),
                                            description = context.getString(presenceCombook.mood!!.labelRes)
                                        )
                                    )
                                } else null
                            )
                            // There are three outcomes: health off or takingMedicine null hides
                            // the row; true shows yes with a short divider because the two detail
                            // rows follow; false shows no with a long divider and no detail rows.
                            fragment.takingMedicineAdapter.submitList(
                                if (!settings.healthEnabled || presenceCombook.takingMedicine == null) {
                                    null
                                } else listOf(
                                    Item(
                                        imageRes = R.drawable.ic_medicine,
                                        title = context.getString(R.string.title_taking_medicine),
                                        description = if (presenceCombook.takingMedicine == true) {
                                            context.getString(R.string.take_medicine_yes)
                                        } else context.getString(R.string.take_medicine_no),
                                        dividerType = if (presenceCombook.takingMedicine == true) {
                                            DividerType.SHORT
                                        } else DividerType.LONG
                                    )
                                )
                            )
                            // The medicine detail and hospital record rows share one condition, so
                            // they always appear or vanish together with a yes answer on the
                            // medicine row.
                            fragment.medicineDetailAdapter.submitList(
                                if (settings.healthEnabled && presenceCombook.takingMedicine == true) {
                                    listOf(
                                        Item(
                                            title = context.getString(R.string.title_medicine_detail),
                                            description = presenceCombook.medicineDetail,
                                            dividerType = DividerType.SHORT
                                        )
                                    )
                                } else null
                            )
                            // The hospital record row uses the same condition as the medicine
                            // detail row and sits right after it.
                            fragment.hospitalRecordAdapter.submitList(
                                if (settings.healthEnabled && presenceCombook.takingMedicine == true) {
                                    listOf(
                                        Item(
                                            title = context.getString(R.string.title_hospital_record),
                                            description = presenceCombook.hospitalRecord
                                        )
                                    )
                                } else null
                            )
                            // The pool row is hidden when the pool setting is off or enterPool is
                            // null, and the text is chosen in the branch below.
                            fragment.poolAdapter.submitList(
                                if (!settings.poolEnabled || presenceCombook.enterPool == null) {
                                    null
                                } else listOf(
                                    Item(
                                        imageRes = R.drawable.ic_pool,
                                        title = context.getString(R.string.title_pool),
                                        description = if (presenceCombook.enterPool == false) {
                                            context.getString(R.string.pool_yes)
                                        } else context.getString(R.string.pool_no)
                                    )
                                )
                            )
                            // The data branch clears the empty view so the message and the rows
                            // never show at the same time.
                            fragment.emptyViewAdapter.submitList(null)
                        }
                        else -> {
                            // With an empty message, all sixteen section adapters get null and
                            // only the empty view gets a row; the custom-item adapter is not
                            // touched here, since it is fed by its own collector type.
                            fragment.attendanceAdapter.submitList(null)
                            fragment.lateArrivalAdapter.submitList(null)
                            fragment.arrivalTimeAdapter.submitList(null)
                            fragment.earlyPickupAdapter.submitList(null)
                            fragment.takeBusToSchoolAdapter.submitList(null)
                            fragment.takeBusToHomeAdapter.submitList(null)
                            fragment.commentAdapter.submitList(null)
                            fragment.supperTimeAdapter.submitList(null)
                            fragment.supperDetailAdapter.submitList(null)
                            fragment.breakfastTimeAdapter.submitList(null)
                            fragment.breakfastDetailAdapter.submitList(null)
                            fragment.moodAdapter.submitList(null)
                            fragment.takingMedicineAdapter.submitList(null)
                            fragment.medicineDetailAdapter.submitList(null)
                            fragment.hospitalRecordAdapter.submitList(null)
                            fragment.poolAdapter.submitList(null)
                            fragment.emptyViewAdapter.submitList(listOf(emptyMessage))
                        }
                    }
                }

                // The pickup view model gets the settings on every type-3 emission, including the
                // case above where no adapter was updated.
                fragment.pickupDetailViewModel.setSelectedPickupState(settings)
            }
            else -> {
                // A null list is passed on as null and clears the custom section. Otherwise each
                // custom item becomes one row with the category icon, where checked gives the yes
                // text, so three items give three rows.
                val customItems = value as List<CustomItem>?
                fragment.customItemAdapter.submitList(customItems?.let { items ->
                    val context = fragment.binding.root.context
                    items.map { item ->
                        Item(
                            imageRes = R.drawable.ic_category,
                            title = item.title,
                            description = if (item.checked) {
                                context.getString(R.string.custom_yes)
                            } else context.getString(R.string.custom_no)
                        )
                    }
                })
            }
        }
    }
}
