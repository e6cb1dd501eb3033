/*
 * Declares the Retrofit endpoints for creating, refreshing and deleting auth tokens. Each is a
 * Kotlin suspend function seen from Java, so the trailing Continuation receives the result.
 */
package com.sytaria.hiyoko.shared.data.auth;

import retrofit2.http.Body;
import retrofit2.http.DELETE;

import com.sytaria.hiyoko.shared.domain.auth.LoginRequest;
import com.sytaria.hiyoko.shared.domain.auth.LoginResponse;
import com.sytaria.hiyoko.shared.domain.auth.RefreshTokenRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AuthApi {
    /**
     * createToken and refreshToken POST to the same path and differ only in the body type. Because
     * the result is wrapped in Response, HTTP error codes come back as a value for the caller to
     * check rather than as an exception.
     */
    @POST("hiyoko/tokens")
    Object createToken(@Body LoginRequest loginRequest, Continuation<? super Response<LoginResponse>> continuation);

    @DELETE("hiyoko/tokens/{token}")
    Object deleteToken(@Path("token") String token, Continuation<? super Response<Unit>> continuation);

    @POST("hiyoko/tokens")
    Object refreshToken(@Body RefreshTokenRequest refreshTokenRequest, Continuation<? super Response<LoginResponse>> continuation);
}
