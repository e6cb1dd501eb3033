package com.sytaria.hiyoko.shared.data.attendance;

import kotlin.Unit;
import kotlin.coroutines.e;

import retrofit2.O;
import retrofit2.http.a;
import retrofit2.http.f;
import retrofit2.http.o;
import retrofit2.http.p;
import retrofit2.http.t;

public interface AttendanceApi {

    // 動物パスワード認証API
    @p("attendance/api/toc/auth_onetime_password")
    Object postAuthOnetimePassword(@a AnimalPasswordAuthRequest param, e<? super O<AnimalPasswordAuthResponse>> continuation);

    // 打刻API
    @o("attendance/api/toc/mark_attendance")
    Object postMarkAttendance(@a PunchRequest param, e<? super O<Unit>> continuation);

    // 打刻修正要求API
    @f("attendance/api/toc/attendances/need_fixes")
    Object getNeedFixes(@t("family_id") long familyId, e<? super O<AttendanceResponse>> continuation);

    // 打刻修正API
    @p("attendance/api/toc/attendances/bulk_fix")
    Object postBulkFixPunch(@a UpdatePunchRequest param, e<? super O<AttendanceResponse>> continuation);
}
