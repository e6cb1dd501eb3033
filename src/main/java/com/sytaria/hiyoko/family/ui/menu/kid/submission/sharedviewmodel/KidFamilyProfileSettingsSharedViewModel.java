/*
 * Keeps the kid family profile setting chosen on one screen so other screens sharing this view
 * model can read it, and gives error lists a separate channel. A successful load goes through
 * handleKidFamilyProfileSettingSuccess into one state flow, which both getters return. Errors are
 * passed, with this view model, to saveProfileSettingErrors inside a launched coroutine.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;
import com.sytaria.hiyoko.shared.domain.kidmemory.kidfamilyprofile.KidFamilyProfileUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import java.util.List;
import com.sytaria.hiyoko.shared.domain.error.AppError;
import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class KidFamilyProfileSettingsSharedViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final CoroutineDispatcher dispatcher;
    public final KidFamilyProfileUseCase profileSourceFirst;
    public final KidFamilyProfileUseCase profileSourceSecond;
    public final MutableStateFlow<KidFamilyProfileSetting> selectedProfile;
    public final MutableSharedFlow<List<AppError>> events;

    public KidFamilyProfileSettingsSharedViewModel(CoroutineDispatcher defaultScheduler, KidFamilyProfileUseCase kidFamilyProfileUseCase, KidFamilyProfileUseCase kidFamilyProfileUseCase2) {
        this.dispatcher = defaultScheduler;
        this.profileSourceFirst = kidFamilyProfileUseCase;
        this.profileSourceSecond = kidFamilyProfileUseCase2;
        // Starts at null, so collectors must treat null as nothing loaded yet; a state flow also
        // skips a new value equal to the current one.
        this.selectedProfile = StateFlowKt.MutableStateFlow(null);
        // No replay and no buffer: an emission with no subscriber is dropped, and with subscribers
        // the emitter suspends until each has received it.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    public CoroutineScope scope;

    // Errors go to events from the view model's scope.
    public final void handleError(List<AppError> errors) {
        // Tied to viewModelScope, so a pending error hand-off is cancelled when the view model is
        // cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> SaveKidFamilyProfileSettingsContinuationKt.saveProfileSettingErrors(this, errors, cont));
    }

    // The name the parent info screen reads the selected setting under.
    public final MutableStateFlow<KidFamilyProfileSetting> getProfileSetting() {
        return selectedProfile;
    }

    /**
     * Same flow object as getProfileSetting, so a write is seen under both names.
     */
    public final MutableStateFlow<KidFamilyProfileSetting> getKidFamilyProfileSetting() {
        return selectedProfile;
    }

    public final void handleKidFamilyProfileSettingSuccess(Object setting) {
        // The cast throws ClassCastException for any other type, while null passes and resets the
        // flow to its starting state.
        selectedProfile.setValue((KidFamilyProfileSetting) setting);
    }
}
