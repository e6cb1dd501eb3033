package com.sytaria.hiyoko.family.ui.survey;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;

import androidx.lifecycle.ViewModelKt;

import com.sytaria.hiyoko.family.ui.vo.survey.SurveyItem;
import com.sytaria.hiyoko.shared.domain.survey.Question;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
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
   public final Channel<Object> firstEventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
   public final Flow<List<SurveyItem>> firstEvents;
   public final Channel<Object> secondEventChannel;
   public final Flow<List<Question>> secondEvents;
   /** The survey the detail screen hands to the input and confirmation screens. */
   public com.sytaria.hiyoko.shared.domain.survey.Survey selectedSurvey;

   public SurveySharedViewModel() {
      super();
      this.firstEvents = (Flow) FlowKt.receiveAsFlow(this.firstEventChannel);
      this.secondEventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
      this.secondEvents = (Flow) FlowKt.receiveAsFlow(this.secondEventChannel);
   }

   /** The questions the input screen takes to send (its name for secondEvents). */
   public final Flow<List<Question>> getOpenSurveyDetailsState() {
      return secondEvents;
   }

   /** Hands the questions to the input screen; the send waits until that screen collects. */
   public final void prepareSurveyResponse(List<Question> questions) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new SurveyAnswerSender(this, questions).invoke(cont));
   }

   /** Hands the answered items to the confirmation screen. */
   public final void showSurveyResponse(List<SurveyItem> items) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new SurveyListSender(this, items).invoke(cont));
   }
}
