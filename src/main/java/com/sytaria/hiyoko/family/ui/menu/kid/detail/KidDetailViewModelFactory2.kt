package com.sytaria.hiyoko.family.ui.menu.kid.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.SwitchingProvider
import com.sytaria.hiyoko.family.FamilyComponentImpl
import com.sytaria.hiyoko.shared.data.kid.KidRepository
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.agreement.DataFlowUseCase
import com.sytaria.hiyoko.shared.domain.family.FetchCurrentFamilyUseCase
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidListFlowUseCase
import com.sytaria.hiyoko.shared.domain.kid.ObserveKidsUseCase
import com.sytaria.hiyoko.shared.domain.school.GetSchoolUseCase

/**
 * Wraps the injected factory and keeps the kid, family and school ids so they reach the view model
 * through its constructor.
 */
class KidDetailViewModelFactory2(val `factory`: KidDetailViewModelFactory,
    val kidId: Long, val familyId: Long, val schoolId: Long) :
    ViewModelProvider.Factory {
  // Resolves the view model's dependencies from the injection graph behind the factory.
  @Suppress("UNCHECKED_CAST")
  public override fun <`T` : ViewModel> create(modelClass: Class<`T`>): `T` =
      KidDetailViewModel(
      (factory as SwitchingProvider).`target`.singletonCImpl.provideFastKidListProvider.get() as
      KidListFlowUseCase, (`factory`.`target`).singletonCImpl.provideFetchCurrentFamilyProvider.get() as
      FetchCurrentFamilyUseCase, (`factory`.`target`).singletonCImpl.provideFlagFamilyProvider.get() as
      UpdateFamilyFlagUseCase, (`factory`.`target`).singletonCImpl.provideFastSchoolProvider.get() as
      GetSchoolUseCase, (`factory`.`target`).singletonCImpl.provideObserveKidsListProvider.get() as
      ObserveKidsUseCase,
      DataFlowUseCase(SchedulerModule.provideIO(),
          ((`factory`.`target`.viewModelCImpl as FamilyComponentImpl).appComponent.provideKidRepositoryProvider.get()
          as KidRepository)),
      kidId, familyId, schoolId) as `T`
}
