package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.ActionOnlyNavDirections
import com.sytaria.hiyoko.family.LauncherNavigationActions
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.DialogBreastfeedPickerBinding
import com.sytaria.hiyoko.family.databinding.DialogToiletPickerBinding
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.MissingPunchFragment
import com.sytaria.hiyoko.family.ui.base.BaseFragment
import com.sytaria.hiyoko.family.ui.calendar.events.CalendarEventDetailFragment
import com.sytaria.hiyoko.family.ui.common.kidselection.fragment.KidSelectionFragment
import com.sytaria.hiyoko.family.ui.communicationbook.CommBookFragment
import com.sytaria.hiyoko.family.ui.communicationbook.CommBookNavigationActions
import com.sytaria.hiyoko.family.ui.communicationbook.showErrors
import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.AbsenceCombookFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.SubmittedAbsenceCombookFragment
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookAndSettings
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookRvItemMapper
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookViewModel
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting.PresenceCombookInitialSettingsFragment
import com.sytaria.hiyoko.family.ui.documentation.list.DocumentationListFragment
import com.sytaria.hiyoko.family.ui.letter.detail.LetterDetailFragment
import com.sytaria.hiyoko.family.ui.letter.list.LetterListFragment
import com.sytaria.hiyoko.family.ui.menu.MenuViewModel
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.family.ui.menu.account.update.email.UpdateUserEmailFragment
import com.sytaria.hiyoko.family.ui.menu.account.update.name.UpdateUserNameFragment
import com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber.UpdateUserPhoneNumFragment
import com.sytaria.hiyoko.family.ui.menu.account.update.relationship.UpdateUserRelationshipWithKidFragment
import com.sytaria.hiyoko.family.ui.menu.directmessage.DirectMessageFragment
import com.sytaria.hiyoko.family.ui.menu.kid.detail.KidDetailFragment
import com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo.KidMemoryPickupperInfoFragment
import com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection.SubmissionKidSelectionViewModel
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import java.time.LocalTime
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector shared by several call sites; [kind] selects the behaviour and [target] holds its target.
 */
class f(@JvmField val kind: Int, @JvmField val target: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            // Kinds 0, 1, 3, 4 and 7 were library collectors (appcompat, the text field magnifier,
            // compose ui and paging) that the shrinker merged in here; no caller uses them.
            2 -> {
                val interaction = value as Interaction
                val interactions = this.target as SnapshotStateList<Interaction>
                if (interaction is HoverInteraction.Enter) {
                    interactions.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is FocusInteraction.Focus) {
                    interactions.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    interactions.remove(interaction.focus)
                } else if (interaction is PressInteraction.Press) {
                    interactions.add(interaction)
                } else if (interaction is PressInteraction.Release) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    interactions.remove(interaction.press)
                }
            }

            5 -> (this.target as SendChannel<Any?>).send(value)

            6 -> (this.target as Channel<Unit>).send(value as Unit)

            8 -> {
                val logoutState = value as LogoutUiState
                val fragment = this.target as MissingPunchFragment
                if (logoutState is LogoutUiState.LogoutResult.Loading) {
                    fragment.binding!!.progressBar.setVisibility(android.view.View.VISIBLE)
                } else if (logoutState is LogoutUiState.NoLogout) {
                    fragment.binding!!.progressBar.setVisibility(android.view.View.GONE)
                } else if (logoutState is LogoutUiState.LogoutResult.Success) {
                    fragment.binding!!.progressBar.setVisibility(android.view.View.GONE)
                    fragment.navigate(ActionOnlyNavDirections(R.id.action_global_launcherActivity))
                } else if (logoutState is LogoutUiState.LogoutResult.Error) {
                    fragment.binding!!.progressBar.setVisibility(android.view.View.GONE)
                }
            }

            9 -> {
                val logoutState = value as LogoutUiState
                val fragment = this.target as CalendarEventDetailFragment
                if (logoutState is LogoutUiState.LogoutResult.Loading) {
                    fragment.binding!!.progressBar.setVisibility(android.view.View.VISIBLE)
                } else if (logoutState is LogoutUiState.NoLogout) {
                    fragment.binding!!.progressBar.setVisibility(android.view.View.GONE)
                } else if (logoutState is LogoutUiState.LogoutResult.Success) {
                    fragment.binding!!.progressBar.setVisibility(android.view.View.GONE)
                    fragment.navigate(ActionOnlyNavDirections(R.id.action_global_launcherActivity))
                } else if (logoutState is LogoutUiState.LogoutResult.Error) {
                    fragment.binding!!.progressBar.setVisibility(android.view.View.GONE)
                }
            }

            10 -> {
                val pair = value as Pair<*, *>
                val kidItems = pair.first as List<*>
                val kidWithKidIconAndSchool = pair.second as KidWithKidIconAndSchool?
                val fragment = this.target as KidSelectionFragment
                if (kidWithKidIconAndSchool == null) {
                    val model = fragment.kidSelectionViewModel
                    val first = kidItems.firstOrNull() as Pair<*, *>?
                    model.selectedKid.value = first?.first as KidWithKidIconAndSchool?
                }
                val rvAdapter = fragment.rvAdapter
                // Marks the selected kid, or the first one when nothing is selected yet
                rvAdapter.submitList(kidItems.map { item ->
                    val kid = (item as Pair<*, *>).first as KidWithKidIconAndSchool
                    val selected = if (kidWithKidIconAndSchool == null) {
                        (kidItems.firstOrNull() as Pair<*, *>?)?.first as KidWithKidIconAndSchool?
                    } else {
                        kidWithKidIconAndSchool
                    }
                    Pair(kid, kid == selected)
                })
            }

            11 -> {
                val errors = value as List<*>
                val fragment = this.target as CommBookFragment
                val context = fragment.context
                val root = fragment.binding!!.root
                fragment.showErrors(context as ViewComponentManager.FragmentContextWrapper, root, errors)
            }

            12 -> {
                val logoutState = value as LogoutUiState
                val fragment = this.target as AbsenceCombookFragment
                if (logoutState is LogoutUiState.LogoutResult.Loading) {
                    fragment.binding!!.progressBar.setVisibility(android.view.View.VISIBLE)
                } else if (logoutState is LogoutUiState.NoLogout) {
                    fragment.binding!!.progressBar.setVisibility(android.view.View.GONE)
                } else if (logoutState is LogoutUiState.LogoutResult.Success) {
                    fragment.binding!!.progressBar.setVisibility(android.view.View.GONE)
                    fragment.navigate(CommBookNavigationActions.actionGlobalLauncherActivity())
                } else if (logoutState is LogoutUiState.LogoutResult.Error) {
                    fragment.binding!!.progressBar.setVisibility(android.view.View.GONE)
                }
            }

            13 -> {
                val logoutState = value as LogoutUiState
                val fragment = this.target as SubmittedAbsenceCombookFragment
                if (logoutState is LogoutUiState.LogoutResult.Loading) {
                    fragment.binding!!.progressBar.setVisibility(android.view.View.VISIBLE)
                } else if (logoutState is LogoutUiState.NoLogout) {
                    fragment.binding!!.progressBar.setVisibility(android.view.View.GONE)
                } else if (logoutState is LogoutUiState.LogoutResult.Success) {
                    fragment.binding!!.progressBar.setVisibility(android.view.View.GONE)
                    fragment.navigate(CommBookNavigationActions.actionGlobalLauncherActivity())
                } else if (logoutState is LogoutUiState.LogoutResult.Error) {
                    fragment.binding!!.progressBar.setVisibility(android.view.View.GONE)
                }
            }

            14 -> {
                val result = value as Result<*>
                val model = this.target as PresenceCombookViewModel
                val showError = model::showError
                when (result) {
                    is Failure -> showError(result.errors)
                    is Success -> model.isRefreshing.value = result.value as Boolean
                }
            }

            15 -> (this.target as DialogBreastfeedPickerBinding).timePicker.setTime(value as LocalTime)

            16 -> (this.target as DialogToiletPickerBinding).timePicker.setTime(value as LocalTime)

            17 -> {
                val pair = value as PresenceCombookAndSettings
                val fragment = this.target as PresenceCombookInitialSettingsFragment
                fragment.presenceDetailsViewModel.combookSettings.value = pair.settings
                fragment.pickupDetailViewModel.combookSettings.value = pair.settings
                val pickupDetail =
                    fragment.pickupDetailViewModel.pickupDetailState.value
                val presenceCombook = pair.presenceCombook
                if (pickupDetail == null) {
                    fragment.pickupDetailViewModel.loadPickupDetail(presenceCombook.presenceCombookId)
                }
                if (((fragment.presenceDetailsViewModel.detailsState.value as Pair<*, *>).first as List<*>).isEmpty()) {
                    fragment.presenceDetailsViewModel.loadDetails(presenceCombook.presenceCombookId)
                }
                val context = fragment.binding.root.context
                fragment.firstBooleanAdapter
                    .submitList(PresenceCombookRvItemMapper.createBusToSchoolItems(pair, context))
                fragment.secondBooleanAdapter
                    .submitList(PresenceCombookRvItemMapper.createBusToHomeItems(pair, context))
                fragment.secondTimePickAdapter
                    .submitList(PresenceCombookRvItemMapper.createSupperItems(pair, context))
                fragment.thirdTimePickAdapter
                    .submitList(PresenceCombookRvItemMapper.createBreakfastItems(pair, context))
                fragment.nullableValueAdapter
                    .submitList(PresenceCombookRvItemMapper.createTakingMedicineItems(pair, context))
                fragment.firstCombookItemAdapter
                    .submitList(PresenceCombookRvItemMapper.createMedicineDetailItems(pair, context))
                fragment.secondCombookItemAdapter
                    .submitList(PresenceCombookRvItemMapper.createHospitalRecordItems(pair, context))
                fragment.actionButtonsAdapter
                    .submitList(listOf(Unit))
            }

            18 -> {
                val logoutState = value as LogoutUiState
                val fragment = this.target as DocumentationListFragment
                if (logoutState is LogoutUiState.LogoutResult.Loading) {
                    fragment.binding.progressBar.setVisibility(android.view.View.VISIBLE)
                } else if (logoutState is LogoutUiState.NoLogout) {
                    fragment.binding.progressBar.setVisibility(android.view.View.GONE)
                } else if (logoutState is LogoutUiState.LogoutResult.Success) {
                    fragment.binding.progressBar.setVisibility(android.view.View.GONE)
                    fragment.navigate(LauncherNavigationActions.toLauncherActivity())
                } else if (logoutState is LogoutUiState.LogoutResult.Error) {
                    fragment.binding.progressBar.setVisibility(android.view.View.GONE)
                }
            }

            19 -> {
                val logoutState = value as LogoutUiState
                val fragment = this.target as LetterDetailFragment
                if (logoutState is LogoutUiState.LogoutResult.Loading) {
                    fragment.binding.progressBar.setVisibility(android.view.View.VISIBLE)
                } else if (logoutState is LogoutUiState.NoLogout) {
                    fragment.binding.progressBar.setVisibility(android.view.View.GONE)
                } else if (logoutState is LogoutUiState.LogoutResult.Success) {
                    fragment.binding.progressBar.setVisibility(android.view.View.GONE)
                    fragment.navigate(LauncherNavigationActions.toLauncherActivity())
                } else if (logoutState is LogoutUiState.LogoutResult.Error) {
                    fragment.binding.progressBar.setVisibility(android.view.View.GONE)
                }
            }

            20 -> {
                val logoutState = value as LogoutUiState
                val fragment = this.target as LetterListFragment
                if (logoutState is LogoutUiState.LogoutResult.Loading) {
                    fragment.binding!!.progressBar.setVisibility(android.view.View.VISIBLE)
                } else if (logoutState is LogoutUiState.NoLogout) {
                    fragment.binding!!.progressBar.setVisibility(android.view.View.GONE)
                } else if (logoutState is LogoutUiState.LogoutResult.Success) {
                    fragment.binding!!.progressBar.setVisibility(android.view.View.GONE)
                    fragment.navigate(LauncherNavigationActions.toLauncherActivity())
                } else if (logoutState is LogoutUiState.LogoutResult.Error) {
                    fragment.binding!!.progressBar.setVisibility(android.view.View.GONE)
                }
            }

            21 -> {
                val result = value as Result<Long?>
                val model = this.target as MenuViewModel
                result.fold(model::showError, model::setSelectedFamilyId)
            }

            22 -> {
                val logoutState = value as LogoutUiState
                val fragment = this.target as UpdateUserEmailFragment
                if (logoutState is LogoutUiState.LogoutResult.Loading) {
                    fragment.binding.progressBar.setVisibility(android.view.View.VISIBLE)
                } else if (logoutState is LogoutUiState.NoLogout) {
                    fragment.binding.progressBar.setVisibility(android.view.View.GONE)
                } else if (logoutState is LogoutUiState.LogoutResult.Success) {
                    fragment.binding.progressBar.setVisibility(android.view.View.GONE)
                    fragment.navigate(LauncherNavigationActions.toLauncherActivity())
                } else if (logoutState is LogoutUiState.LogoutResult.Error) {
                    fragment.binding.progressBar.setVisibility(android.view.View.GONE)
                }
            }

            23 -> {
                val logoutState = value as LogoutUiState
                val fragment = this.target as UpdateUserNameFragment
                if (logoutState is LogoutUiState.LogoutResult.Loading) {
                    fragment.binding.progressBar.setVisibility(android.view.View.VISIBLE)
                } else if (logoutState is LogoutUiState.NoLogout) {
                    fragment.binding.progressBar.setVisibility(android.view.View.GONE)
                } else if (logoutState is LogoutUiState.LogoutResult.Success) {
                    fragment.binding.progressBar.setVisibility(android.view.View.GONE)
                    fragment.navigate(LauncherNavigationActions.toLauncherActivity())
                } else if (logoutState is LogoutUiState.LogoutResult.Error) {
                    fragment.binding.progressBar.setVisibility(android.view.View.GONE)
                }
            }

            24 -> {
                val logoutState = value as LogoutUiState
                val fragment = this.target as UpdateUserPhoneNumFragment
                if (logoutState is LogoutUiState.LogoutResult.Loading) {
                    fragment.binding.progressBar.setVisibility(android.view.View.VISIBLE)
                } else if (logoutState is LogoutUiState.NoLogout) {
                    fragment.binding.progressBar.setVisibility(android.view.View.GONE)
                } else if (logoutState is LogoutUiState.LogoutResult.Success) {
                    fragment.binding.progressBar.setVisibility(android.view.View.GONE)
                    fragment.navigate(LauncherNavigationActions.toLauncherActivity())
                } else if (logoutState is LogoutUiState.LogoutResult.Error) {
                    fragment.binding.progressBar.setVisibility(android.view.View.GONE)
                }
            }

            25 -> {
                val logoutState = value as LogoutUiState
                val fragment = this.target as UpdateUserRelationshipWithKidFragment
                if (logoutState is LogoutUiState.LogoutResult.Loading) {
                    UpdateUserRelationshipWithKidFragment.setLoading(fragment, true)
                } else if (logoutState is LogoutUiState.NoLogout) {
                    UpdateUserRelationshipWithKidFragment.setLoading(fragment, false)
                } else if (logoutState is LogoutUiState.LogoutResult.Success) {
                    UpdateUserRelationshipWithKidFragment.setLoading(fragment, false)
                    fragment.navigate(LauncherNavigationActions.toLauncherActivity())
                } else if (logoutState is LogoutUiState.LogoutResult.Error) {
                    UpdateUserRelationshipWithKidFragment.setLoading(fragment, false)
                }
            }

            26 -> {
                val logoutState = value as LogoutUiState
                val fragment = this.target as DirectMessageFragment
                if (logoutState is LogoutUiState.LogoutResult.Loading) {
                    fragment.binding.progressBar.setVisibility(android.view.View.VISIBLE)
                } else if (logoutState is LogoutUiState.NoLogout) {
                    fragment.binding.progressBar.setVisibility(android.view.View.GONE)
                } else if (logoutState is LogoutUiState.LogoutResult.Success) {
                    fragment.binding.progressBar.setVisibility(android.view.View.GONE)
                    fragment.navigate(LauncherNavigationActions.toLauncherActivity())
                } else if (logoutState is LogoutUiState.LogoutResult.Error) {
                    fragment.binding.progressBar.setVisibility(android.view.View.GONE)
                }
            }

            27 -> {
                val logoutState = value as LogoutUiState
                val fragment = this.target as KidDetailFragment
                if (logoutState is LogoutUiState.LogoutResult.Loading) {
                    fragment.loadingAdapter.submitList(listOf(Unit))
                } else if (logoutState is LogoutUiState.NoLogout) {
                    fragment.loadingAdapter.submitList(null)
                } else if (logoutState is LogoutUiState.LogoutResult.Success) {
                    fragment.loadingAdapter.submitList(null)
                    fragment.navigate(LauncherNavigationActions.toLauncherActivity())
                } else if (logoutState is LogoutUiState.LogoutResult.Error) {
                    fragment.loadingAdapter.submitList(null)
                }
            }

            28 -> {
                val setting = value as KidFamilyProfileSetting
                val binding = (this.target as KidMemoryPickupperInfoFragment).binding
                binding.clPostCodeContainer.setVisibility(
                    if (setting.showAddress == true) android.view.View.VISIBLE else android.view.View.GONE
                )
                binding.tvAddress.setVisibility(
                    if (setting.showAddress == true) android.view.View.VISIBLE else android.view.View.GONE
                )
                binding.tvPhoneNumber.setVisibility(
                    if (setting.showPhoneNumber == true) android.view.View.VISIBLE else android.view.View.GONE
                )
            }

            else -> {
                val result = value as Result<Any>
                val model = this.target as SubmissionKidSelectionViewModel
                result.fold(model::showError, model::getKidWithKidIconAndSchoolList)
            }
        }
    }
}
