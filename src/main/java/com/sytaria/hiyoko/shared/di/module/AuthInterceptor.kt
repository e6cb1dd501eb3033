/*
 * Adds authentication headers to outgoing OkHttp requests, reading the stored access token from
 * preferences and blocking the network thread until it is read.
 */
package com.sytaria.hiyoko.shared.di.module

import android.os.Build
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(val preferenceStorage: PreferenceStore) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return runBlocking(
            EmptyCoroutineContext
        ) {
            val request = chain.request()
            val url = request.url
            // POST requests whose path ends in /tokens, and any request whose path contains
            // /no_auth/, pass through unchanged; a GET to /v1/tokens still gets the headers.
            return@runBlocking if (url.encodedPath.endsWith("/tokens") && request.method == "POST")
                chain.proceed(request)
            else if (url.encodedPath.contains("/no_auth/"))
                chain.proceed(request)
            else {
                val accessToken = preferenceStorage.observe(
                    PreferenceKeys.accessToken,
                    ""
                ).first()
                val builder = request.newBuilder()
                // header replaces any existing value of the same name, so the caller's
                // Authorization and User-Agent are overwritten.
                builder.header("Authorization", "Bearer $accessToken")
                builder.header("User-Agent", "FamilyApp/1.8.4 Android/" + Build.VERSION.RELEASE)
                builder.url(url)
                val newRequest = builder.build()
                chain.proceed(newRequest)
            }
        }
    }
}
