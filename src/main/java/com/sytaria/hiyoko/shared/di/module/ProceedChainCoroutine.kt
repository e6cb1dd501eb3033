package com.sytaria.hiyoko.shared.di.module

import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class ProceedChainCoroutine(val chain: RealInterceptorChain) {
    /**
     * Re-sends the chain's current request unchanged.
     */
    suspend fun proceed(): Response = chain.proceed(chain.request())
}
