package com.sytaria.hiyoko.family.ui.attendance.animalSelection;

import androidx.lifecycle.W;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceUseCase;

import java.util.Stack;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.Z;
import kotlinx.coroutines.flow.e0;
import kotlinx.coroutines.flow.j0;
import kotlinx.coroutines.flow.r0;
import kotlinx.coroutines.flow.s0;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Keeps up to MAX_ANIMAL_SELECTION_COUNT chosen animals for the given school and family, and
 * shares slot and confirm UI state derived from the slots and password auth state.
 */
public final class AnimalSelectionViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final AttendanceUseCase attendanceRepository;
    public final long schoolId;
    public final long familyId;
    public final r0 selectedAnimals = s0.a(EmptyList.INSTANCE);
    public final Stack selectionHistory = new Stack();
    public final e0 slotsUiState;
    public final e0 confirmUiState;
    /**
     * Three slots, all Unselected at start, one per allowed selection.
     */
    public final r0 animalSlots = s0.a(kotlin.collections.q.v(AnimalSelectionState.Unselected.INSTANCE, AnimalSelectionState.Unselected.INSTANCE, AnimalSelectionState.Unselected.INSTANCE));
    public final r0 passwordAuthState = s0.a(AnimalPasswordAuthUiState.Default.INSTANCE);
    /**
     * Events go through this channel and are exposed read-only as events.
     */
    public final BufferedChannel eventChannel = kotlinx.coroutines.channels.g.a(0, 7, null);
    public final kotlinx.coroutines.flow.b events;
    public static final int MAX_ANIMAL_SELECTION_COUNT = 3;

    public AnimalSelectionViewModel(AttendanceUseCase attendanceUseCase, long schoolId, long familyId, DefaultScheduler defaultDispatcher) {
        super();
        this.attendanceRepository = attendanceUseCase;
        this.schoolId = schoolId;
        this.familyId = familyId;
        this.events = FlowKt.q(this.eventChannel);
        // The same combiner is built with a different last argument so slotsUiState and
        // confirmUiState derive different values from one pair of inputs.
        SelectionFlagCombiner transform = new SelectionFlagCombiner(3, null, 0);
        // Sharing stays active for 5000 ms after the last collector leaves.
        this.slotsUiState = FlowKt.s(new Z(this.animalSlots, this.passwordAuthState, transform, 0), W.c(this), j0.a(SharingStarted.Companion, 5000L, 2), false);
        transform = new SelectionFlagCombiner(3, null, 1);
        this.confirmUiState = FlowKt.s(new Z(this.animalSlots, this.passwordAuthState, transform, 0), W.c(this), j0.a(SharingStarted.Companion, 5000L, 2), false);
        // The startup job is launched only after every flow above exists, so it never sees an
        // unset field.
        kotlinx.coroutines.w.t(W.c(this), defaultDispatcher, null, new AnimalSelectionStartupJob(this, null), 2);
    }

    public static final AnimalSelectionViewModelCompanion Companion = new AnimalSelectionViewModelCompanion();
}
