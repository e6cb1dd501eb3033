/*
 * Turns an absence combook request into repository request parameters and starts the create call
 * as a coroutine. execute unpacks an AbsenceCombookRequest and passes its absence entry, boxed kid
 * id and organization id to AbsenceCombookMapper.toRequestParams. It then forwards the result,
 * with the caller's Continuation, to the repository's createAbsenceCombook.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.absence;

import com.sytaria.hiyoko.shared.data.combook.home.AbsenceCombookRepository;
import com.sytaria.hiyoko.shared.domain.BaseUseCase;
import com.sytaria.hiyoko.shared.mapper.combook.absence.AbsenceCombookMapper;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CreateAbsenceCombookUseCase extends BaseUseCase {
    public final AbsenceCombookRepository repository;

    public CreateAbsenceCombookUseCase(AbsenceCombookRepository repository, CoroutineDispatcher scheduler) {
        // Hands the dispatcher and the constant 2 to BaseUseCase unchanged.
        super(scheduler, 2);
        this.repository = repository;
    }

    @Override
    public final Object execute(Object params, Continuation completion) {
        // Any params object that is not an AbsenceCombookRequest throws ClassCastException here.
        AbsenceCombookRequest createAbsenceCombookParams = (AbsenceCombookRequest) params;
        AbsenceCombookMapper absenceCombookMapper = AbsenceCombookMapper.INSTANCE;
        AbsenceCombook absenceCombook = createAbsenceCombookParams.absenceCombook;
        // The kid id is boxed because toRequestParams takes a Long object.
        Long kidId = new Long(createAbsenceCombookParams.kidId);
        absenceCombookMapper.getClass();
        AbsenceCombookRequestParams requestParams = AbsenceCombookMapper.toRequestParams(absenceCombook, kidId, createAbsenceCombookParams.organizationId);
        // Returns the repository's result as is, so any suspension or failure comes straight from
        // that call.
        return repository.createAbsenceCombook(requestParams, completion);
    }
}
