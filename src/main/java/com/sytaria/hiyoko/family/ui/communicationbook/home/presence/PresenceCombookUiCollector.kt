/*
 * Turns values from several flows into screen updates for the presence communication book
 * fragment, with the constructor id picking how each value is read. Id 0 drives the progress bar
 * from logout states and leaves the screen on success. Id 1 rebuilds every section's list from the
 * record and its settings, and id 2 fills the custom items. Any other id loads details for a
 * pickup detail id. Each branch casts the value without checking, so each collector must be paired
 * with a flow of the matching type.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.view.View
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.DividerType
import com.sytaria.hiyoko.family.ui.communicationbook.Item
import com.sytaria.hiyoko.family.ui.communicationbook.home.BooleanItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.OptionalItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.SingleSelectItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.TimePickItem
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.family.ui.vo.combook.MoodType
import java.time.LocalTime
import kotlinx.coroutines.flow.FlowCollector

class PresenceCombookUiCollector(
    private val fragment: PresenceCombookFragment,
    private val id: Int,
) : FlowCollector<Any?> {
    /**
     * A value of the wrong type for the id throws a cast exception, and every branch that touches
     * binding throws if the fragment's view is gone.
     */
    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                val logoutUiState = value as LogoutUiState
                // Only Loading shows the bar and every other state hides it, so an error or an
                // idle state never leaves it visible.
                when (logoutUiState) {
                    is LogoutUiState.LogoutResult.Loading -> {
                        fragment.binding!!.progressBar.visibility = View.VISIBLE
                    }

                    is LogoutUiState.LogoutResult.Success -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                        // Work is cancelled and the app moves to the launcher activity only after
                        // a successful logout.
                        fragment.cancelWorkAndNavigate(
                            PresenceCombookFragmentDirections.actionGlobalLauncherActivity()
                        )
                    }

                    is LogoutUiState.LogoutResult.Error -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                    }

                    is LogoutUiState.NoLogout -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                    }
                }
            }

            1 -> {
                val presenceCombookAndSettings = value as PresenceCombookAndSettings
                // Settings reach both view models before any list is built, so each section below
                // reads the same settings object.
                val settings = presenceCombookAndSettings.settings
                val presenceCombook = presenceCombookAndSettings.presenceCombook
                fragment.pickupDetailViewModel.combookSettings.value = settings
                fragment.presenceCombookDetailsViewModel.combookSettings.value = settings
                // Every title and the mood text below are resolved with this context.
                val context = fragment.binding!!.root.context
                // Attendance always shows one row, whatever the record or settings hold.
                fragment.attendanceAdapter.submitList(listOf(true))
                // A section switched off in settings is given null instead of a list, and the
                // sections below that follow this pattern do the same.
                fragment.lateArrivalAdapter.submitList(
                    if (settings.lateArrivalAndEarlyPickupEnabled) {
                        listOf(
                            BooleanItem(
                                iconResId = R.drawable.ic_access_time,
                                title = context.getString(R.string.title_late_arrival),
                                checked = presenceCombook.lateArrival == true
                            )
                        )
                    } else null
                )
                // Shows only when the feature is on and lateArrival is exactly true, so null and
                // false both give null.
                fragment.arrivalTimeAdapter.submitList(
                    if (settings.lateArrivalAndEarlyPickupEnabled && presenceCombook.lateArrival == true) {
                        listOf(
                            TimePickItem(
                                title = context.getString(R.string.title_arrival_time),
                                time = presenceCombook.arrivalTime,
                                // default arrival time is 9:00
                                defaultTime = LocalTime.of(9, 0),
                                isRequired = settings.arrivalTimeRequired
                            )
                        )
                    } else null
                )
                // checked and unchecked both come from the nullable earlyPickup: true checks,
                // false unchecks, and null leaves both false.
                fragment.earlyPickupAdapter.submitList(
                    if (settings.lateArrivalAndEarlyPickupEnabled) {
                        listOf(
                            BooleanItem(
                                title = context.getString(R.string.title_early_pickup),
                                checked = presenceCombook.earlyPickup == true,
                                unchecked = presenceCombook.earlyPickup == false
                            )
                        )
                    } else null
                )
                // The bus, supper time, breakfast time, medicine and hospital sections are built
                // by the mapper from the whole record and its settings.
                fragment.takeBusToSchoolAdapter.submitList(PresenceCombookRvItemMapper.toTakeBusToSchoolItems(
                    presenceCombookAndSettings, context
                ))
                fragment.takeBusToHomeAdapter.submitList(PresenceCombookRvItemMapper.toTakeBusToHomeItems(
                    presenceCombookAndSettings, context
                ))
                // Also takes the count of detail items in the details view model's current state,
                // read once at this emission, so a later change to that state does not rebuild the
                // comment section here.
                fragment.commentAdapter.submitList(
                    PresenceCombookRvItemMapper.toCommentItems(
                        presenceCombookAndSettings, context,
                        fragment.presenceCombookDetailsViewModel.detailItemsState.value.first.size
                    )
                )
                fragment.supperTimeAdapter.submitList(PresenceCombookRvItemMapper.toSupperTimeItems(
                    presenceCombookAndSettings, context
                ))
                // A null supper detail shows as an empty string, and breakfast detail below does
                // the same.
                fragment.supperDetailAdapter.submitList(
                    if (settings.supperDetailEnabled) {
                        listOf(
                            Item(
                                title = context.getString(R.string.title_supper_detail),
                                text = presenceCombook.supperDetail ?: "",
                                isRequired = settings.supperDetailRequired,
                                dividerType = DividerType.LONG
                            )
                        )
                    } else null
                )
                fragment.breakfastTimeAdapter.submitList(PresenceCombookRvItemMapper.toBreakfastTimeItems(
                    presenceCombookAndSettings, context
                ))
                fragment.breakfastDetailAdapter.submitList(
                    if (settings.breakfastDetailEnabled) {
                        listOf(
                            Item(
                                title = context.getString(R.string.title_breakfast_detail),
                                text = presenceCombook.breakfastDetail ?: "",
                                isRequired = settings.breakfastDetailRequired,
                                dividerType = DividerType.LONG
                            )
                        )
                    } else null
                )
                // The mood value is passed to getString as a string resource, and with no mood
                // recorded the NORMAL type's resource is shown.
                fragment.moodAdapter.submitList(
                    if (settings.moodEnabled) {
                        listOf(
                            SingleSelectItem(
                                R.drawable.ic_sentiment_satisfied_alt,
                                context.getString(R.string.title_mood),
                                context.getString(presenceCombook.mood?.value ?: MoodType.NORMAL.value),
                                true,
                                settings.moodRequired
                            )
                        )
                    } else null
                )
                fragment.takingMedicineAdapter.submitList(PresenceCombookRvItemMapper.toTakingMedicineItems(
                    presenceCombookAndSettings, context
                ))
                fragment.medicineDetailAdapter.submitList(PresenceCombookRvItemMapper.toMedicineDetailItems(
                    presenceCombookAndSettings, context
                ))
                fragment.hospitalRecordAdapter.submitList(
                    PresenceCombookRvItemMapper.toHospitalRecordItems(
                        presenceCombookAndSettings, context
                    )
                )
                // Pool passes the record's pool value as is, with no default.
                fragment.poolAdapter.submitList(
                    if (settings.poolEnabled) {
                        listOf(
                            OptionalItem.PoolOptionalItem(
                                R.drawable.ic_pool,
                                context.getString(R.string.title_pool),
                                presenceCombook.pool,
                                isRequired = settings.poolRequired
                            )
                        )
                    } else null
                )
            }

            2 -> {
                // Elements that are not CustomItem, nulls included, are dropped, and an empty list
                // gives an empty submission.
                val submitViewItemLists = value as List<*>
                fragment.customItemAdapter.submitList(submitViewItemLists.filterIsInstance<CustomItem>())
            }

            else -> {
                // Any Number is accepted and converted by toLong, so Int and Long ids both work,
                // while a null value throws.
                val pickupDetailId = (value as Number).toLong()
                fragment.pickupDetailViewModel.loadPickupDetail(pickupDetailId)
                fragment.presenceCombookDetailsViewModel.loadDetails(pickupDetailId)
            }
        }
    }
}
