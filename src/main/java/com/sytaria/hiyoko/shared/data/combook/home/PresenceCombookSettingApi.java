package com.sytaria.hiyoko.shared.data.combook.home;

/**
 * Looks up one presence combook setting by organization, group and kid query parameters.
 */
public interface PresenceCombookSettingApi {
    @retrofit2.http.f("combook/api/toc/combook/presence_combook_settings/find_by")
    Object findPresenceCombookSetting(@retrofit2.http.t("organization_id") long organizationId,
            @retrofit2.http.t("group_id") long groupId,
            @retrofit2.http.t("kid_id") long kidId,
            kotlin.coroutines.e<? super retrofit2.O<PresenceCombookSettingResponse>> continuation);
}
