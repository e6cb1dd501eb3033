/*
 * Retrofit endpoints that create and update absence combooks. Each method is a Kotlin suspend
 * function seen from Java: it takes a trailing Continuation and returns Object. Both wrap
 * CreateUpdateAbsenceCombookResponse in a Response, so callers can read the HTTP status.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

public interface AbsenceCombookService {

    @POST("combook/api/toc/combook/absence_combooks")
    Object createAbsenceCombook(
            @Body CreateAbsenceCombookRequest absenceCombook,
            Continuation<? super Response<CreateUpdateAbsenceCombookResponse>> continuation
    );

    @PATCH("combook/api/toc/combook/absence_combooks/update_record")
    Object updateAbsenceCombook(
            @Body UpdateAbsenceCombookRequest absenceCombook,
            Continuation<? super Response<CreateUpdateAbsenceCombookResponse>> continuation
    );
}
