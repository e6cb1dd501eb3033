/*
 * Runs one of three KidRepository calls, choosing among them with the kind fixed at construction.
 * Each branch casts the untyped parameters to the matching params class and then copies its fields
 * into named repository arguments. Because the choice depends on kind and not on the argument's
 * type, callers must pair each use case instance with the params class that its kind expects.
 */
package com.sytaria.hiyoko.shared.domain.kid

import com.sytaria.hiyoko.shared.data.kid.KidRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.sytaria.hiyoko.shared.result.Result

// kind 0: register a new kid, 1: add a school to an existing kid, any other: check a kid registration
class KidRegistrationUseCase(
    backgroundScheduler: CoroutineDispatcher,
    private val repository: KidRepository,
    private val kind: Int,
) : BaseUseCase<Any, Kid>(
    backgroundScheduler
) {

    /**
     * Parameters are typed as Any so that one class can accept three unrelated params types.
     */
    override suspend fun execute(parameters: Any): Result<Any> {
        return when (kind) {
            0 -> {
                // A bare cast smart-casts parameters for the block below; any other type throws
                // ClassCastException at this line.
                parameters as KidRegistrationParams
                repository.registerKid(
                    familyId = parameters.familyId,
                    registrationCode = parameters.registrationCode,
                    kidFirstName = parameters.kidFirstName,
                    birthday = parameters.birthday,
                    classroomId = parameters.classroomId,
                )
            }
            1 -> {
                // KidUpdateParams carries kidId instead of a first name, because the kid already
                // exists.
                parameters as KidUpdateParams
                repository.addSchoolToCurrentKid(
                    familyId = parameters.familyId,
                    registrationCode = parameters.registrationCode,
                    kidId = parameters.kidId,
                    birthday = parameters.birthday,
                    classroomId = parameters.classroomId,
                )
            }
            else -> {
                // Field names differ from the repository's: birthDay goes to birthday and groupId
                // goes to classroomId.
                parameters as KidCreateParams
                repository.checkRegisterKid(
                    familyId = parameters.familyId,
                    registrationCode = parameters.registrationCode,
                    firstName = parameters.firstName,
                    birthday = parameters.birthDay,
                    classroomId = parameters.groupId,
                )
            }
        }

    }
}
