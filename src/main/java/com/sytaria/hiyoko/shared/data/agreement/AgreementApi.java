/*
 * Declares the Retrofit endpoints for terms agreement. Each method takes a Continuation, so Kotlin
 * callers use them as suspend functions and inspect the raw Response themselves.
 */
package com.sytaria.hiyoko.shared.data.agreement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AgreementApi {

    // 規約バージョン取得API
    @GET("family/family_app/api/agreement_versions")
    Object getAgreementVersions(Continuation<? super Response<AgreementResponse>> continuation);

    // 規約同意API
    @POST("family/family_app/api/agreed_histories")
    Object postAgreedHistories(@Body AgreementVersionRequest param, Continuation<? super Response<Unit>> continuation);
}
