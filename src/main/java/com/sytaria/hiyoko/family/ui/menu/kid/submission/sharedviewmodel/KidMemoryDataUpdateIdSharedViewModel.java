package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel;

import androidx.lifecycle.W;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;

import kotlinx.coroutines.flow.r0;
import kotlinx.coroutines.flow.s0;
import kotlinx.coroutines.w;

public final class KidMemoryDataUpdateIdSharedViewModel extends BaseViewModel {
    public static final int $stable = 8;

    /**
     * Starts at -1 so collectors can tell that no update id has been set yet.
     */
    public final r0 mutableUpdateId = s0.a(-1L);
    /**
     * Exposes the same flow as the mutable field; both names always read the same value.
     */
    public final r0 updateId = mutableUpdateId;

    // Publishes the new id from a coroutine in the view model's scope.
    public final void setUpdateId(long id) {
        w.t(W.c(this), null, null, new KidMemoryDataUpdateIdSharedViewModel$setUpdateId$1(this, id, null), 3);
    }
}
