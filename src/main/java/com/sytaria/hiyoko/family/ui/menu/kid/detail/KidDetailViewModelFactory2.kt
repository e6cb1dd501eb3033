/*
 * Adapts the injected KidDetailViewModelFactory into a ViewModelProvider.Factory that builds a
 * KidDetailViewModel holding the kid, family and school ids. On each create call it reaches
 * through the factory, cast to KidDetailBinder, into its target's components. It takes five use
 * cases from singletonCImpl and builds a new DataFlowUseCase from the IO scheduler and the kid
 * repository of the view model component.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.KidDetailBinder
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
 * create ignores modelClass and always returns a KidDetailViewModel cast unchecked to T, so it
 * serves only requests for that class. The ids are passed to the view model as familyId, schoolId,
 * kidId, which differs from this constructor's order. Casting factory to KidDetailBinder, or
 * viewModelCImpl to FamilyComponentImpl, throws ClassCastException if either holds another type.
 */
class KidDetailViewModelFactory2(val `factory`: KidDetailViewModelFactory,
    val kidId: Long, val familyId: Long, val schoolId: Long) :
    ViewModelProvider.Factory {
  // Resolves the view model's dependencies from the injection graph behind the factory.
  @Suppress("UNCHECKED_CAST")
  public override fun <`T` : ViewModel> create(modelClass: Class<`T`>): `T` =
      KidDetailViewModel(
      (factory as KidDetailBinder).`target`.singletonCImpl.kidListFlowUseCase.get() as
      KidListFlowUseCase, (factory as KidDetailBinder).`target`.singletonCImpl.fetchCurrentFamilyUseCase.get() as
      FetchCurrentFamilyUseCase, (factory as KidDetailBinder).`target`.singletonCImpl.updateFamilyFlagUseCase.get() as
      UpdateFamilyFlagUseCase, (factory as KidDetailBinder).`target`.singletonCImpl.getSchoolUseCase.get() as
      GetSchoolUseCase, (factory as KidDetailBinder).`target`.singletonCImpl.observeKidsUseCase.get() as
      ObserveKidsUseCase,
      DataFlowUseCase(SchedulerModule.ioScheduler(),
          (((factory as KidDetailBinder).`target`.viewModelCImpl as FamilyComponentImpl).appComponent.kidRepository.get()
          as KidRepository)),
      familyId, schoolId, kidId) as `T`
}
