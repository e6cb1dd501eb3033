/*
 * Builds a LetterDetailViewModel by hand for ViewModelProvider, pulling its use cases, repository
 * and DAOs out of the component graph. The component passed in is cast to LetterDetailBinder to
 * reach its target, whose singleton and view-model components supply every dependency. The letter,
 * kid and school IDs given at construction are passed last.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.FamilyComponentImpl
import com.sytaria.hiyoko.family.LetterDetailBinder
import com.sytaria.hiyoko.shared.data.letter.LetterReadDao
import com.sytaria.hiyoko.shared.data.letter.LetterRecipientDao
import com.sytaria.hiyoko.shared.data.letter.LetterRepositoryImpl
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventDao
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.appversion.RepositoryCall
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.documentation.ReadStateUseCase
import com.sytaria.hiyoko.shared.domain.letter.LetterKidDataUseCase

public class LetterDetailViewModelFactory2(
  private val component: LetterDetailViewModelFactory,
  private val letterId: Long,
  private val kidId: Long,
  private val schoolId: Long,
) : ViewModelProvider.Factory {

  /**
   * modelClass is never consulted: a LetterDetailViewModel is always built and cast unchecked to
   * T.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Throws ClassCastException if the component is not a LetterDetailBinder.
    val application = (component as LetterDetailBinder).target
    // ioScheduler() is called three times here, once each for the repository call, the read-state
    // use case and the view model itself.
    return LetterDetailViewModel(
      application.singletonCImpl.letterKidDataUseCase.get() as LetterKidDataUseCase ,
      RepositoryCall(
          SchedulerModule.ioScheduler(),
          (application.viewModelCImpl as FamilyComponentImpl).appComponent.letterRepositoryImpl.get() as LetterRepositoryImpl)
          ,
      ReadStateUseCase(
          SchedulerModule.ioScheduler(),
          (application.viewModelCImpl as FamilyComponentImpl).appComponent.letterReadDao.get()as LetterReadDao ,
          (application.viewModelCImpl as FamilyComponentImpl).appComponent.letterDao.get()as LetterRecipientDao ,
          (application.viewModelCImpl as FamilyComponentImpl).appComponent.timelineEventDao.get()as TimelineEventDao),
      SchedulerModule.ioScheduler(),
      application.singletonCImpl.observeStoredLongUseCase.get()as ObserveStoredLong,
      letterId,
      kidId,
      schoolId) as T
  } }
