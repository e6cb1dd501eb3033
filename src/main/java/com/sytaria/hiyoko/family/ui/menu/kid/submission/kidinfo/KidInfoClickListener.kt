/*
 * Routes clicks on the kid info screen by a fixed action code. Code 0 builds an update request
 * from the selected record and form fields, then launches a confirmed or draft save, keeping the
 * job in viewModel.scope so the next save click cancels it. Code 1 starts the post code search;
 * any other code pops the back stack.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import android.view.View
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryActionType
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataCreateUpdateRequestParams
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryStatus
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

// Click listener shared by KidMemoryKidInfoFragment's buttons; action selects the handler.

internal class KidInfoClickListener(
    private val KidMemoryKidInfoFragment: KidMemoryKidInfoFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val viewModel = KidMemoryKidInfoFragment.getKidInfoViewModel()
                // Cancels the previous save so only the newest click's request reaches its
                // handlers; the scope is null on the first click.
                viewModel.scope?.cancel()
                viewModel.uiState.value = KidMemoryKidInfoViewModel.UiState.KidMemoryKidInfoResult.Loading
                // newContent is read only when the selection is a KidFamilyProfileUpdate;
                // otherwise the profile fields below become null or empty lists.
                val kidFamilyProfileUpdate = (viewModel.selectedAddress.value as? KidFamilyProfileUpdate)?.newContent;
                // Missing ids default to -1L, so with no selection all four ids are -1L; status is
                // DRAFT and action UPDATE on both save paths.
                val params = KidMemoryDataCreateUpdateRequestParams(
                    viewModel.selectedAddress.value?.referenceId ?: -1L,
                    viewModel.selectedAddress.value?.updateId ?: -1L,
                    viewModel.selectedAddress.value?.schoolId ?: -1L,
                    viewModel.selectedAddress.value?.kidId ?: -1L,
                    KidMemoryStatus.DRAFT,
                    kidFamilyProfileUpdate?.kidFamilyProfileSettingId,
                    viewModel.postCode.value,
                    viewModel.address.value,
                    viewModel.preEnrollmentStatus.value,
                    kidFamilyProfileUpdate?.note,
                    kidFamilyProfileUpdate?.kidFamilyCustomProfile ?: emptyList(),
                    kidFamilyProfileUpdate?.familyMembers ?: emptyList(),
                    kidFamilyProfileUpdate?.pickupers ?: emptyList(),
                    KidMemoryActionType.UPDATE,
                )
                // CONFIRMED records go to saveConfirmedKidInfo; any other status, or no selection,
                // goes to saveKidInfoDraft.
                viewModel.scope = if (viewModel.selectedAddress.value?.status == KidMemoryStatus.CONFIRMED) {
                    viewModel.viewModelScope.launch(viewModel.dispatcher) {
                        viewModel.saveConfirmedKidInfo(params)
                    }
                } else {
                    viewModel.viewModelScope.launch(viewModel.dispatcher) {
                        viewModel.saveKidInfoDraft(params)
                    }
                }
            }

            1 -> {
                val viewModel = KidMemoryKidInfoFragment.getKidInfoViewModel()
                // This job is not stored in scope, and the keyboard call below runs at once rather
                // than after the search finishes.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.runWithLoadingFlag()
                }
                _COROUTINE.NavigationHelper.hideKeyboard(
                    KidMemoryKidInfoFragment.requireActivity(),
                    KidMemoryKidInfoFragment.binding.container
                )
            }

            else -> KidMemoryKidInfoFragment.findNavController().popBackStack()
        }
    }

}
