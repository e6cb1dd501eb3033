/*
 * Routes values from several flows to a screen or view model chosen by an integer kind, casting
 * both the emitted value and the target to the types that kind expects. Most kinds handle a logout
 * state. Loading shows a busy indicator, and NoLogout and Error hide it. Success hands a launcher
 * action to the fragment's cancelWorkAndNavigate. Kinds 1, 4 and 7 instead fold a Result through
 * two method references on a view model, and kind 6 sets a button's enabled state from a Boolean.
 * Because nothing is checked before the casts, the caller must pair each kind with the matching
 * target and flow, or the first cast throws.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.detail

import android.view.View
import com.sytaria.hiyoko.family.ui.documentation.detail.DocumentationDetailFragmentDirections
import com.sytaria.hiyoko.family.ui.letter.list.LetterListFragmentDirections
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.family.ui.menu.parents.list.ParentListViewModel
import com.sytaria.hiyoko.family.ui.menu.pickupper.AddPickupperFragment
import com.sytaria.hiyoko.family.ui.menu.pickupper.AddPickupperFragmentDirections
import com.sytaria.hiyoko.family.ui.menu.pickupper.detail.PickupperDetailFragment
import com.sytaria.hiyoko.family.ui.menu.pickupper.detail.PickupperDetailFragmentDirections
import com.sytaria.hiyoko.family.ui.menu.pickupper.list.PickupperListViewModel
import com.sytaria.hiyoko.family.ui.news.detail.NewsDetailFragment
import com.sytaria.hiyoko.family.ui.news.detail.NewsDetailFragmentDirections
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentSchoolSelectionFragment
import com.sytaria.hiyoko.family.ui.registration.parent.InitialCurrentUserViewModel
import com.sytaria.hiyoko.family.ui.registration.parent.RegistrationConfirmationFragment
import com.sytaria.hiyoko.family.ui.registration.parent.RegistrationConfirmationFragmentDirections
import com.sytaria.hiyoko.family.ui.registration.school.NurserySchoolRegistrationCodeFragment
import com.sytaria.hiyoko.family.ui.registration.school.NurserySchoolRegistrationCodeFragmentDirections
import com.sytaria.hiyoko.family.ui.survey.answerconfirmation.SurveyAnswerConfirmationFragment
import com.sytaria.hiyoko.family.ui.survey.detail.SurveyDetailFragment
import com.sytaria.hiyoko.family.ui.survey.list.SurveyListFragment
import com.sytaria.hiyoko.family.ui.survey.list.SurveyListFragmentDirections
import com.sytaria.hiyoko.shared.domain.user.User
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKid as DomainUserRelationshipWithKid
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.flow.FlowCollector

/** Shared flow collector; [kind] selects which screen or view model [target] is. */
class UiStateCollector(
    val kind: Int,
    val target: Any,
) : FlowCollector<Any?> {

    /**
     * Runs once per upstream emission and returns nothing, so every effect lands on target; an
     * exception from a cast or from binding!! propagates out of collect and ends that collection.
     */
    override suspend fun emit(value: Any?) {
        // Kinds 0 to 11 each have their own branch; any other value, negative or above 11, reaches
        // else and is handled as the survey list screen.
        when (kind) {
            0 -> {
                // Kind 0 is the kind AccountLogoutObserver passes, so here target is the parent
                // detail fragment and the value must be a LogoutUiState.
                val state = value as LogoutUiState
                val isLoading = state is LogoutUiState.LogoutResult.Loading
                val fragment = target as ParentDetailFragment
                // The branches test separate state types, and with no else a state matching none
                // of them has no effect.
                when {
                    // The single Unit element stands for one loading row; the NoLogout and Error
                    // branches submit null in its place.
                    isLoading -> fragment.loadingAdapter.submitList(listOf(Unit))
                    // As in the other fragments, NoLogout clears the loading row, which is shown
                    // only while logout is running.
                    state is LogoutUiState.NoLogout -> fragment.loadingAdapter.submitList(null)
                    // Unlike the progress-bar kinds, Success here navigates without first clearing
                    // the loading row.
                    state is LogoutUiState.LogoutResult.Success -> {
                        // The launcher action is taken from the letter list's generated directions
                        // class, not from one belonging to the parent detail screen.
                        val action = LetterListFragmentDirections
                            .actionGlobalLauncherActivity()
                        fragment.cancelWorkAndNavigate(action)
                    }
                    state is LogoutUiState.LogoutResult.Error -> fragment.loadingAdapter.submitList(null)
                }
            }
            // The generic part of this cast is erased at runtime, so only the Result type itself
            // is checked here. A wrong element type would surface later inside whichever
            // view-model method fold calls. target is cast again for each of the two references.
            1 -> (value as Result<List<Pair<DomainUserRelationshipWithKid, User>>>).fold(
                (target as ParentListViewModel)::refreshParents,
                (target as ParentListViewModel)::handleUserRelationship,
            )
            // Kinds 2, 3, 5, 8, 9, 10, 11 and else share one pattern on the fragment's
            // progressBar. It is VISIBLE while Loading and GONE for every other handled state,
            // including Success just before navigation.
            2 -> {
                val state = value as LogoutUiState
                val isLoading = state is LogoutUiState.LogoutResult.Loading
                val fragment = target as AddPickupperFragment
                when {
                    // binding!! throws a NullPointerException when binding is null, so states for
                    // this kind must only arrive while the fragment's binding is set.
                    isLoading -> fragment.binding!!.progressBar.visibility = View.VISIBLE
                    state is LogoutUiState.NoLogout -> fragment.binding!!.progressBar.visibility = View.GONE
                    state is LogoutUiState.LogoutResult.Success -> {
                        // Hiding comes before cancelWorkAndNavigate, so the bar is already GONE
                        // when the navigation call starts.
                        fragment.binding!!.progressBar.visibility = View.GONE
                        // Each progress-bar kind builds the same global launcher action. Most take
                        // it from the generated directions class of their own screen.
                        val action = AddPickupperFragmentDirections
                            .actionGlobalLauncherActivity()
                        fragment.cancelWorkAndNavigate(action)
                    }
                    state is LogoutUiState.LogoutResult.Error -> fragment.binding!!.progressBar.visibility = View.GONE
                }
            }
            3 -> {
                val state = value as LogoutUiState
                val isLoading = state is LogoutUiState.LogoutResult.Loading
                val fragment = target as PickupperDetailFragment
                when {
                    isLoading -> fragment.binding!!.progressBar.visibility = View.VISIBLE
                    state is LogoutUiState.NoLogout -> fragment.binding!!.progressBar.visibility = View.GONE
                    state is LogoutUiState.LogoutResult.Success -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                        val action = PickupperDetailFragmentDirections
                            .actionGlobalLauncherActivity()
                        fragment.cancelWorkAndNavigate(action)
                    }
                    state is LogoutUiState.LogoutResult.Error -> fragment.binding!!.progressBar.visibility = View.GONE
                }
            }
            // As with kind 1, erasure means any Result passes this cast. fold decides which of the
            // pickup list view model's two references receives it.
            4 -> (value as Result<Nothing>).fold(
                (target as PickupperListViewModel)::showError,
                (target as PickupperListViewModel)::handlePickupper,
            )
            5 -> {
                val state = value as LogoutUiState
                val isLoading = state is LogoutUiState.LogoutResult.Loading
                val fragment = target as NewsDetailFragment
                when {
                    isLoading -> fragment.binding!!.progressBar.visibility = View.VISIBLE
                    state is LogoutUiState.NoLogout -> fragment.binding!!.progressBar.visibility = View.GONE
                    state is LogoutUiState.LogoutResult.Success -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                        val action = NewsDetailFragmentDirections
                            .actionGlobalLauncherActivity()
                        fragment.cancelWorkAndNavigate(action)
                    }
                    state is LogoutUiState.LogoutResult.Error -> fragment.binding!!.progressBar.visibility = View.GONE
                }
            }
            // Kind 6 takes neither a Result nor a logout state. The emitted Boolean maps straight
            // to btnNext, so true enables the button and false disables it. A null emission fails
            // the cast.
            6 -> {
                val canFinish = value as Boolean
                val fragment = target as PaymentSchoolSelectionFragment
                fragment.binding!!.btnNext.isEnabled = canFinish
            }
            // Kind 7 repeats the Result fold pattern, here against the initial current user view
            // model's two methods.
            7 -> (value as Result<Nothing>).fold(
                (target as InitialCurrentUserViewModel)::handleFailure,
                (target as InitialCurrentUserViewModel)::handleUserList,
            )
            // Kind 8 is the registration confirmation screen and follows the shared progress-bar
            // pattern unchanged.
            8 -> {
                val state = value as LogoutUiState
                val isLoading = state is LogoutUiState.LogoutResult.Loading
                val fragment = target as RegistrationConfirmationFragment
                when {
                    isLoading -> fragment.binding!!.progressBar.visibility = View.VISIBLE
                    state is LogoutUiState.NoLogout -> fragment.binding!!.progressBar.visibility = View.GONE
                    state is LogoutUiState.LogoutResult.Success -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                        val action = RegistrationConfirmationFragmentDirections
                            .actionGlobalLauncherActivity()
                        fragment.cancelWorkAndNavigate(action)
                    }
                    state is LogoutUiState.LogoutResult.Error -> fragment.binding!!.progressBar.visibility = View.GONE
                }
            }
            // Kind 9 is the nursery school registration code screen and follows the shared
            // progress-bar pattern unchanged.
            9 -> {
                val state = value as LogoutUiState
                val isLoading = state is LogoutUiState.LogoutResult.Loading
                val fragment = target as NurserySchoolRegistrationCodeFragment
                when {
                    isLoading -> fragment.binding!!.progressBar.visibility = View.VISIBLE
                    state is LogoutUiState.NoLogout -> fragment.binding!!.progressBar.visibility = View.GONE
                    state is LogoutUiState.LogoutResult.Success -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                        val action = NurserySchoolRegistrationCodeFragmentDirections
                            .actionGlobalLauncherActivity()
                        fragment.cancelWorkAndNavigate(action)
                    }
                    state is LogoutUiState.LogoutResult.Error -> fragment.binding!!.progressBar.visibility = View.GONE
                }
            }
            10 -> {
                val state = value as LogoutUiState
                val isLoading = state is LogoutUiState.LogoutResult.Loading
                val fragment = target as SurveyAnswerConfirmationFragment
                when {
                    isLoading -> fragment.binding!!.progressBar.visibility = View.VISIBLE
                    state is LogoutUiState.NoLogout -> fragment.binding!!.progressBar.visibility = View.GONE
                    state is LogoutUiState.LogoutResult.Success -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                        // Kinds 10 and 11 both take the launcher action from the documentation
                        // detail directions class rather than from their own screens' classes.
                        val action = DocumentationDetailFragmentDirections
                            .actionGlobalLauncherActivity()
                        fragment.cancelWorkAndNavigate(action)
                    }
                    state is LogoutUiState.LogoutResult.Error -> fragment.binding!!.progressBar.visibility = View.GONE
                }
            }
            // Kind 11 differs from kind 10 only in the fragment type it casts target to.
            11 -> {
                val state = value as LogoutUiState
                val isLoading = state is LogoutUiState.LogoutResult.Loading
                val fragment = target as SurveyDetailFragment
                when {
                    isLoading -> fragment.binding!!.progressBar.visibility = View.VISIBLE
                    state is LogoutUiState.NoLogout -> fragment.binding!!.progressBar.visibility = View.GONE
                    state is LogoutUiState.LogoutResult.Success -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                        val action = DocumentationDetailFragmentDirections
                            .actionGlobalLauncherActivity()
                        fragment.cancelWorkAndNavigate(action)
                    }
                    state is LogoutUiState.LogoutResult.Error -> fragment.binding!!.progressBar.visibility = View.GONE
                }
            }
            else -> {
                // Because else also catches unlisted kinds, any kind above 11 or below 0 whose
                // target is not the survey list fragment, or whose value is not a LogoutUiState,
                // fails at one of these casts.
                val state = value as LogoutUiState
                val isLoading = state is LogoutUiState.LogoutResult.Loading
                val fragment = target as SurveyListFragment
                when {
                    isLoading -> fragment.binding!!.progressBar.visibility = View.VISIBLE
                    state is LogoutUiState.NoLogout -> fragment.binding!!.progressBar.visibility = View.GONE
                    state is LogoutUiState.LogoutResult.Success -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                        // Here the launcher action comes from the survey list's own directions
                        // class.
                        val action = SurveyListFragmentDirections
                            .actionGlobalLauncherActivity()
                        fragment.cancelWorkAndNavigate(action)
                    }
                    state is LogoutUiState.LogoutResult.Error -> fragment.binding!!.progressBar.visibility = View.GONE
                }
            }
        }
    }
}
