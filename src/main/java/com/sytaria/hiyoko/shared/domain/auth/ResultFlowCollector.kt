package com.sytaria.hiyoko.shared.domain.auth

import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * [kind] に応じて受け取った値を [downstream] へ流す。
 * 0〜8 は値を [Success] に包み、9 は受け取った Flow をそのまま流し込み、
 * それ以外は null 以外の値だけを流す。
 */
class ResultFlowCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * The casts below throw ClassCastException if a kind receives a value of another type; only
     * kinds 4 and 6 accept any value, including null.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A Failure that ErrorHandler emits upstream passes through unwrapped.
        if (value is Failure) return downstream.emit(value)
        when (kind) {
            0, 7, 8 -> downstream.emit(Success(value as Long))
            1, 2, 3, 5 -> downstream.emit(Success(value as Boolean))
            4, 6 -> downstream.emit(Success(value))
            // Kind 9 expects the value itself to be a Flow and forwards every element it produces,
            // unwrapped.
            9 -> emitAllFrom(value as Flow<Any?>)
            else -> if (value != null) downstream.emit(value)
        }
    }

    suspend fun emitAllFrom(flow: Flow<Any?>) {
        downstream.emitAll(flow)
    }
}
