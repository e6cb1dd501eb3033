package com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest;

import com.google.android.gms.common.api.internal.F;
import com.sytaria.hiyoko.shared.data.calendar.CalendarFetchContinuation;
import com.sytaria.hiyoko.shared.data.kiddatarequest.ErrorListPredicate;
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidDataRequestCoroutine;
import com.sytaria.hiyoko.shared.data.kiddatarequest.RemoteUpdateContinuation;
import com.sytaria.hiyoko.shared.domain.BaseUseCase;
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileRequestParams;
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryActionType;
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataCreateUpdateRequestParams;
import com.sytaria.hiyoko.shared.result.ResultHelper;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Use case that dispatches on operation. Each branch casts the argument to the params type it
 * expects, so passing the wrong type for the chosen operation throws ClassCastException.
 */
public final class KidDataRequestUseCase extends BaseUseCase {
    // Selects which of the request operations this instance performs.
    public final int operation;
    /**
     * Kept as the short type F, as it stands. Every branch passes it on unchanged to the request
     * it builds.
     */
    public final F repository;

    public KidDataRequestUseCase(CoroutineDispatcher defaultIoScheduler, F repository, int operation) {
        // The second argument passed to BaseUseCase is fixed at 2 for every operation.
        super(defaultIoScheduler, 2);
        this.operation = operation;
        this.repository = repository;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        F repository;
        switch (this.operation) {
            case 0:
                // Operation 0 always sends KidMemoryActionType.UPDATE and ignores the caller's
                // actionType. Operation 1 forwards the caller's actionType.
                KidMemoryDataCreateUpdateRequestParams kidMemoryDataCreateUpdateRequestParams = (KidMemoryDataCreateUpdateRequestParams) obj;
                // schoolId and kidId are boxed into Long here because the profile params take
                // nullable ids. The other fields are copied across in the same order.
                KidFamilyProfileRequestParams kidFamilyProfileRequestParams = new KidFamilyProfileRequestParams(kidMemoryDataCreateUpdateRequestParams.id, kidMemoryDataCreateUpdateRequestParams.requestKidId, new Long(kidMemoryDataCreateUpdateRequestParams.schoolId), new Long(kidMemoryDataCreateUpdateRequestParams.kidId), KidMemoryActionType.UPDATE, kidMemoryDataCreateUpdateRequestParams.status, kidMemoryDataCreateUpdateRequestParams.settingId, kidMemoryDataCreateUpdateRequestParams.postalCode, kidMemoryDataCreateUpdateRequestParams.address, kidMemoryDataCreateUpdateRequestParams.preEnrollmentStatus, kidMemoryDataCreateUpdateRequestParams.note, kidMemoryDataCreateUpdateRequestParams.customs, kidMemoryDataCreateUpdateRequestParams.familyMembers, kidMemoryDataCreateUpdateRequestParams.pickupers);
                repository = this.repository;
                // The final argument 1 selects the variant of RemoteUpdateContinuation. Operation
                // 1 passes 0 with otherwise identical arguments, so these two values keep the
                // branches apart.
                return ResultHelper.safeCall(ErrorListPredicate.variantFour, new RemoteUpdateContinuation(repository, kidFamilyProfileRequestParams, null, 1), continuation);
            case 1:
                KidMemoryDataCreateUpdateRequestParams kidMemoryDataCreateUpdateRequestParams2 = (KidMemoryDataCreateUpdateRequestParams) obj;
                KidFamilyProfileRequestParams kidFamilyProfileRequestParams2 = new KidFamilyProfileRequestParams(kidMemoryDataCreateUpdateRequestParams2.id, kidMemoryDataCreateUpdateRequestParams2.requestKidId, new Long(kidMemoryDataCreateUpdateRequestParams2.schoolId), new Long(kidMemoryDataCreateUpdateRequestParams2.kidId), kidMemoryDataCreateUpdateRequestParams2.actionType, kidMemoryDataCreateUpdateRequestParams2.status, kidMemoryDataCreateUpdateRequestParams2.settingId, kidMemoryDataCreateUpdateRequestParams2.postalCode, kidMemoryDataCreateUpdateRequestParams2.address, kidMemoryDataCreateUpdateRequestParams2.preEnrollmentStatus, kidMemoryDataCreateUpdateRequestParams2.note, kidMemoryDataCreateUpdateRequestParams2.customs, kidMemoryDataCreateUpdateRequestParams2.familyMembers, kidMemoryDataCreateUpdateRequestParams2.pickupers);
                repository = this.repository;
                return ResultHelper.safeCall(ErrorListPredicate.variantOne, new RemoteUpdateContinuation(repository, kidFamilyProfileRequestParams2, null, 0), continuation);
            // Operation 2 needs an updateId, so it is the only branch that takes
            // SchoolKidUpdateParams.
            case 2:
                SchoolKidUpdateParams schoolKidUpdateParams = (SchoolKidUpdateParams) obj;
                repository = this.repository;
                return ResultHelper.safeCall(ErrorListPredicate.variantTwo, new KidDataRequestCoroutine(schoolKidUpdateParams.schoolId, schoolKidUpdateParams.kidId, repository, schoolKidUpdateParams.updateId, null, 0), continuation);
            // Any operation other than 0, 1 or 2 lands here and expects SchoolKidRequestParams.
            default:
                SchoolKidRequestParams schoolKidRequestParams = (SchoolKidRequestParams) obj;
                repository = this.repository;
                // The variant 4 passed to CalendarFetchContinuation must differ from the 5 used in
                // KidFamilyProfileUseCase, or both would run the same request.
                return ResultHelper.safeCall(ErrorListPredicate.variantThree, new CalendarFetchContinuation(schoolKidRequestParams.schoolId, schoolKidRequestParams.kidId, repository, null, 4), continuation);
        }
    }
}
