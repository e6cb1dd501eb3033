/*
 * Retrofit endpoints for the device push token and for kid registration codes. Each call suspends
 * and returns the raw Response, so callers must check its status.
 */
package com.sytaria.hiyoko.shared.data.registration

import com.sytaria.hiyoko.shared.domain.registration.RegistrationCodeVerifyRequest
import com.sytaria.hiyoko.shared.domain.registration.RegistrationCodeVerifyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface RegistrationService {
    /**
     * The token goes in the path and its details in the request body.
     */
    @PUT("family/family_app/api/current_user/devices/{device_token}")
    suspend fun registerFcmToken(
        @Path("device_token") deviceToken: String,
        @Body request: FcmTokenRegistrationRequest,
    ): Response<Unit>

    /**
     * Uses the same path as the registration, without a body.
     */
    @DELETE("family/family_app/api/current_user/devices/{device_token}")
    suspend fun deleteFcmToken(@Path("device_token") deviceToken: String): Response<Unit>

    /**
     * The code goes in the path, and the response body is typed Unit.
     */
    @GET("family/family_app/api/kid_registration_codes/{code}")
    suspend fun requestRegistrationCode(@Path("code") code: String): Response<Unit>

    /**
     * Returns the check result as a RegistrationCodeVerifyResponse.
     */
    @POST("family/family_app/api/kid_registration_code_checks")
    suspend fun verifyRegistrationCode(
        @Body request: RegistrationCodeVerifyRequest,
    ): Response<RegistrationCodeVerifyResponse>
}
