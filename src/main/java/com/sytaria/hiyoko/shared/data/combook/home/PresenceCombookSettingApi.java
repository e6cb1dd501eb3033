/*
 * Declares one suspend-style Retrofit GET that looks up a kid's presence combook settings. The
 * organization, group and kid ids are sent as query parameters.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import retrofit2.Response;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PresenceCombookSettingApi {
    @GET("combook/api/toc/combook/presence_combook_settings/find_by")
    Object findPresenceCombookSetting(@Query("organization_id") long organizationId,
            @Query("group_id") long groupId,
            @Query("kid_id") long kidId,
            Continuation<? super Response<PresenceCombookSettingResponse>> continuation);
}
