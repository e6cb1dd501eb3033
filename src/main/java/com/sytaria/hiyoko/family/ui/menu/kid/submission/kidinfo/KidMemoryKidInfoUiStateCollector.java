/*
 * Handles the result of saving kid info as a draft. On success it stores the draft's update id in
 * the shared view model, posts a success message as a fragment result and pops back to the
 * previous screen. On error it shows the error list, and any other state is ignored. emit always
 * returns Unit.INSTANCE.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo;

import android.os.Bundle;

import com.sytaria.hiyoko.family.R;
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidMemoryDataUpdateIdSharedViewModel;

import kotlin.Unit;

public final class KidMemoryKidInfoUiStateCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final KidMemoryKidInfoFragment fragment;

    public KidMemoryKidInfoUiStateCollector(KidMemoryKidInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object uiState, kotlin.coroutines.Continuation<? super Unit> e) {
        KidMemoryKidInfoViewModel.UiState result = (KidMemoryKidInfoViewModel.UiState) uiState;
        final KidMemoryKidInfoFragment fragment = this.fragment;
        if (result instanceof KidMemoryKidInfoViewModel.UiState.KidMemoryKidInfoResult.Success) {
            KidMemoryDataUpdateIdSharedViewModel viewModel = (KidMemoryDataUpdateIdSharedViewModel) fragment.dataUpdateIdViewModelDelegate.getValue();
            Long updateId = ((KidMemoryKidInfoViewModel.UiState.KidMemoryKidInfoResult.Success) result).getKidMemoryDataUpdate().getUpdateId();
            // -1 when the saved draft has no id
            viewModel.setUpdateId(updateId != null ? updateId.longValue() : -1L);
            // The message travels under KEY_MESSAGE_KID_SUBMISSION_DATA_DRAFT in a result keyed
            // REQUEST_KEY_SUBMISSION_KID_DATA_MESSAGE, so only a listener registered for that
            // request key receives it.
            Bundle bundle = new Bundle();
            bundle.putString("KEY_MESSAGE_KID_SUBMISSION_DATA_DRAFT", fragment.requireContext().getString(R.string.message_success_in_draft));
            androidx.fragment.app.FragmentKt.setFragmentResult(fragment, "REQUEST_KEY_SUBMISSION_KID_DATA_MESSAGE", bundle);
            // The result is set before popping, so it is already waiting when the previous screen
            // becomes active.
            androidx.navigation.fragment.FragmentKt.findNavController(fragment).popBackStack();
        } else if (result instanceof KidMemoryKidInfoViewModel.UiState.KidMemoryKidInfoResult.Error) {
            fragment.showMessages(((KidMemoryKidInfoViewModel.UiState.KidMemoryKidInfoResult.Error) result).getErrorList());
        }
        return Unit.INSTANCE;
    }
}
