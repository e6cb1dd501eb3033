/*
 * Turns an absence combook request into repository request parameters and starts the update call
 * as a coroutine. execute unpacks an AbsenceCombookRequest, maps its absence entry, boxed kid id
 * and organization id through AbsenceCombookMapper.toRequestParams, and sends the result with the
 * caller's Continuation to updateAbsenceCombook.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.absence;

import com.sytaria.hiyoko.shared.data.combook.home.AbsenceCombookRepository;
import com.sytaria.hiyoko.shared.domain.BaseUseCase;
import com.sytaria.hiyoko.shared.mapper.combook.absence.AbsenceCombookMapper;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateAbsenceCombookUseCase extends BaseUseCase {
    public final AbsenceCombookRepository repository;

    public UpdateAbsenceCombookUseCase(AbsenceCombookRepository repository, CoroutineDispatcher scheduler) {
        // Hands the dispatcher and the constant 2 to BaseUseCase unchanged.
        super(scheduler, 2);
        this.repository = repository;
    }

    @Override
    public final Object execute(Object params, Continuation completion) {
        // Params of any other type throw ClassCastException.
        AbsenceCombookRequest request = (AbsenceCombookRequest) params;
        AbsenceCombookMapper absenceCombookMapper = AbsenceCombookMapper.INSTANCE;
        AbsenceCombook absenceCombook = request.absenceCombook;
        Long kidId = new Long(request.kidId);
        absenceCombookMapper.getClass();
        AbsenceCombookRequestParams requestParams = AbsenceCombookMapper.toRequestParams(absenceCombook, kidId, request.organizationId);
        // The repository's result is returned unchanged, including any suspension.
        return repository.updateAbsenceCombook(requestParams, completion);
    }
}
