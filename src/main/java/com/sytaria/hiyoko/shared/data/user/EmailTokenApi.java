package com.sytaria.hiyoko.shared.data.user;

import kotlin.coroutines.e;

import retrofit2.O;
import retrofit2.http.a;
import retrofit2.http.o;

/**
 * This endpoint lives under a different path prefix than the family app calls.
 */
public interface EmailTokenApi {
    @o("id-hub/core/api/update_email_tokens")
    Object updateEmailTokens(@a UpdateEmailRequest updateEmailRequest, e<? super O<UpdateEmailResponse>> continuation);
}
