/*
 * Declares one Retrofit suspend call that posts an UpdateEmailRequest body and returns a Response
 * wrapping UpdateEmailResponse.
 */
package com.sytaria.hiyoko.shared.data.user;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EmailTokenApi {
    @POST("id-hub/core/api/update_email_tokens")
    Object updateEmailTokens(@Body UpdateEmailRequest updateEmailRequest, Continuation<? super Response<UpdateEmailResponse>> continuation);
}
