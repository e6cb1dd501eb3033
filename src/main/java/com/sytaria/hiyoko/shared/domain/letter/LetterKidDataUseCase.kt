package com.sytaria.hiyoko.shared.domain.letter

import com.sytaria.hiyoko.shared.data.letter.LetterRepositoryImpl
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class LetterKidDataUseCase(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val letterRepository: LetterRepositoryImpl
) : BaseUseCase<LetterKidDataParams, String>(dispatcher) {
    /**
     * Forwards the parameters unchanged to the repository and returns its success-or-error result
     * as is.
     */
    override suspend fun execute(parameters: LetterKidDataParams): Result<String> {
        val schoolId = parameters.schoolId
        val parentsId = parameters.memberId
        // The repository takes the member id first, then the school id, then the variant as the
        // target date.
        val targetDate = parameters.variant

        return letterRepository.requestKidData(parentsId, schoolId, targetDate)
    }
}
