package com.sytaria.hiyoko.shared.data.auth;

import com.sytaria.hiyoko.shared.domain.auth.LoginRequest;
import com.sytaria.hiyoko.shared.domain.auth.LoginResponse;
import com.sytaria.hiyoko.shared.domain.auth.RefreshTokenRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.O;
import retrofit2.http.o;
import retrofit2.http.s;

/**
 * Retrofit interface for the token endpoints; each call is a suspend function, so the trailing
 * continuation receives the raw response for callers to inspect.
 */
public interface AuthApi {
    @o("hiyoko/tokens")
    Object createToken(@retrofit2.http.a LoginRequest loginRequest, Continuation<? super O<LoginResponse>> continuation);

    @retrofit2.http.b("hiyoko/tokens/{token}")
    Object deleteToken(@s("token") String token, Continuation<? super O<Unit>> continuation);

    /**
     * Posts to the same path as createToken; only the request body type tells a refresh from a
     * login.
     */
    @o("hiyoko/tokens")
    Object refreshToken(@retrofit2.http.a RefreshTokenRequest refreshTokenRequest, Continuation<? super O<LoginResponse>> continuation);
}
