/*
 * Runs one of four kid-memory data requests, chosen by the operation code fixed at construction.
 * Each request is wrapped in ResultHelper.safeCall with its own ErrorListPredicate variant.
 * execute casts its untyped argument to the type its branch expects:
 * KidMemoryDataCreateUpdateRequestParams for codes 0 and 1, SchoolKidUpdateParams for 2, and
 * SchoolKidRequestParams for any other code. A mismatch throws ClassCastException before safeCall
 * is reached. Codes 0 and 1 convert the argument into a KidFamilyProfileRequestParams and send it
 * through RemoteUpdateCalls. Code 2 runs a KidDataRequestCoroutine, and the rest fetch kid data
 * updates through CalendarFetchContinuation.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest;

import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryServiceRepository;
import com.sytaria.hiyoko.shared.data.calendar.CalendarFetchContinuation;
import com.sytaria.hiyoko.shared.data.kiddatarequest.ErrorListPredicate;
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidDataRequestCoroutine;
import com.sytaria.hiyoko.shared.data.kiddatarequest.RemoteUpdateCalls;
import com.sytaria.hiyoko.shared.domain.BaseUseCase;
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileRequestParams;
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryActionType;
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataCreateUpdateRequestParams;
import com.sytaria.hiyoko.shared.result.ResultHelper;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

public final class KidDataRequestUseCase extends BaseUseCase {
    // Selects which of the request operations this instance performs.
    public final int operation;
    /**
     * The kid-memory service with its auth repository. Every branch passes it on unchanged to the request
     * it builds.
     */
    public final KidMemoryServiceRepository repository;

    /**
     * The operation is stored without a range check, so any value other than 0, 1 or 2 silently
     * selects the default fetch branch.
     */
    public KidDataRequestUseCase(CoroutineDispatcher defaultIoScheduler, KidMemoryServiceRepository repository, int operation) {
        super(defaultIoScheduler, 2);
        this.operation = operation;
        this.repository = repository;
    }

    /**
     * Returns what safeCall returns for the chosen branch, and hands the caller's continuation
     * through so the wrapped call can suspend.
     */
    @Override
    public final Object execute(Object obj, Continuation continuation) {
        KidMemoryServiceRepository repository;
        switch (this.operation) {
            // Forces the action type to UPDATE whatever the argument's own action type is, then
            // sends under predicate variant four with 1 as the send's integer argument.
            case 0:
                KidMemoryDataCreateUpdateRequestParams kidMemoryDataCreateUpdateRequestParams = (KidMemoryDataCreateUpdateRequestParams) obj;
                // Copies the argument's fields in order, boxing schoolId and kidId into Long, and
                // leaves the eighth constructor slot null.
                KidFamilyProfileRequestParams kidFamilyProfileRequestParams = new KidFamilyProfileRequestParams(kidMemoryDataCreateUpdateRequestParams.getId(), kidMemoryDataCreateUpdateRequestParams.getRequestKidId(), new Long(kidMemoryDataCreateUpdateRequestParams.getSchoolId()), new Long(kidMemoryDataCreateUpdateRequestParams.getKidId()), KidMemoryActionType.UPDATE, kidMemoryDataCreateUpdateRequestParams.getStatus(), kidMemoryDataCreateUpdateRequestParams.getSettingId(), null, kidMemoryDataCreateUpdateRequestParams.getPostalCode(), kidMemoryDataCreateUpdateRequestParams.getAddress(), kidMemoryDataCreateUpdateRequestParams.getPreEnrollmentStatus(), kidMemoryDataCreateUpdateRequestParams.getNote(), kidMemoryDataCreateUpdateRequestParams.getCustoms(), kidMemoryDataCreateUpdateRequestParams.getFamilyMembers(), kidMemoryDataCreateUpdateRequestParams.getPickupers());
                repository = this.repository;
                // safeCall supplies the continuation c, so the send runs only inside safeCall's
                // error handling.
                return ResultHelper.safeCall(ErrorListPredicate.Companion.getVariantFour(), (kotlin.jvm.functions.Function1) c -> RemoteUpdateCalls.send(this.repository, kidFamilyProfileRequestParams, 1, (Continuation) c), continuation);
            // Same field mapping as case 0, with three differences: it keeps the caller's action
            // type, passes 0 instead of 1 to send, and uses predicate variant one.
            case 1:
                KidMemoryDataCreateUpdateRequestParams kidMemoryDataCreateUpdateRequestParams2 = (KidMemoryDataCreateUpdateRequestParams) obj;
                KidFamilyProfileRequestParams kidFamilyProfileRequestParams2 = new KidFamilyProfileRequestParams(kidMemoryDataCreateUpdateRequestParams2.getId(), kidMemoryDataCreateUpdateRequestParams2.getRequestKidId(), new Long(kidMemoryDataCreateUpdateRequestParams2.getSchoolId()), new Long(kidMemoryDataCreateUpdateRequestParams2.getKidId()), kidMemoryDataCreateUpdateRequestParams2.getActionType(), kidMemoryDataCreateUpdateRequestParams2.getStatus(), kidMemoryDataCreateUpdateRequestParams2.getSettingId(), null, kidMemoryDataCreateUpdateRequestParams2.getPostalCode(), kidMemoryDataCreateUpdateRequestParams2.getAddress(), kidMemoryDataCreateUpdateRequestParams2.getPreEnrollmentStatus(), kidMemoryDataCreateUpdateRequestParams2.getNote(), kidMemoryDataCreateUpdateRequestParams2.getCustoms(), kidMemoryDataCreateUpdateRequestParams2.getFamilyMembers(), kidMemoryDataCreateUpdateRequestParams2.getPickupers());
                repository = this.repository;
                return ResultHelper.safeCall(ErrorListPredicate.Companion.getVariantOne(), (kotlin.jvm.functions.Function1) c -> RemoteUpdateCalls.send(this.repository, kidFamilyProfileRequestParams2, 0, (Continuation) c), continuation);
            // Here a KidDataRequestCoroutine object is itself the Function1 given to safeCall. It
            // receives the ids, the repository and the update id, plus a trailing 0.
            case 2:
                SchoolKidUpdateParams schoolKidUpdateParams = (SchoolKidUpdateParams) obj;
                repository = this.repository;
                return ResultHelper.safeCall(ErrorListPredicate.Companion.getVariantTwo(), (kotlin.jvm.functions.Function1) new KidDataRequestCoroutine(schoolKidUpdateParams.schoolId, schoolKidUpdateParams.kidId, repository, schoolKidUpdateParams.updateId, 0), continuation);
            // Any code other than 0, 1 or 2 lands here and fetches kid data updates for one school
            // and kid, under predicate variant three.
            default:
                SchoolKidRequestParams schoolKidRequestParams = (SchoolKidRequestParams) obj;
                repository = this.repository;
                return ResultHelper.safeCall(ErrorListPredicate.Companion.getVariantThree(), (kotlin.jvm.functions.Function1) c -> CalendarFetchContinuation.INSTANCE.fetchKidDataUpdates(this.repository, schoolKidRequestParams.schoolId, schoolKidRequestParams.kidId, (Continuation) c), continuation);
        }
    }
}
