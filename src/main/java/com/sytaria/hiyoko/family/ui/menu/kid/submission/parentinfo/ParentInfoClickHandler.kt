/*
 * Routes UI events from the parent-info fragment to keyboard, view model and navigation calls.
 * Each instance is a one-argument function whose behaviour is fixed by caseId at construction. The
 * argument is a View for case 0 and is unused for cases 1 and 2. For every other case it is a
 * nullable String. View model work is launched in the view model's scope on its own dispatcher, so
 * it stops when that scope is cancelled.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.ui.menu.kid.submission.value
import com.sytaria.hiyoko.family.ext.navigateSafely

import android.view.View
import com.sytaria.hiyoko.family.R
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class ParentInfoClickHandler(
    private val fragment: KidMemoryParentInfoFragment,
    private val caseId: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                fragment.activity?.let {
                    // p1 is cast to View only when the activity exists, and a null or non-View
                    // argument then throws.
                    _COROUTINE.NavigationHelper.hideKeyboard(
                        it, p1 as View
                    )
                }
                fragment.activity?.currentFocus?.clearFocus()
            }

            1 -> {
                val sharedVm =
                    fragment.kidDataUpdateDetailsSharedViewModel.value
                val profileSettingsVm =
                    fragment.kidFamilyProfileSettingsSharedViewModel.value
                val schoolId = sharedVm.kidDataUpdate.value
                val kidDataProfileSetting = profileSettingsVm.profileSetting.value
                val vm = fragment.kidMemoryParentInfoViewModel.value
                // With no pending kid data update, the parent info is saved from the fragment
                // arguments, with parentId set to -1 when the setting or its schoolId is null.
                // Otherwise the family data is fetched for the update's school, kid and update
                // ids, each falling back to -1L when null.
                if (schoolId == null) {
                    val familyId = fragment.args.familyId
                    val kidId = fragment.args.kidId
                    val parentId: Long = kidDataProfileSetting?.schoolId ?: -1
                    vm.viewModelScope.launch(vm.dispatcher) {
                        // familyId from the arguments goes into the schoolId parameter, and the
                        // trailing callback is empty.
                        vm.saveParentInfo(
                            schoolId = familyId, kidId = kidId, parentId = parentId
                        ) {}
                    }
                } else {
                    vm.viewModelScope.launch(vm.dispatcher) {
                        vm.fetchKidFamilyData(
                            familyId = schoolId.schoolId ?: -1L,
                            switchedKidId = schoolId.kidId ?: -1L,
                            switchedParentId = schoolId.updateId ?: -1L
                        )
                    }
                }
            }

            2 -> {
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateSafely(
                    ActionToSubmissionKidDataDeleteDialogFragment(fragment.getString(R.string.title_submission_kid_data_delete_parent_info))
                )
            }

            // A null p1 skips the search, and a non-String value throws on the cast.
            3 -> {
                (p1 as String?)?.let {
                    fragment.parentInfoViewModel.let { vm ->
                        vm.viewModelScope.launch(vm.dispatcher) {
                            vm.searchPostCode(
                                it
                            )
                        }
                    }
                }
            }

            else -> {
                (p1 as String?)?.let {
                    // Every caseId other than 0 to 3, for example 4 or -1, lands here and searches
                    // the workplace postal code.
                    fragment.parentInfoViewModel.let { vm ->
                        vm.viewModelScope.launch(vm.dispatcher) {
                            vm.searchWorkplacePostCode(
                                it
                            )
                        }
                    }
                }
            }
        }
    }
}
