/*
 * A one-argument suspend lambda that awaits fetchSafely on a data source and returns its value.
 * caseIndex fixes the concrete type that the source is cast to. invoke builds a fresh instance
 * bound to the given completion and starts it at once. invokeSuspend then steps from label 0,
 * which launches the fetch, to label 1, which returns the outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sytaria.hiyoko.shared.data.classroomKid

import com.sytaria.hiyoko.shared.data.ApiDataSource
import com.sytaria.hiyoko.shared.data.combook.home.CombookQuery
import com.sytaria.hiyoko.shared.data.combook.home.HomeSyncTask
import com.sytaria.hiyoko.shared.data.combook.home.PresenceSettingsLoader
import com.sytaria.hiyoko.shared.data.family.FamilyRepository
import com.sytaria.hiyoko.shared.data.healtexamination.KidsHealthExaminationDataSource
import com.sytaria.hiyoko.shared.data.kid.KidListFetcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ClassroomKidSuspendLambda(
    private val source: ApiDataSource<*, *>,
    completion: Continuation<Any?>?,
    private val caseIndex: Int,
) :
    SuspendLambda(1, completion),
    Function1<Continuation<Any?>, Any?> {
    var label = 0

    /**
     * Each call gets a new instance, so two callers never share a label or completion.
     */
    override fun invoke(completion: Continuation<Any?>): Any? =
        ClassroomKidSuspendLambda(source, completion, caseIndex).invokeSuspend(Result.success(Unit))

    // caseIndex ごとに source の型を確定させて fetchSafely() を呼ぶ
    private suspend fun invokeSource(): Any? = when (caseIndex) {
        1 -> (source as CombookQuery).fetchSafely()
        2 -> (source as HomeSyncTask).fetchSafely()
        3 -> (source as PresenceSettingsLoader).fetchSafely()
        // Cases 1 and 4 both use CombookQuery, and 2, 6, 10 and 11 all use HomeSyncTask. Case 8, 0
        // and any unlisted index fall through to ClassroomKidDataSource.
        4 -> (source as CombookQuery).fetchSafely()
        5 -> (source as FamilyRepository).fetchSafely()
        6 -> (source as HomeSyncTask).fetchSafely()
        7 -> (source as KidsHealthExaminationDataSource).fetchSafely()
        9 -> (source as KidListFetcher).fetchSafely()
        10 -> (source as HomeSyncTask).fetchSafely()
        11 -> (source as HomeSyncTask).fetchSafely()
        else -> (source as ClassroomKidDataSource).fetchSafely()
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                // A failure passed in on the first start is rethrown before any fetch begins.
                result.getOrThrow()
                // label is set before the fetch starts, so a fetch that suspends and later resumes
                // lands in branch 1.
                label = 1
                suspend { invokeSource() }.startCoroutineUninterceptedOrReturn(this)
            }

            // Returns the fetched value, or rethrows the fetch's failure.
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
