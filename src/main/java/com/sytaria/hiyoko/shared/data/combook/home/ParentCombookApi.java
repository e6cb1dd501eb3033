package com.sytaria.hiyoko.shared.data.combook.home;

import kotlin.Unit;

/**
 * Retrofit endpoints for parent combooks, where find uses query parameters and delete uses path
 * parameters.
 */
public interface ParentCombookApi {
    @retrofit2.http.f("combook/api/toc/combook/parent_combooks/find_by")
    Object findParentCombook(@retrofit2.http.t("organization_id") long organizationId, @retrofit2.http.t("date") String date,
            @retrofit2.http.t("kid_id") long kidId, kotlin.coroutines.e<? super retrofit2.O<HomeCombookResponse>> continuation);

    @retrofit2.http.b("combook/api/toc/combook/organizations/{organization_id}/parent_combooks/{parent_combook_id}")
    Object deleteParentCombook(@retrofit2.http.s("organization_id") long organizationId,
            @retrofit2.http.s("parent_combook_id") long parentCombookId,
            kotlin.coroutines.e<? super retrofit2.O<Unit>> continuation);
}
