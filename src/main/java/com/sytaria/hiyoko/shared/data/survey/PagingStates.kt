/*
 * Keeps three untyped slots whose meaning depends on the constructor path and on which methods are
 * called. With the default kind, each slot starts as an incomplete NotLoading state. get, set,
 * update and toLoadStates then read or write the slots per LoadType, casting each time they read.
 * With kind 2, refresh is a list that addState appends tuples to, and append holds one listener
 * that is attached to every animator passed in. findBySurveyId instead treats refresh as a Room
 * database, so callers must fill the slots for the role they use before calling that role's
 * methods.
 */
package com.sytaria.hiyoko.shared.data.survey

import android.os.CancellationSignal

import androidx.room.RoomSQLiteQuery

import android.animation.ValueAnimator
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.LoadType
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase

class PagingStates() {
    // Shared slots: load states in the paging role, the state tuples, last match and
    // listener in the animator role, and the database in the remote key query role.
    var refresh: Any? = null
    var append: Any? = null
    var prepend: Any? = null

    /**
     * Any kind other than 2 falls to the else branch, so kinds 0 and 7 both give the paging setup.
     */
    constructor(kind: Int) : this() {
        when (kind) {
            2 -> {
                this.refresh = ArrayList<Any>()
                this.prepend = null
                this.append = androidx.transition.n(4, this)
            }

            else -> {
                this.refresh = LoadState.NotLoading.Incomplete
                this.prepend = LoadState.NotLoading.Incomplete
                this.append = LoadState.NotLoading.Incomplete
            }
        }
    }

    fun addState(specs: IntArray, animator: ValueAnimator) {
        val tuple = com.google.firebase.heartbeatinfo.e(specs, animator)
        // This cast and the list cast below throw ClassCastException unless the object was built
        // with kind 2.
        animator.addListener(this.append as androidx.transition.n)
        val tuples = this.refresh as ArrayList<Any>
        tuples.add(tuple)
    }

    /**
     * Throws ClassCastException if the slot holds something other than a LoadState, such as the
     * list set by kind 2.
     */
    fun get(loadType: LoadType): LoadState {
        return when (loadType) {
            LoadType.REFRESH -> {
                this.refresh as LoadState
            }

            LoadType.APPEND -> {
                this.append as LoadState
            }

            LoadType.PREPEND -> {
                this.prepend as LoadState
            }
        }
    }

    suspend fun findBySurveyId(surveyId: Long): Any? {
        // The argument count of 1 matches the single placeholder bound next at index 1.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM SurveyRemoteKey WHERE surveyId = ?", 1)
        query.bindLong(1, surveyId)
            val signal = CancellationSignal()
        val callable = SurveyQueryCallable(this, 2, query)
        // false runs the query outside a transaction, and the signal lets coroutine cancellation
        // cancel the query.
        return CoroutinesRoom.execute(this.refresh as RoomDatabase, false, signal, callable)
    }

    fun update(states: LoadStates) {
        this.refresh = states.refresh
        this.append = states.append
        this.prepend = states.prepend
    }

    operator fun set(type: LoadType, state: LoadState) {
        when (type) {
            LoadType.REFRESH -> {
                this.refresh = state
            }

            LoadType.APPEND -> {
                this.append = state
            }

            LoadType.PREPEND -> {
                this.prepend = state
            }
        }
    }

    fun toLoadStates(): LoadStates {
        return LoadStates(
            refresh = this.refresh as LoadState,
            prepend = this.prepend as LoadState,
            append = this.append as LoadState
        )
    }
}
