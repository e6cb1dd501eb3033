package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;
import com.sytaria.hiyoko.shared.domain.kidmemory.kidfamilyprofile.KidFamilyProfileUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.i0;
import kotlinx.coroutines.flow.r0;
import kotlinx.coroutines.flow.s0;
import kotlinx.coroutines.g0;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Shared view model holding the selected kid family profile and a one-shot event stream; the
 * dispatcher and both use cases are kept for work launched from it.
 */
public final class KidFamilyProfileSettingsSharedViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final CoroutineDispatcher dispatcher;
    public final KidFamilyProfileUseCase profileSourceFirst;
    public final KidFamilyProfileUseCase profileSourceSecond;
    public final r0 selectedProfile;
    public final i0 events;

    public KidFamilyProfileSettingsSharedViewModel(DefaultScheduler defaultScheduler, KidFamilyProfileUseCase kidFamilyProfileUseCase, KidFamilyProfileUseCase kidFamilyProfileUseCase2) {
        this.dispatcher = defaultScheduler;
        this.profileSourceFirst = kidFamilyProfileUseCase;
        this.profileSourceSecond = kidFamilyProfileUseCase2;
        // Starts with no profile selected, so collectors must handle a null value before one is
        // chosen.
        this.selectedProfile = s0.a(null);
        // No replay and no buffer, so an event emitted while nobody collects is not delivered
        // later.
        this.events = SharedFlowKt.b(0, 0, null, 7);
    }

    public g0 scope;
}
