/*
 * Declares the Retrofit calls that send a presence combook to the server, each suspend-style
 * through a Continuation. Two PATCH calls submit a record or update one, and a POST creates a
 * combook. Each sends its request object as the JSON body and expects a PresenceCombookResponse.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import retrofit2.Response;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

public interface PresenceCombookApi {
    /**
     * The submit call takes its own request type, while update and create share
     * PresenceCombookRequest.
     */
    @PATCH("combook/api/toc/combook/presence_combooks/submit_record")
    Object submitPresenceCombook(@Body SubmitPresenceCombookRequest request,
            Continuation<? super Response<PresenceCombookResponse>> continuation);

    @PATCH("combook/api/toc/combook/presence_combooks/update_record")
    Object updatePresenceCombook(@Body PresenceCombookRequest request,
            Continuation<? super Response<PresenceCombookResponse>> continuation);

    @POST("combook/api/toc/combook/presence_combooks")
    Object createPresenceCombook(@Body PresenceCombookRequest request,
            Continuation<? super Response<PresenceCombookResponse>> continuation);
}
