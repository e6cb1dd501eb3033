package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.FamilyComponentImpl
import com.sytaria.hiyoko.shared.data.attendance.AttendanceRepository
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceUseCase

/**
 * Factory for creating AnimalSelectionViewModel instances with proper dependency injection
 */
class AnimalSelectionViewModelFactory2(
    private val component: AnimalSelectionViewModelFactory,
    private val familyId: Long,
    private val schoolId: Long
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws ClassCastException when the component passed in is not an AnimalSelectionBinder,
        // and the next line throws likewise when its component is not FamilyComponentImpl.
        val binder = component as com.sytaria.hiyoko.family.AnimalSelectionBinder
        val appComponent = (binder.target.viewModelCImpl as FamilyComponentImpl).appComponent
        // A new repository instance is fetched from the provider on every create call.
        val attendanceRepository: AttendanceRepository = appComponent.attendanceRepository.get() as AttendanceRepository
        val scheduler = SchedulerModule.ioScheduler()

        // The use case runs on the IO dispatcher; the view model gets the default dispatcher
        // separately.
        val useCase = AttendanceUseCase(
            attendanceRepository = attendanceRepository,
            scheduler = scheduler,
            0
        )

        val mainScheduler = SchedulerModule.defaultScheduler()

        // Always builds an AnimalSelectionViewModel whatever modelClass asks for, so requesting
        // another type fails only at the caller's cast.
        return AnimalSelectionViewModel(
            useCase,
            schoolId,
            familyId,
            mainScheduler
        ) as T
    }
}
