/*
 * Holds the suspended state of AppDatabase.loadDatabase and, when resumed, calls loadDatabase
 * again with this same object.
 */
package com.sytaria.hiyoko.shared.data.db

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes AppDatabase.loadDatabase after a suspension.
internal class AppDatabaseContinuation(
    val database: AppDatabase,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    var cachedDatabase: AppDatabase? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit leaves the lower label bits unchanged, and loadDatabase then reads
        // both result and label from this object.
        label = label or Int.MIN_VALUE
        return database.loadDatabase(this)
    }
}
