/*
 * Fetches one absence combook by id as a coroutine call. execute unwraps the id from
 * AbsenceCombookIdParams and passes it, with the caller's Continuation, straight to the
 * repository's getAbsenceCombook.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.absence;

import com.sytaria.hiyoko.shared.data.combook.home.AbsenceCombookRepository;
import com.sytaria.hiyoko.shared.domain.BaseUseCase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAbsenceCombookUseCase extends BaseUseCase {
    public final AbsenceCombookRepository repository;

    public GetAbsenceCombookUseCase(AbsenceCombookRepository repository, CoroutineDispatcher scheduler) {
        super(scheduler, 2);
        this.repository = repository;
    }

    @Override
    public final Object execute(Object params, Continuation completion) {
        // Params of any other type throw ClassCastException. Only the primitive id reaches the
        // repository.
        long absenceCombookId = ((AbsenceCombookIdParams) params).absenceCombookId;
        return repository.getAbsenceCombook(absenceCombookId, completion);
    }
}
