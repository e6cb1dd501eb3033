/*
 * Holds the state for choosing animals for one family at one school. The state lives in mutable
 * state flows: three slot states, the list of selected animals, and an auth state in
 * passwordAuthState, plus a stack of the animals chosen so far. Two derived boolean StateFlows
 * each combine the slot list with the auth state. A rendezvous channel delivers one-shot events
 * through events. The constructor starts AnimalSelectionStartupJob in the view-model scope on the
 * supplied dispatcher, so that job begins as soon as the object exists.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection;

import androidx.lifecycle.ViewModelKt;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;
import com.sytaria.hiyoko.family.ui.common.CommonValues;
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceUseCase;

import java.util.List;
import java.util.Stack;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AnimalSelectionViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final AttendanceUseCase attendanceRepository;
    public final long schoolId;
    public final long familyId;
    /**
     * Starts as an empty list, and nothing in the constructor ties it to animalSlots.
     */
    public final MutableStateFlow<List<Animal>> selectedAnimals = StateFlowKt.MutableStateFlow(CollectionsKt.<Animal>emptyList());
    /**
     * java.util.Stack is a synchronized Vector subclass; the animal pushed last is the first one
     * popped.
     */
    public final Stack<Animal> selectionHistory = new Stack<>();
    public final StateFlow<Boolean> slotsUiState;
    public final StateFlow<Boolean> confirmUiState;
    /**
     * Three slots, matching MAX_ANIMAL_SELECTION_COUNT, each starting as the shared Unselected
     * instance. Assigning a list equal to the current one emits nothing, because a StateFlow skips
     * values equal to the value it already holds.
     */
    public final MutableStateFlow<List<AnimalSelectionState>> animalSlots = StateFlowKt.MutableStateFlow(CollectionsKt.<AnimalSelectionState>listOf(AnimalSelectionState.Unselected.INSTANCE, AnimalSelectionState.Unselected.INSTANCE, AnimalSelectionState.Unselected.INSTANCE));
    /**
     * Starts at Default; each distinct new value re-runs both combined predicates.
     */
    public final MutableStateFlow<AnimalPasswordAuthUiState> passwordAuthState = StateFlowKt.MutableStateFlow(AnimalPasswordAuthUiState.Default.INSTANCE);
    /**
     * Capacity 0 makes a rendezvous channel: send suspends until a collector of events takes the
     * item, so an event sent while nobody collects waits instead of being dropped.
     */
    public final Channel<Unit> eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final Flow<Unit> events;
    public static final int MAX_ANIMAL_SELECTION_COUNT = 3;

    /**
     * schoolId and familyId are stored as given, and defaultDispatcher is used only to launch the
     * startup job.
     */
    public AnimalSelectionViewModel(AttendanceUseCase attendanceUseCase, long schoolId, long familyId, CoroutineDispatcher defaultDispatcher) {
        super();
        this.attendanceRepository = attendanceUseCase;
        this.schoolId = schoolId;
        this.familyId = familyId;
        // receiveAsFlow hands each event to exactly one collector; with several collectors they
        // split the events instead of each seeing all of them.
        this.events = FlowKt.receiveAsFlow(this.eventChannel);
        // The same predicate is built with a different variant so slotsUiState and
        // confirmUiState derive different values from one pair of inputs.
        // Sharing stays active for 5000 ms after the last collector leaves.
        this.slotsUiState = FlowKt.stateIn(FlowKt.<List<AnimalSelectionState>, AnimalPasswordAuthUiState, Boolean>combine(this.animalSlots, this.passwordAuthState, (slots, state, continuation) -> new CanSubmitPredicate(0).invoke(slots, state)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT, Long.MAX_VALUE), false);
        this.confirmUiState = FlowKt.stateIn(FlowKt.<List<AnimalSelectionState>, AnimalPasswordAuthUiState, Boolean>combine(this.animalSlots, this.passwordAuthState, (slots, state, continuation) -> new CanSubmitPredicate(1).invoke(slots, state)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT, Long.MAX_VALUE), false);
        // Launched after every field is assigned, so AnimalSelectionStartupJob finds the flows and
        // ids already set when it reads them through the passed reference.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), defaultDispatcher, CoroutineStart.DEFAULT, new AnimalSelectionStartupJob(this));
    }

    public static final AnimalSelectionViewModelCompanion Companion = new AnimalSelectionViewModelCompanion();
}
