/*
 * Coroutine block that passes params.category to onSave, or does nothing when params is null; the
 * scope argument is not read.
 */
package com.sytaria.hiyoko.family.ui.agreement

import kotlinx.coroutines.CoroutineScope

class AgreementParamsSaver(private val params: AgreementParams?, private val onSave: Function1<Any?, Unit>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        params?.let {
            onSave(it.category)
        }
    }
}
