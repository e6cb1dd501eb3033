/*
 * Declares the Retrofit attendance endpoints as suspend-style methods, each taking a Continuation
 * and returning a Response. Request bodies use the classes whose serializers are provided in this
 * package.
 */
package com.sytaria.hiyoko.shared.data.attendance;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Despite their post prefix, postAuthOnetimePassword and postBulkFixPunch are sent as HTTP PUT.
 * Only postMarkAttendance uses POST.
 */
public interface AttendanceApi {

    // 動物パスワード認証API
    @PUT("attendance/api/toc/auth_onetime_password")
    Object postAuthOnetimePassword(@Body AnimalPasswordAuthRequest param, Continuation<? super Response<AnimalPasswordAuthResponse>> continuation);

    // 打刻API
    @POST("attendance/api/toc/mark_attendance")
    Object postMarkAttendance(@Body PunchRequest param, Continuation<? super Response<Unit>> continuation);

    // 打刻修正要求API
    @GET("attendance/api/toc/attendances/need_fixes")
    Object getNeedFixes(@Query("family_id") long familyId, Continuation<? super Response<AttendanceResponse>> continuation);

    // 打刻修正API
    @PUT("attendance/api/toc/attendances/bulk_fix")
    Object postBulkFixPunch(@Body UpdatePunchRequest param, Continuation<? super Response<AttendanceResponse>> continuation);
}
