/*
 * Chooses one of two loaders by the caseKind fixed at construction, builds it from the request's
 * fields and the shared AppDatabaseHolder, and runs it through ResultHelper.safeCall paired with a
 * validator. The incoming obj must be the params type that matches caseKind, HealthcareParams for
 * 0 and AttendanceParams otherwise.
 */
package com.sytaria.hiyoko.shared.domain.healthcare.usecases;

import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidSuspendLambda;
import com.sytaria.hiyoko.shared.data.combook.home.HomeSyncTask;
import com.sytaria.hiyoko.shared.data.healtexamination.ErrorListValidator;
import com.sytaria.hiyoko.shared.data.healtexamination.KidsHealthExaminationDataSource;
import com.sytaria.hiyoko.shared.data.paymentaccount.AppDatabaseHolder;
import com.sytaria.hiyoko.shared.domain.BaseUseCase;
import com.sytaria.hiyoko.shared.result.ResultHelper;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * caseKind が 0 のときは学校単位、それ以外は園児・年度単位で健康診断データを取得する UseCase です。
 */
public final class HealthcareUseCase extends BaseUseCase {
    public final int caseKind;
    public final AppDatabaseHolder holder;

    public HealthcareUseCase(CoroutineDispatcher dispatchers, AppDatabaseHolder holder, int caseKind) {
        super(dispatchers, 2);
        this.caseKind = caseKind;
        this.holder = holder;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {

        switch (caseKind) {
            case 0: {
                // A ClassCastException is thrown here if an AttendanceParams reaches a use case
                // built with caseKind 0.
                long schoolId = ((HealthcareParams) obj).schoolId;
                AppDatabaseHolder appDatabaseHolder = this.holder;
                // getClass() is called only so that a null holder throws NullPointerException
                // before any task is built.
                appDatabaseHolder.getClass();
                HomeSyncTask homeSyncTask = new HomeSyncTask(appDatabaseHolder, false, schoolId, 1);
                // The task is wrapped in a ClassroomKidSuspendLambda with a null continuation; the
                // caller's continuation goes straight to safeCall, and its result is returned
                // unchanged.
                return ResultHelper.safeCall(ErrorListValidator.FIRST_CHECK.INSTANCE, (kotlin.jvm.functions.Function1) new ClassroomKidSuspendLambda(homeSyncTask, (Continuation) null, 6), (Continuation) continuation);
            }

            default: {
                AttendanceParams attendanceParams = (AttendanceParams) obj;
                // Like the holder check below, this makes a null params object fail with
                // NullPointerException before fields are read.
                attendanceParams.getClass();
                AppDatabaseHolder appDatabaseHolder = this.holder;
                appDatabaseHolder.getClass();
                long schoolId = attendanceParams.schoolId;
                long kidId = attendanceParams.kidId;
                int i = attendanceParams.schoolYear;
                // The data source takes kidId, then schoolYear, then schoolId, an order unlike
                // AttendanceParams; keep it aligned with that constructor when editing.
                KidsHealthExaminationDataSource kidsHealthExaminationDataSource = new KidsHealthExaminationDataSource(appDatabaseHolder, false, kidId, i, schoolId);
                // This branch pairs its loader with SECOND_CHECK rather than FIRST_CHECK, so each
                // kind keeps its own validator.
                return ResultHelper.safeCall(ErrorListValidator.SECOND_CHECK.INSTANCE, (kotlin.jvm.functions.Function1) new ClassroomKidSuspendLambda(kidsHealthExaminationDataSource, (Continuation) null, 7), (Continuation) continuation);
            }
        }
    }
}
