package com.sytaria.hiyoko.family.ui.survey;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.g;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Shared between survey screens; each of two event streams has its own channel so their events
 * never mix.
 */
public final class SurveySharedViewModel extends BaseViewModel {
   public static final int $stable = 8;
   /**
    * Capacity zero means a send waits for a collector.
    */
   public final BufferedChannel firstEventChannel = g.a(0, 7, null);
   public final kotlinx.coroutines.flow.b firstEvents;
   public final BufferedChannel secondEventChannel;
   public final kotlinx.coroutines.flow.b secondEvents;

   public SurveySharedViewModel() {
      super();
      this.firstEvents = FlowKt.q(this.firstEventChannel);
      this.secondEventChannel = g.a(0, 7, null);
      this.secondEvents = FlowKt.q(this.secondEventChannel);
   }
}
