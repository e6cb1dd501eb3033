package com.sytaria.hiyoko.shared.di.module

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor of the upload client: the request goes on as it is, with no Authorization header.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        runBlocking { ProceedChainCoroutine(chain).proceed() }
}
