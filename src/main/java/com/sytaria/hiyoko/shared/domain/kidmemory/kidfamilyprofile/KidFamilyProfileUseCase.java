/*
 * Runs one of two family-profile reads chosen by the operation code. Code 0 casts its argument to
 * SchoolIdParams and fetches that school's family-profile settings under ErrorListCheck MODE_ONE.
 * Any other code casts to KidFamilyProfileParams and fetches one kid's family profile under
 * MODE_ZERO. Both fetches run inside ResultHelper.safeCall, and a wrongly typed argument throws
 * ClassCastException before the call starts.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.kidfamilyprofile;

import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryServiceRepository;
import com.sytaria.hiyoko.shared.data.calendar.CalendarFetchContinuation;
import com.sytaria.hiyoko.shared.data.kidfamilyprofile.KidFamilyProfileSettingsFetch;
import com.sytaria.hiyoko.shared.data.kidfamilyprofile.ErrorListCheck;
import com.sytaria.hiyoko.shared.domain.BaseUseCase;
import com.sytaria.hiyoko.shared.result.ResultHelper;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

public final class KidFamilyProfileUseCase extends BaseUseCase {
    // Selects which of the profile operations this instance performs.
    public final int operation;
    /**
     * The same repository serves both branches and is captured into each lambda.
     */
    public final KidMemoryServiceRepository repository;

    /**
     * The operation is not validated, and any value other than 0 selects the kid profile fetch.
     */
    public KidFamilyProfileUseCase(CoroutineDispatcher defaultIoScheduler, KidMemoryServiceRepository repository, int operation) {
        super(defaultIoScheduler, 2);
        this.operation = operation;
        this.repository = repository;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        switch (this.operation) {
            case 0:
                // The id is read before the lambda is built, so the lambda captures only a long
                // and the repository, not the argument object.
                long schoolId = ((SchoolIdParams) obj).schoolId;
                KidMemoryServiceRepository repository = this.repository;
                return ResultHelper.safeCall(ErrorListCheck.Companion.getMODE_ONE(), (kotlin.jvm.functions.Function1) c -> KidFamilyProfileSettingsFetch.fetch(repository, schoolId, (Continuation) c), continuation);
            // Reached for every code except 0, including negative ones.
            default:
                KidFamilyProfileParams kidFamilyProfileParams = (KidFamilyProfileParams) obj;
                KidMemoryServiceRepository repository2 = this.repository;
                return ResultHelper.safeCall(ErrorListCheck.Companion.getMODE_ZERO(), (kotlin.jvm.functions.Function1) c -> CalendarFetchContinuation.INSTANCE.fetchKidFamilyProfile(repository2, kidFamilyProfileParams.schoolId, kidFamilyProfileParams.kidId, (Continuation) c), continuation);
        }
    }
}
