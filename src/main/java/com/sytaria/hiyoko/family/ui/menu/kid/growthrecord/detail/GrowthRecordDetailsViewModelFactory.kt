package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.ApplicationComponent
import com.sytaria.hiyoko.family.FamilyComponentImpl
import com.sytaria.hiyoko.family.RetainedComponentImpl
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.agreement.PreferenceTimestamps
import com.sytaria.hiyoko.shared.domain.attendance.TimelineEventRecorder
import com.sytaria.hiyoko.shared.domain.healthcare.usecases.HealthcareUseCase

/**
 * Builds the details ViewModel by hand from the family component graph, so each dependency's
 * lifetime follows whichever provider it is taken from here.
 */
class GrowthRecordDetailsViewModelFactory(
    private val component: FamilyAppContainer,
    private val kidId: Long,
    private val examinationId: Long,
    private val recordId: Long
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast is fine only while this factory is asked for
     * GrowthRecordDetailsViewModel; any other modelClass fails with ClassCastException at the
     * caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws ClassCastException if the container passed in is not a FamilyComponentImpl.
        val viewModelComponent = (component as FamilyComponentImpl).viewModelComponent
        // Every call builds fresh use case and recorder instances; nothing is shared between
        // ViewModels made by this factory.
        return GrowthRecordDetailsViewModel(
            scheduler = SchedulerModule.provideDefaultDispatcher(),
            healthcareUseCase1 = HealthcareUseCase(
                SchedulerModule.provideIoDispatcher(),
                ApplicationComponent.createPaymentAccountRepository(
                    (viewModelComponent.retainedComponent as RetainedComponentImpl).applicationComponent
                ),
                0
            ),
            healthcareUseCase2 = HealthcareUseCase(
                SchedulerModule.provideIoDispatcher(),
                ApplicationComponent.createPaymentAccountRepository(
                    (viewModelComponent.retainedComponent as RetainedComponentImpl).applicationComponent
                ),
                1
            ),
            getKidUseCase = viewModelComponent.applicationComponent.getKidUseCaseProvider.get(),
            attendanceUseCase = viewModelComponent.applicationComponent.attendanceUseCaseProvider.get(),
            agreementStatusUseCase = PreferenceTimestamps(
                SchedulerModule.provideIoDispatcher(),
                (viewModelComponent.retainedComponent as RetainedComponentImpl).applicationComponent
                    .preferenceStoreProvider.get(),
                2
            ),
            cacheTimestampUpdater = PreferenceTimestamps(
                SchedulerModule.provideIoDispatcher(),
                (viewModelComponent.retainedComponent as RetainedComponentImpl).applicationComponent
                    .preferenceStoreProvider.get(),
                1
            ),
            healthExaminationChangeRecorder = TimelineEventRecorder(
                SchedulerModule.provideIoDispatcher(),
                (viewModelComponent.retainedComponent as RetainedComponentImpl).applicationComponent
                    .healthExaminationStoreProvider.get(),
                (viewModelComponent.retainedComponent as RetainedComponentImpl).applicationComponent
                    .healthExaminationDaoProvider.get()
            ),
            kidId = kidId,
            examinationId = examinationId,
            recordId = recordId
        ) as T
    }
}
