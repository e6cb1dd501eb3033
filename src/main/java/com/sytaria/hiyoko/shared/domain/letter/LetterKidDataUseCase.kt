package com.sytaria.hiyoko.shared.domain.letter

import com.sytaria.hiyoko.shared.data.kiddatarequest.KidDataRequestCoroutine
import com.sytaria.hiyoko.shared.data.letter.LetterRepositoryImpl
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class LetterKidDataUseCase(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val letterRepository: LetterRepositoryImpl
) : BaseUseCase<LetterKidDataParams, Letter>(dispatcher) {
    /**
     * Forwards the parameters unchanged to the repository and returns its success-or-error result
     * as is.
     */
    override suspend fun execute(parameters: LetterKidDataParams): Result<Letter> {
        val schoolId = parameters.schoolId
        val parentsId = parameters.memberId
        // The letter detail request (KidDataRequestCoroutine kind 1) takes the member id first, then the
        // variant (the letter id), then the school id field (the kid id).
        val targetDate = parameters.variant

        @Suppress("UNCHECKED_CAST")
        return KidDataRequestCoroutine(parentsId, targetDate, letterRepository, schoolId, 1)() as Result<Letter>
    }
}
