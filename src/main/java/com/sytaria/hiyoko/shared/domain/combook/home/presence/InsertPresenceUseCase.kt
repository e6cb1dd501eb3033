/*
 * Loads presence combook settings through a PresenceSettingsLoader. The loader is built from the
 * repository and from the force-refresh flag, settings id, school, classroom and kid ids taken
 * from the params. It is then wrapped in a ClassroomKidSuspendLambda and run by
 * ResultHelper.safeCall, so the caller gets a Result and not a thrown error.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidSuspendLambda
import com.sytaria.hiyoko.shared.data.combook.home.ErrorListCheck
import com.sytaria.hiyoko.shared.data.combook.home.PresenceSettingsDependencies
import com.sytaria.hiyoko.shared.data.combook.home.PresenceSettingsLoader
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.ResultHelper
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The only state held is the repository, so each execute call builds a new loader from that call's
 * params. The cast to suspend () -> Result<Any?> cannot check the generic result type at runtime,
 * because type arguments are erased.
 */
internal class InsertPresenceUseCase(
    scheduler: CoroutineDispatcher,
    private val repository: PresenceSettingsDependencies
) : BaseUseCase<PresenceCombookSettingsParams, PresenceCombookSettings>(scheduler) {
    /**
     * Errors from the loader are turned into a Result through ErrorListCheck.PREDICATE_3 instead
     * of being thrown to the caller.
     */
    override suspend fun execute(params: PresenceCombookSettingsParams) =
        ResultHelper.safeCall(
            ErrorListCheck.PREDICATE_3,
            ClassroomKidSuspendLambda(
                PresenceSettingsLoader(
                    repository,
                    params.forceRefresh,
                    params.presenceCombookSettingsId,
                    params.schoolId,
                    params.classroomId,
                    params.kidId,
                ),
                null,
                3
            ) as suspend () -> Result<Any?>
        )
}
