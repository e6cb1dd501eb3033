/*
 * Builds a PunchViewModel by hand, taking its use cases and repository from the component graph
 * reached through owner. familyId and schoolId are passed straight through.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.ActivityComponentHolder
import com.sytaria.hiyoko.family.FamilyComponentImpl
import com.sytaria.hiyoko.shared.data.attendance.AttendanceRepository
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceUseCase

/**
 * Builds [PunchViewModel] by hand from the component graph behind [owner].
 */
class PunchViewModelFactory2(
    private val owner: PunchViewModelFactory, private val familyId: Long, private val schoolId: Long
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // owner must also implement ActivityComponentHolder; otherwise this cast throws
        // ClassCastException.
        val componentHolder = owner as ActivityComponentHolder

        val switchingProvider = componentHolder.target
        // The same rule applies here: viewModelCImpl must be a FamilyComponentImpl.
        val viewModelCImpl = switchingProvider.viewModelCImpl as FamilyComponentImpl

        val attendanceUseCase = FamilyComponentImpl.createAttendanceUseCase(viewModelCImpl)

        val observeFamilyUseCase = switchingProvider.singletonCImpl.observeFamilyUseCase.get() as ObserveFamilyUseCase

        // Despite its name, this is a second AttendanceUseCase, built directly on the repository
        // with the default scheduler and 2. The injected attendanceUseCase is passed separately.
        val punchRepository = AttendanceUseCase(
            viewModelCImpl.appComponent.attendanceRepository.get() as AttendanceRepository,
            SchedulerModule.defaultScheduler(),
            2,
        )

        val dispatcher = SchedulerModule.ioScheduler()
        // modelClass is ignored and the cast to T is unchecked, so this factory is only valid when
        // PunchViewModel is requested.
        return PunchViewModel(
            attendanceUseCase,
            observeFamilyUseCase,
            punchRepository,
            dispatcher,
            familyId,
            schoolId,
        ) as T
    }
}
