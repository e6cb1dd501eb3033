/*
 * Holds the confirmation screen's state and events: uiState is created by s0.a seeded with
 * AddKidUiState.Default.INSTANCE, and events is built from eventChannel by FlowKt.q. kidRepository
 * is stored but not read in this class.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;
import com.sytaria.hiyoko.shared.domain.kid.KidRegistrationUseCase;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.r0;
import kotlinx.coroutines.flow.s0;

public final class NurseryKidRegistrationConfirmationViewModel extends BaseViewModel {
   public static final int $stable = 8;
   public final r0 uiState;
   public final BufferedChannel eventChannel;
   public final kotlinx.coroutines.flow.b events;
   public final KidRegistrationUseCase kidRepository;

   public NurseryKidRegistrationConfirmationViewModel(KidRegistrationUseCase kidRepository) {
      super();
      this.kidRepository = kidRepository;
      this.uiState = s0.a(AddKidUiState.Default.INSTANCE);
      this.eventChannel = kotlinx.coroutines.channels.g.a(0, 7, null);
      // Must come after the channel's creation; earlier, eventChannel would still be null.
      this.events = FlowKt.q(this.eventChannel);
   }
}
