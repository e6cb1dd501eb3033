/*
 * Forwards the chain's own request unchanged from a suspend function.
 */
package com.sytaria.hiyoko.shared.di.module

import okhttp3.Interceptor
import okhttp3.Response

class ProceedChainCoroutine(val chain: Interceptor.Chain) {
    suspend fun proceed(): Response = chain.proceed(chain.request())
}
