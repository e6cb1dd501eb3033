/*
 * Screens can match these error kinds at any level of the sealed tree: Network holds the
 * connection, server and client kinds, and ValidationError sits under ClientError. Every leaf is a
 * data object, so its toString is its simple name. NetworkErrors builds its error-code lookup from
 * those names (HogorenNotFound matches hogoren_not_found), so renaming a leaf changes the server
 * code it matches.
 */
package com.sytaria.hiyoko.shared.domain.error

/**
 * What went wrong, independent of how it is shown. Network client errors come from the error code
 * of the API's error body, the others from the HTTP status or the thrown exception.
 */
sealed class ErrorType {
    data object IO : ErrorType()
    /**
     * classifyConnectionError gives this for any throwable that is not an IOException.
     */
    data object Unknown : ErrorType()

    sealed class Network : ErrorType() {
        /**
         * typeOfStatus falls back to this for any status it does not list, e.g. 429 or 502.
         */
        data object OtherNetworkError : Network()

        sealed class ConnectionError : Network() {
            /**
             * UnknownHostException and ConnectException map here.
             */
            data object NoConnectionError : ConnectionError()
            /**
             * SocketTimeoutException maps here.
             */
            data object TimeoutError : ConnectionError()
            /**
             * Any other IOException maps here.
             */
            data object OtherError : ConnectionError()
        }

        sealed class ServerError : Network() {
            /**
             * Status 500 gives this when no body code matches.
             */
            data object InternalServerError : ServerError()
            /**
             * Status 503 gives this when no body code matches.
             */
            data object ServiceUnavailable : ServerError()
            /**
             * Reached only through the body code server_maintenance_error, which
             * containsMaintenanceError looks for.
             */
            data object ServerMaintenanceError : ServerError()
        }

        sealed class ClientError : Network() {
            /**
             * containsAuthFailure treats this kind and Unauthorized alike.
             */
            data object AccessTokenExpired : ClientError()
            /**
             * containsSessionExpired looks only for this kind.
             */
            data object RefreshTokenExpired : ClientError()
            data object UserNotExist : ClientError()
            data object AccountNotFound : ClientError()
            data object WrongCredentials : ClientError()
            /**
             * Status 401 gives this when no body code matches.
             */
            data object Unauthorized : ClientError()
            data object Forbidden : ClientError()
            data object NotFoundError : ClientError()
            data object MethodNotAllowed : ClientError()
            data object RoutingError : ClientError()

            sealed class ValidationError : ClientError() {
                data object KidRegistrationCodeExpired : ValidationError()
                data object KidRegistrationCodeNullOrEmpty : ValidationError()
                data object KidRegistrationCodeUsed : ValidationError()
                data object KidRegistrationCodeNotFound : ValidationError()
                /**
                 * Its lookup code is registration_code_less_than9_chars, because the regex puts an
                 * underscore only before a capital that follows a lowercase letter or a digit.
                 */
                data object RegistrationCodeLessThan9Chars : ValidationError()
                /**
                 * By the same rule its code is registration_code_greater_than11_chars.
                 */
                data object RegistrationCodeGreaterThan11Chars : ValidationError()
                data object RegistrationCodeNotDigits : ValidationError()
                data object DuplicateKid : ValidationError()
                data object EmailAlreadyUsed : ValidationError()
                data object FamilyInvitationTokenInvalid : ValidationError()
                data object ImageNotSquare : ValidationError()
                data object KidNotFound : ValidationError()
                data object NewUserInvalid : ValidationError()
                data object UrlOrTokenInvalid : ValidationError()
                data object UnsupportedImageType : ValidationError()
                data object UserAlreadyJoined : ValidationError()
                data object WrongAnimalPassword : ValidationError()
                data object HogorenNotFound : ValidationError()
                data object HogorenInvalid : ValidationError()
                data object HogorenTaken : ValidationError()
                data object MemoryNotFound : ValidationError()
                data object MemoryInvalid : ValidationError()
                data object PaymentAccountNotFound : ValidationError()
                data object BillingHistoryNotFound : ValidationError()
                data object DocumentationNotFound : ValidationError()
                data object CalendarInvalidFamily : ValidationError()
                data object CalendarInvalidParameters : ValidationError()
                data object CalendarInvalidPeriod : ValidationError()
                data object CalendarNotEnabled : ValidationError()
                data object CalendarParametersNotFound : ValidationError()
                /**
                 * Statuses 400 and 422 give this when no body code matches.
                 */
                data object Other : ValidationError()
            }
        }
    }
}
