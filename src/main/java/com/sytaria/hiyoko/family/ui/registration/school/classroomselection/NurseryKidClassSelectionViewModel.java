/*
 * Holds the class selection screen's state: selectedClassState starts as null, and uiState is
 * derived from it by FlowKt.s in the view model's scope. eventChannel is made by channels.g.a(0,
 * 7, null). The dispatcher and KidRegistrationUseCase are kept as given; nothing in this class
 * reads them.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection;

import androidx.lifecycle.W;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;
import com.sytaria.hiyoko.shared.domain.kid.KidRegistrationUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.e0;
import kotlinx.coroutines.flow.j0;
import kotlinx.coroutines.flow.r0;
import kotlinx.coroutines.flow.s0;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class NurseryKidClassSelectionViewModel extends BaseViewModel {
   public static final int $stable = 8;
   public final BufferedChannel eventChannel;
   public final r0 selectedClassState;
   public final e0 uiState;
   public final KidRegistrationUseCase kidRepository;
   public final CoroutineDispatcher dispatcher;

   /**
    * Takes a DefaultScheduler but stores it under the wider CoroutineDispatcher type.
    */
   public NurseryKidClassSelectionViewModel(DefaultScheduler dispatcher, KidRegistrationUseCase kidRepository) {
      super();
      this.dispatcher = dispatcher;
      this.kidRepository = kidRepository;
      this.eventChannel = kotlinx.coroutines.channels.g.a(0, 7, null);
      // Assigned before uiState reads it; reversing the order would pass null into the derivation.
      this.selectedClassState = s0.a(null);
      // Derived from the selected class and shared in the view model scope, starting as false
      this.uiState = FlowKt.s(new androidx.paging.p(this.selectedClassState, 21), W.c(this), j0.a(SharingStarted.Companion, 5000L, 2), Boolean.FALSE);
   }
}
