/*
 * Shares one update id between screens in a state flow that holds -1 until setUpdateId publishes a
 * real id from a coroutine.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel;

import androidx.lifecycle.ViewModelKt;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class KidMemoryDataUpdateIdSharedViewModel extends BaseViewModel {
    public static final int $stable = 8;

    /**
     * -1 marks that no id has been set yet.
     */
    public final MutableStateFlow<Long> mutableUpdateId = StateFlowKt.MutableStateFlow(-1L);
    /**
     * The same flow object under a second name, so both names see every update.
     */
    public final MutableStateFlow<Long> updateId = mutableUpdateId;

    // Publishes the new id from a coroutine in the view model's scope.
    public final void setUpdateId(long id) {
        // The write happens inside the launched coroutine, so it does not run if the scope is
        // already cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> PostKidMemoryUpdateIdContinuationKt.postKidMemoryUpdateId(this, id, cont));
    }
}
