/*
 * Builds a GrowthRecordDetailsViewModel by hand for ViewModelProvider, pulling repositories, use
 * cases and the preference store out of the singleton component reached through the injected
 * factory. Each create call constructs new use case instances. The two HealthcareUseCase objects
 * differ only in their last argument, and the two PreferenceTimestamps objects share one
 * preference store. The kid, school and family ids given to the factory pass straight through to
 * the view model.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import com.sytaria.hiyoko.shared.domain.attendance.TimelineEventRecorder
import com.sytaria.hiyoko.family.FamilyComponentImpl
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.ApplicationComponent
import com.sytaria.hiyoko.family.FamilyComponent3
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.agreement.PreferenceTimestamps
import com.sytaria.hiyoko.shared.domain.attendance.HealthExaminationDeletion
import com.sytaria.hiyoko.shared.domain.healthcare.usecases.HealthcareUseCase

class GrowthRecordDetailsViewModelFactory(
    private val viewModelFactory: Factory,
    private val kidId: Long,
    private val schoolId: Long,
    private val familyId: Long
) : ViewModelProvider.Factory {
    /**
     * modelClass is never inspected, so create returns a GrowthRecordDetailsViewModel whatever
     * class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws ClassCastException if the injected factory is not the component's ApplicationComponent.
        val applicationComponent = (viewModelFactory as ApplicationComponent).target.singletonCImpl
        return GrowthRecordDetailsViewModel(
            dispatcher = SchedulerModule.defaultScheduler(),
            healthcareUseCase = HealthcareUseCase(
                SchedulerModule.provideIoDispatcher(),
                FamilyComponent3.createPaymentAccountRepository(applicationComponent),
                0
            ),
            examinationUseCase = HealthcareUseCase(
                SchedulerModule.provideIoDispatcher(),
                FamilyComponent3.createPaymentAccountRepository(applicationComponent),
                1
            ),
            kidWithKidIconAndSchoolListUseCase = applicationComponent.getKidUseCase.get(),
            kidWithClassroomsUseCase = applicationComponent.addKidToClassroomUseCase.get(),
            // Mode 1 reads the time of the last cache clear, mode 2 saves it.
            agreementStatusUseCase = PreferenceTimestamps(
                SchedulerModule.provideIoDispatcher(),
                applicationComponent.preferenceStore.get(),
                1
            ),
            agreementUseCase = PreferenceTimestamps(
                SchedulerModule.provideIoDispatcher(),
                applicationComponent.preferenceStore.get(),
                2
            ),
            attendanceUseCase = HealthExaminationDeletion(
                SchedulerModule.provideIoDispatcher(),
                applicationComponent.healthExaminationInteractor.get(),
                applicationComponent.healthExaminationRepository.get()
            ),
            kidId = kidId,
            schoolId = schoolId,
            familyId = familyId
        ) as T
    }

    /**
     * Declares no members, so any implementation compiles as the constructor argument.
     */
    interface Factory
}
