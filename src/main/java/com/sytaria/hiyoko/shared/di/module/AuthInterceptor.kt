package com.sytaria.hiyoko.shared.di.module

import android.os.Build
import androidx.compose.animation.core.P
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.data.prefs.PrefsRepository
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.m
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class AuthInterceptor(val preferenceStorage: PrefsRepository) :
    Interceptor {

    /**
     * Blocks the OkHttp thread until the stored token has been read.
     */
    override fun intercept(chain: RealInterceptorChain): Response {
        return runBlocking(
            EmptyCoroutineContext
        ) {
            val request = chain.request()
            val url = request.b_2 as HttpUrl
            // Token creation by POST and any "/no_auth" path are sent without the Authorization
            // header.
            return@runBlocking if (url.b().endsWith("/tokens") && request.c == "POST")
                chain.proceed(request)
            else if (url.b().endsWith("/no_auth"))
                chain.proceed(request)
            else {
                // A missing token yields "Bearer " with an empty value, not a skipped header.
                val accessToken = PreferenceStore.getStringOr(
                    (preferenceStorage as PreferenceStore).dataStore,
                    PreferenceKeys.accessToken,
                    ""
                ).m()
                val builder = request.j()
                (builder.headers as P).b("Authorization", "Bearer $accessToken")
                (builder.headers as P).b("User-Agent", "FamilyApp/1.8.4 Android/" + Build.VERSION.RELEASE)
                builder.url = url
                val newRequest = builder.build()
                chain.proceed(newRequest)
            }
        }
    }
}
