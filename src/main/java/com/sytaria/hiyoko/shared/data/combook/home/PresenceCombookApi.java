package com.sytaria.hiyoko.shared.data.combook.home;

/**
 * Retrofit endpoints for presence combooks, where submit and update share one HTTP method and
 * create uses another.
 */
public interface PresenceCombookApi {
    @retrofit2.http.n("combook/api/toc/combook/presence_combooks/submit_record")
    Object submitPresenceCombook(@retrofit2.http.a SubmitPresenceCombookRequest request,
            kotlin.coroutines.e<? super retrofit2.O<PresenceCombookResponse>> continuation);

    @retrofit2.http.n("combook/api/toc/combook/presence_combooks/update_record")
    Object updatePresenceCombook(@retrofit2.http.a PresenceCombookRequest request,
            kotlin.coroutines.e<? super retrofit2.O<PresenceCombookResponse>> continuation);

    @retrofit2.http.o("combook/api/toc/combook/presence_combooks")
    Object createPresenceCombook(@retrofit2.http.a PresenceCombookRequest request,
            kotlin.coroutines.e<? super retrofit2.O<PresenceCombookResponse>> continuation);
}
