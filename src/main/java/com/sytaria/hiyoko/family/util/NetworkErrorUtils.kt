/*
 * Turns an AppError into the text shown to the user. The extension first maps the error's
 * errorType to a localized string resource. It then combines that default with the error's own
 * title and message, and a non-empty message replaces the mapped text. Nothing is kept between
 * calls: each call only reads the error and the Context's string resources.
 */
package com.sytaria.hiyoko.family.util

import android.content.Context

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType

object NetworkErrorUtils {
    /**
     * The Context is used only to resolve string resources. Callers reach this member extension
     * through the NetworkErrorUtils scope or by importing it.
     */
    fun AppError.toErrorMessage(context: Context): String {
        // The mapped text is looked up on every call, even when the message branch below does not
        // use it. This when is used as a value and has no else branch, so it must cover every
        // ErrorType case; a new case will not compile until it gets a branch here. Branches are
        // tried from top to bottom, and the first matching is check wins. Several cases share one
        // text. Both registration-code length errors give the invalid-length text, and
        // InternalServerError and ServiceUnavailable give the server error text. Routing,
        // not-found, calendar, IO, Unknown and the other catch-all cases give the unknown-error
        // text.
        val baseMessage =
            when (errorType) {
                // カスタムエラーコードのメッセージ
                is ErrorType.Network.ClientError.ValidationError.KidRegistrationCodeExpired ->
                    context.getString(R.string.error_kid_registration_code_expired)
                is ErrorType.Network.ClientError.ValidationError.KidRegistrationCodeNullOrEmpty ->
                    context.getString(R.string.error_kid_registration_code_null_or_empty)
                is ErrorType.Network.ClientError.ValidationError.KidRegistrationCodeUsed ->
                    context.getString(R.string.error_kid_registration_code_already_used)
                is ErrorType.Network.ClientError.ValidationError.KidRegistrationCodeNotFound ->
                    context.getString(R.string.error_kid_registration_code_not_found)
                is ErrorType.Network.ClientError.ValidationError.RegistrationCodeLessThan9Chars ->
                    context.getString(R.string.error_registration_code_invalid_length)
                is ErrorType.Network.ClientError.ValidationError.RegistrationCodeGreaterThan11Chars ->
                    context.getString(R.string.error_registration_code_invalid_length)
                is ErrorType.Network.ClientError.ValidationError.RegistrationCodeNotDigits ->
                    context.getString(R.string.error_only_digits_allowed)
                is ErrorType.Network.ClientError.WrongCredentials ->
                    context.getString(R.string.message_incorrect_id_or_password_error)
                is ErrorType.Network.ServerError.InternalServerError,
                is ErrorType.Network.ServerError.ServiceUnavailable,
                    -> context.getString(R.string.message_server_error)
                is ErrorType.Network.ServerError.ServerMaintenanceError ->
                    context.getString(
                        R.string.message_server_maintenance_error,
                    )
                is ErrorType.Network.ConnectionError.TimeoutError ->
                    context.getString(
                        R.string.message_network_timeout,
                    )
                is ErrorType.Network.ConnectionError.NoConnectionError ->
                    context.getString(
                        R.string.message_offline,
                    )
                is ErrorType.IO -> context.getString(R.string.message_unknown_error)

                is ErrorType.Network.ClientError.AccessTokenExpired ->
                    context.getString(R.string.error_access_token_expired)
                is ErrorType.Network.ClientError.RefreshTokenExpired ->
                    context.getString(R.string.error_refresh_token_expired)
                is ErrorType.Network.ClientError.UserNotExist ->
                    context.getString(R.string.error_user_not_exist)
                is ErrorType.Network.ClientError.AccountNotFound ->
                    context.getString(R.string.error_account_not_found)
                is ErrorType.Network.ClientError.Forbidden ->
                    context.getString(R.string.message_no_contract_error)
                is ErrorType.Network.ClientError.MethodNotAllowed,
                is ErrorType.Network.ClientError.NotFoundError,
                is ErrorType.Network.ConnectionError.OtherError,
                is ErrorType.Network.OtherNetworkError,
                is ErrorType.Network.ClientError.RoutingError,
                    -> context.getString(R.string.message_unknown_error)
                is ErrorType.Network.ClientError.Unauthorized ->
                    context.getString(R.string.error_unauthorized)
                is ErrorType.Network.ClientError.ValidationError.DuplicateKid ->
                    context.getString(R.string.error_kid_already_exists)
                is ErrorType.Network.ClientError.ValidationError.EmailAlreadyUsed ->
                    context.getString(R.string.error_email_already_used)
                is ErrorType.Network.ClientError.ValidationError.FamilyInvitationTokenInvalid,
                    -> context.getString(R.string.error_invitation_already_used)
                is ErrorType.Network.ClientError.ValidationError.ImageNotSquare ->
                    context.getString(R.string.error_image_not_square)
                is ErrorType.Network.ClientError.ValidationError.KidNotFound ->
                    context.getString(R.string.error_kid_not_found)
                is ErrorType.Network.ClientError.ValidationError.NewUserInvalid ->
                    context.getString(R.string.error_user_registration_expired)
                is ErrorType.Network.ClientError.ValidationError.Other ->
                    context.getString(R.string.message_unknown_error)
                is ErrorType.Network.ClientError.ValidationError.UrlOrTokenInvalid ->
                    context.getString(R.string.error_url_or_token_invalid)
                is ErrorType.Network.ClientError.ValidationError.UnsupportedImageType ->
                    context.getString(R.string.error_unsupported_image_type)
                is ErrorType.Network.ClientError.ValidationError.UserAlreadyJoined ->
                    context.getString(R.string.error_user_already_joined)
                is ErrorType.Network.ClientError.ValidationError.WrongAnimalPassword ->
                    context.getString(R.string.error_wrong_animal_password)

                is ErrorType.Network.ClientError.ValidationError.HogorenNotFound ->
                    context.getString(R.string.message_hogoren_not_found)

                is ErrorType.Network.ClientError.ValidationError.MemoryNotFound ->
                    context.getString(R.string.message_memory_not_found)

                is ErrorType.Network.ClientError.ValidationError.MemoryInvalid ->
                    context.getString(R.string.message_input_error)

                is ErrorType.Network.ClientError.ValidationError.PaymentAccountNotFound ->
                    context.getString(R.string.message_payment_account_not_registered_yet)

                is ErrorType.Network.ClientError.ValidationError.HogorenInvalid ->
                    detail?.let {
                        // When the error carries a detail, it is filled into the format string. A
                        // null detail falls back to the fixed text, which has no placeholder. An
                        // empty but non-null detail is still formatted in.
                        context.getString(R.string.format_error_hogoren_invalid, it)
                    } ?: context.getString(R.string.error_hogoren_invalid)

                is ErrorType.Network.ClientError.ValidationError.BillingHistoryNotFound ->
                    context.getString(
                        R.string.no_history,
                    )

                is ErrorType.Network.ClientError.ValidationError.HogorenTaken ->
                    detail?.let {
                        // Makes the same detail-or-fixed-text choice as the HogorenInvalid branch,
                        // using the taken-specific strings.
                        context.getString(R.string.format_error_hogoren_taken, it)
                    } ?: context.getString(R.string.error_hogoren_taken)

                is ErrorType.Network.ClientError.ValidationError.DocumentationNotFound ->
                    context.getString(
                        R.string.message_documentation_not_found,
                    )

                is ErrorType.Network.ClientError.ValidationError.CalendarInvalidFamily,
                is ErrorType.Network.ClientError.ValidationError.CalendarInvalidParameters,
                is ErrorType.Network.ClientError.ValidationError.CalendarInvalidPeriod,
                is ErrorType.Network.ClientError.ValidationError.CalendarNotEnabled,
                is ErrorType.Network.ClientError.ValidationError.CalendarParametersNotFound,
                    -> context.getString(R.string.message_unknown_error)

                is ErrorType.Unknown -> context.getString(R.string.message_unknown_error)
            }

        // Decides how the error's own title and message combine with the mapped text. For example,
        // title "Login" with an empty message gives "Login: " followed by the mapped text. A
        // message "Code expired" with no title gives just "Code expired". The trailing elvis
        // supplies the unknown-error text only if the chosen branch yields null.
        return when {
            // When both are present, the error's message fully replaces the mapped text and gets
            // the title as a prefix.
            !message.isNullOrEmpty() && !title.isNullOrEmpty() ->
                "$title: $message"

            // An empty string counts as missing, so a message of "" falls through to the title or
            // mapped-text branches.
            !message.isNullOrEmpty() ->
                message

            // A title on its own is kept as a prefix to the mapped text, so the type-specific
            // explanation is still shown.
            !title.isNullOrEmpty() ->
                "$title: $baseMessage"

            else ->
                baseMessage
        } ?: context.getString(R.string.message_unknown_error)
    }
}
