/*
 * Collects the pickupper save result for the pickupper info fragment. On success it writes the
 * returned update id into the shared update-id view model. It posts a draft-success message as a
 * fragment result only when the fragment is submitting. It then pops the back stack. On error it
 * hands the state's error list to the fragment's static message helper. States that are neither
 * success nor error are ignored. Every emission returns Unit.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo;

import android.os.Bundle;

import com.sytaria.hiyoko.family.R;
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidMemoryDataUpdateIdSharedViewModel;

import kotlin.Unit;

/**
 * Reacts to the pickupper save result: stores the updated id and goes back on success,
 * shows the messages on error.
 */
public final class PickupperResultCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
        public final KidMemoryPickupperInfoFragment fragment;

        public PickupperResultCollector(KidMemoryPickupperInfoFragment fragment) {
            this.fragment = fragment;
        }

        @Override // kotlinx.coroutines.flow.f
        public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
            KidMemoryPickupperInfoViewModel.KidMemoryPickupperInfoUiState s = (KidMemoryPickupperInfoViewModel.KidMemoryPickupperInfoUiState) obj;
            boolean isSuccess = s instanceof KidMemoryPickupperInfoViewModel.KidMemoryPickupperInfoUiState.PickupperResult.Success;
            KidMemoryPickupperInfoFragment fragment = this.fragment;

            if (isSuccess) {
                // getValue resolves the fragment's delegate; only after that is the update id
                // stored.
                KidMemoryDataUpdateIdSharedViewModel value = (KidMemoryDataUpdateIdSharedViewModel) fragment.dataUpdateIdViewModel.getValue();
                Long id = ((KidMemoryPickupperInfoViewModel.KidMemoryPickupperInfoUiState.PickupperResult.Success) s).getKidMemoryDataUpdate().getUpdateId();
                // A null update id is stored as -1. For example, null becomes -1L, while 42 stays
                // 42L.
                value.setUpdateId(id != null ? id.longValue() : -1L);
                // The message result is set before popBackStack, so it already exists when the
                // previous destination becomes active again.
                if (fragment.isSubmitting) {
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_MESSAGE_KID_SUBMISSION_DATA_DRAFT", fragment.requireContext().getString(R.string.message_success_in_draft));
                    androidx.fragment.app.FragmentKt.setFragmentResult(fragment, "REQUEST_KEY_SUBMISSION_KID_DATA_MESSAGE", bundle);
                }
                androidx.navigation.fragment.FragmentKt.findNavController(fragment).popBackStack();
            } else if (s instanceof KidMemoryPickupperInfoViewModel.KidMemoryPickupperInfoUiState.PickupperResult.Error) {
                // The error list is handed over as is, with no copy or filtering.
                KidMemoryPickupperInfoFragment.showMessages(fragment, ((KidMemoryPickupperInfoViewModel.KidMemoryPickupperInfoUiState.PickupperResult.Error) s).errorList);
            }
            return Unit.INSTANCE;
        }
}
