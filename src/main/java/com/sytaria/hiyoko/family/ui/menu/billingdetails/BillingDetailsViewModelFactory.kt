/*
 * Builds a BillingDetailsViewModel for one school, student and year-month, taking its repositories
 * and stored-long use case from the object reached through the component's target.singletonCImpl.
 * Each create call wraps those repositories in a new BillingHistoryUseCase and
 * TimelineEventRecorder, both given the I/O scheduler, while the view model itself gets the
 * default scheduler.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.BillingDetailsBinder
import com.sytaria.hiyoko.shared.data.attendance.AttendanceRepository
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountRepository
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.attendance.TimelineEventRecorder
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.billinghistory.BillingHistoryUseCase

class BillingDetailsViewModelFactory(
    private val component: BillingHistoryDetailsViewModelFactory,
    private val schoolId: Long,
    private val studentId: Long,
    private val yearMonth: String,
) : ViewModelProvider.Factory {
    /**
     * The requested modelClass is never checked, so a BillingDetailsViewModel is returned for any
     * class through an unchecked cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // At runtime, component must be a BillingDetailsBinder, or this cast throws
        // ClassCastException before anything is built.
        val app = (component as BillingDetailsBinder).target.singletonCImpl
        return BillingDetailsViewModel(
            SchedulerModule.defaultScheduler(),
            BillingHistoryUseCase(SchedulerModule.ioScheduler(), app.paymentAccountRepository.get() as PaymentAccountRepository, 0),
            schoolId, studentId, yearMonth,
            app.observeStoredLongUseCase.get() as ObserveStoredLong,
            TimelineEventRecorder(app.attendanceRepository.get() as AttendanceRepository, app.preferenceStore.get() as PreferenceStore, SchedulerModule.ioScheduler()),
        ) as T
    }
}
