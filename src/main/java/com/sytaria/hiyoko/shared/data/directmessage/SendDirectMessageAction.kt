/*
 * Sends one direct message through the repository's service and maps the HTTP response or any
 * thrown exception to a Success or Failure. An auth failure triggers a token refresh before that
 * failure is returned.
 */
package com.sytaria.hiyoko.shared.data.directmessage

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlin.coroutines.cancellation.CancellationException

/**
 * 发送直接消息操作类.
 *
 * 管理消息发送的业务逻辑，包括API调用和错误处理.
 *
 * @property content 消息内容
 * @property senderId 发送者ID
 * @property receiverId 接收者ID
 * @property messageType 消息类型
 */
class SendDirectMessageAction(
    val senderId: Long,
    val receiverId: Long,
    val repository: DirectMessageRepositoryImpl,
    val content: String,
    val messageType: Int,
) {

    /**
     * 发送消息的详细错误处理.
     *
     * @return 成功时返回消息，失败时返回错误
     */
    suspend fun send() = if (senderId == -1L || receiverId == -1L) {
        // ID 无效时直接返回 IO 错误
        Failure(listOf(AppError(ErrorType.IO)))
    } else {
        try {
            val response = repository.service.sendDirectMessage(
                DirectMessageRequest(
                    DirectMessageRequestParam(
                        senderId, receiverId, content, messageType
                    )
                )
            )

            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    Success(body.directMessage)
                } else {
                    // A successful status with no body is reported as an Unknown failure rather
                    // than a Success.
                    Failure(listOf(AppError(ErrorType.Unknown)))
                }
            } else {
                val errors = NetworkErrors.parseErrorResponse(response)

                // 认证失败时刷新令牌
                if (NetworkErrors.containsAuthFailure(errors)) {
                    // The refresh happens here, but this call still returns the failure, so the
                    // caller must send again to use the new token.
                    repository.authRepository.refreshToken()
                }
                Failure(errors)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic Exception catch below does not classify and
            // swallow it.
            throw e
        } catch (e: Exception) {
            // 分类异常并返回失败结果
            val errorType = NetworkErrors.classifyConnectionError(e)
            // Any other exception becomes a Failure holding exactly one error of the classified
            // type.
            Failure(listOf(AppError(errorType)))
        }
    }
}
