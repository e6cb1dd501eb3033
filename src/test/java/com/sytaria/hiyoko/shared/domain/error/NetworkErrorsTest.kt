/*
 * Checks how backend failures become AppError lists. The helper feeds a Retrofit error response
 * with a given status and body to parseErrorResponse. Codes in the body decide the type, along
 * with their message, title and detail. When the body cannot be read or names no error, the status
 * picks the type. Thrown exceptions are sorted into connection error kinds. The last test pins
 * which errors count as an auth failure and which as an expired session.
 */
package com.sytaria.hiyoko.shared.domain.error

import com.sytaria.hiyoko.shared.domain.error.ErrorType.Network.ClientError
import com.sytaria.hiyoko.shared.domain.error.ErrorType.Network.ConnectionError
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class NetworkErrorsTest {
    /**
     * Response.error wraps the text as the error body of a failed response typed Unit.
     */
    private fun parse(code: Int, body: String) = NetworkErrors.parseErrorResponse(Response.error<Unit>(code, body.toResponseBody()))

    @Test
    fun errorCodesOfTheBodyWinOverTheStatus() {
        // The first entry carries every field, plus an extra "x" that has no effect on the result.
        // The second entry's code, "nope", is not recognised.
        val errors = parse(
            422,
            """{"errors":[{"code":"hogoren_not_found","title":"T","message":"M","detail":"D","x":1},{"code":"nope"}]}""",
        )
        // AppError takes the message first, then the title, then the detail. An unknown code on a
        // 422 still becomes a validation error, of the Other kind, with no texts.
        assertEquals(
            listOf(
                AppError(ClientError.ValidationError.HogorenNotFound, "M", "T", "D"),
                AppError(ClientError.ValidationError.Other),
            ),
            errors,
        )
        // The body's code wins over the status: a 401 with "access_token_expired" gives
        // AccessTokenExpired, not Unauthorized.
        assertEquals(listOf(AppError(ClientError.AccessTokenExpired)), parse(401, """{"errors":[{"code":"access_token_expired"}]}"""))
    }

    @Test
    fun anUnreadableBodyGivesTheStatusType() {
        // An HTML body cannot be parsed as JSON, so the 401 status alone gives Unauthorized.
        assertEquals(listOf(AppError(ClientError.Unauthorized)), parse(401, "<html>"))
        assertEquals(listOf(AppError(ErrorType.Network.ServerError.ServiceUnavailable)), parse(503, ""))
        // A readable body with an empty errors list falls back to the status, and 418 maps to no
        // specific network type.
        assertEquals(listOf(AppError(ErrorType.Network.OtherNetworkError)), parse(418, """{"errors":[]}"""))
    }

    @Test
    fun exceptionsAreClassified() {
        assertEquals(ConnectionError.TimeoutError, NetworkErrors.classifyConnectionError(SocketTimeoutException()))
        assertEquals(ConnectionError.NoConnectionError, NetworkErrors.classifyConnectionError(UnknownHostException()))
        assertEquals(ConnectionError.NoConnectionError, NetworkErrors.classifyConnectionError(ConnectException()))
        // An IOException that is none of the three subclasses above becomes OtherError.
        assertEquals(ConnectionError.OtherError, NetworkErrors.classifyConnectionError(IOException()))
        // A non-IO exception leaves the network types and gives ErrorType.Unknown.
        assertEquals(ErrorType.Unknown, NetworkErrors.classifyConnectionError(IllegalStateException()))
    }

    @Test
    fun onlyATokenErrorIsAnAuthFailure() {
        // One matching error is enough, even after an IO error.
        assertTrue(NetworkErrors.containsAuthFailure(listOf(AppError(ErrorType.IO), AppError(ClientError.AccessTokenExpired))))
        assertTrue(NetworkErrors.containsAuthFailure(listOf(AppError(ClientError.Unauthorized))))
        // In these cases an expired refresh token and Forbidden are not auth failures. An expired
        // refresh token counts as an expired session instead.
        assertFalse(NetworkErrors.containsAuthFailure(listOf(AppError(ClientError.RefreshTokenExpired), AppError(ClientError.Forbidden))))
        assertTrue(NetworkErrors.containsSessionExpired(listOf(AppError(ClientError.RefreshTokenExpired))))
    }
}
