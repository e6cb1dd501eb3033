/*
 * Handles fragment results as a (String, Bundle) callback and routes what each bundle carries into
 * the presence combook fragment's view models. Each instance is fixed to one caseId, which picks
 * the single request key it reacts to; results under any other key are ignored. Depending on the
 * case, it reloads a draft for editing, writes a comment into the combook state, merges a
 * temperature record into the detail list, passes toilet, sleep, milk or breastfeed data to the
 * details view model, submits the combook, forwards a refresh request, or submits with the
 * initial-settings choices.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.home.CommentType
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem
import com.sytaria.hiyoko.family.ui.vo.combook.Breastfeed
import com.sytaria.hiyoko.family.ui.vo.combook.Milk
import com.sytaria.hiyoko.family.ui.vo.combook.Sleep
import com.sytaria.hiyoko.family.ui.vo.combook.Temperature
import com.sytaria.hiyoko.family.ui.vo.combook.Toilet
import java.time.LocalDate
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Implementing the function type lets an instance be passed directly wherever a (requestKey,
 * bundle) callback is expected.
 */
class PresenceCombookResultListener(
    private val fragment: PresenceCombookFragment,
    private val caseId: Int,
) : (String, Bundle) -> Unit {

    override operator fun invoke(requestKey: String, result: Bundle) {
        // Cases 0 to 8 each accept one request key; any other caseId, negative ones included,
        // falls to the save-as-initial branch.
        when (caseId) {
            0 -> {
                if (requestKey == "REQUEST_KEY_PRESENCE_COMBOOK_DRAFT") {
                    fragment.analyticsLogger.logEvent("parent_combook_presence_edit")
                    // A missing id becomes -1L, and that value is passed unchanged to every loader
                    // below.
                    val combookId = result.getLong(
                        "BUNDLE_KEY_HOME_COMBOOK_ID", -1L
                    )
                    val combookDate = result.getType<LocalDate>(
                        "BUNDLE_KEY_HOME_COMBOOK_DATE"
                    ) ?: LocalDate.now() // 日付が渡されなければ今日の日付とする
                    // The same combookId drives the combook, details, photo and pickup loads, so
                    // all four views describe one record.
                    fragment.presenceCombookViewModel.loadPresenceCombook(
                        combookId, combookDate, isEditMode = true
                    )
                    fragment.detailsViewModel.loadCombookDetails(combookId)
                    val detailsViewModel = fragment.detailsViewModel
                    // Photos load in a coroutine on the details view model's own scope and
                    // dispatcher, so this listener returns without waiting and the work follows
                    // that view model's lifetime.
                    detailsViewModel.viewModelScope.launch(detailsViewModel.dispatcher) {
                        detailsViewModel.loadCombookPhotos(combookId)
                    }
                    fragment.pickupDetailViewModel.loadPickupDetail(combookId)
                }
            }
            1 -> {
                if (requestKey == "REQUEST_KEY_PHOTO_SELECTED") {
                    val bundleCommentType =
                        result.getType<CommentType>("BUNDLE_KEY_COMMENT_TYPE")
                    // A missing comment defaults to "", so the chosen field is overwritten with an
                    // empty string rather than left as it was.
                    val bundleComment = result.getString("BUNDLE_KEY_COMMENT", "")
                    // コメント種別に応じて該当項目へコメントを保存
                    val state = fragment.presenceCombookViewModel.presenceCombookState
                    // A null or unlisted comment type reaches the else branch, and the state is
                    // left unchanged.
                    when (bundleCommentType) {
                        CommentType.SUPPER_DETAILS -> {
                            state.value = state.value.copy(supperContent = bundleComment)
                        }
                        CommentType.BREAKFAST_DETAILS -> {
                            state.value = state.value.copy(breakfastContent = bundleComment)
                        }
                        CommentType.MEDICINE_DETAILS -> {
                            state.value = state.value.copy(medicineDetail = bundleComment)
                        }
                        CommentType.HOSPITAL_RECORD -> {
                            state.value = state.value.copy(hospitalRecord = bundleComment)
                        }
                        CommentType.PRESENCE_COMMENT -> {
                            state.value = state.value.copy(comment = bundleComment)
                            // A presence comment can also carry photos; when the bundle has none,
                            // only the comment is stored.
                            val photoLocalUris = result.getLocalUris()
                            if (photoLocalUris != null) {
                                fragment.detailsViewModel.addPhotos(photoLocalUris)
                            }
                        }
                        // The PHOTO type changes no text field and only adds the attached photos.
                        CommentType.PHOTO -> {
                            val photoLocalUris = result.getLocalUris()
                            if (photoLocalUris != null) {
                                fragment.detailsViewModel.addPhotos(photoLocalUris)
                            }
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                }
            }
            2 -> {
                if (requestKey == "REQUEST_KEY_TEMPERATURE") {
                    // 体温データを受け取り表示を更新
                    val temperature =
                        result.getArgument<Temperature>("BUNDLE_KEY_TEMPERATURE")
                    // A missing temperature argument leaves the detail list untouched.
                    if (temperature != null) {
                        val items = fragment.detailsViewModel.detailItems
                        // Records are matched by temperature id; -1 means no existing item has
                        // that id, so the record is treated as new.
                        val index = items.value.indexOfFirst {
                            it.temperature.id == temperature.id
                        }
                        val newValue = items.value.toMutableList()
                        // A new record is appended and an existing one is replaced in place, so an
                        // id never appears twice.
                        if (index == -1) {
                            newValue += DetailItem.TemperatureItem(temperature = temperature)
                        } else {
                            newValue[index] = DetailItem.TemperatureItem(temperature = temperature)
                        }
                        // Sorting by recordTime puts the list in time order: existing 9:00 and
                        // 8:00 plus a new 8:30 become 8:00, 8:30, 9:00.
                        if (newValue.size > 1) newValue.sortBy { it.temperature.recordTime }
                        // Orders are renumbered from 0 after every change, so in the example above
                        // they become 0, 1 and 2 whatever they were before.
                        items.value = newValue.mapIndexed { index, d ->
                            d.copy(order = index)
                        }
                    }
                }
            }
            3 -> {
                if (requestKey == "REQUEST_KEY_TOILET") {
                    // トイレデータを受け取り表示を更新
                    val toilet =
                        result.getArgument<Toilet>("BUNDLE_KEY_TOILET")
                    // Unlike temperature, merging a toilet record is left to the details view
                    // model; a null argument changes nothing.
                    if (toilet != null) fragment.detailsViewModel.updateToilet(toilet)
                }
            }
            4 -> {
                if (requestKey == "REQUEST_KEY_SLEEP") {
                    // 睡眠データを受け取り表示を更新
                    val sleep = result.getArgument<Sleep>("BUNDLE_KEY_SLEEP")
                    // As with toilet, the details view model applies the sleep record itself, and
                    // a null argument is skipped.
                    if (sleep != null) fragment.detailsViewModel.updateSleep(sleep)
                }
            }
            5 -> {
                if (requestKey == "REQUEST_KEY_MILK") {
                    // ミルクデータを受け取り表示を更新
                    val milk =
                        result.getArgument<Milk>("BUNDLE_KEY_MILK")
                    // As with toilet, the details view model applies the milk record itself, and a
                    // null argument is skipped.
                    if (milk != null) fragment.detailsViewModel.updateMilk(milk)
                }
            }
            6 -> {
                if (requestKey == "REQUEST_KEY_BREASTFEED") {
                    // 母乳データを受け取り表示を更新
                    val breastfeed =
                        result.getArgument<Breastfeed>("BUNDLE_KEY_BREASTFEED")
                    if (breastfeed != null) {
                        // As with toilet, the details view model applies the breastfeed record
                        // itself, and a null argument is skipped.
                        fragment.detailsViewModel.updateBreastfeed(breastfeed)
                    }
                }
            }
            7 -> {
                if (requestKey == "REQUEST_KEY_SUBMIT_PRESENCE") {
                    // The combook is submitted as final, not as a draft.
                    fragment.submitPresence(isDraft = false)
                }
            }
            8 -> {
                if (requestKey == "REQUEST_KEY_REFRESH_COMBOOK_IN_EDIT") {
                    // The incoming bundle is discarded, and an empty result is re-sent under the
                    // refresh key for whoever listens to it.
                    fragment.setFragmentResult("REQUEST_KEY_REFRESH_COMBOOK", bundleOf())
                }
            }
            else -> {
                if (requestKey == "REQUEST_KEY_SAVE_AS_INITIAL") {
                    val viewModel = fragment.presenceCombookViewModel
                    // Both flags default to false, so a bundle without them submits with neither
                    // option set.
                    val saveAsInitial = result.getBoolean(
                        "BUNDLE_KEY_SAVE_AS_INITIAL", false
                    )
                    val doNotShowAgain = result.getBoolean(
                        "BUNDLE_KEY_DO_NOT_SHOW_AGAIN", false
                    )
                    // Submission runs in the view model's scope, so the logging and message below
                    // happen without waiting for it to finish.
                    viewModel.viewModelScope.launch {
                        viewModel.submitNewPresenceCombookWithInitialSettings(
                            saveAsInitial = saveAsInitial,
                            doNotShowAgain = doNotShowAgain
                        )
                    }
                    // An empty bundle still triggers the submission above, but it logs no event
                    // and shows no message.
                    if (!result.isEmpty) {
                        val isInitial = result.getBoolean(
                            "BUNDLE_KEY_SAVE_AS_INITIAL"
                        )
                        // isInitial reads the same key as saveAsInitial, so it decides between the
                        // success event with its message and the cancel event.
                        if (isInitial) {
                            fragment.analyticsLogger.logEvent(
                                "initial_setting_modal_set",
                                mapOf()
                            )
                            // 登録成功メッセージを表示
                            val text = fragment.getString(
                                R.string.message_save_commbook_initial_setting_success
                            )
                            fragment.showSuccessMessage(text)
                        } else {
                            fragment.analyticsLogger.logEvent(
                                "initial_setting_modal_cancel",
                                mapOf()
                            )
                        }
                    }
                }
            }
        }
    }
}
