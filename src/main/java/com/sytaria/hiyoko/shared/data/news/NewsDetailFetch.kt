/*
 * Loads one news item by id via the repository's news service and maps every outcome to a Result:
 * a body becomes Success, anything else a Failure of AppError values.
 */
package com.sytaria.hiyoko.shared.data.news

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.news.News
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun fetchNewsDetail(
    repository: NewsRepositoryImpl,
    newsId: Long
): Result<News> {
    try {
        val response = repository.newsService.getSystemAnnouncementDetail(newsId)
        if (response.isSuccessful) {
            val successResult =
                response.body()?.let { Success(it.news) } ?: run {
                    val errorList = listOf(AppError(errorType = ErrorType.IO))
                    Failure(errorList)
                }
            return successResult
        } else {
            val errorList = NetworkErrors.parseErrorResponse(response)
            return Failure(errorList)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (error: Exception) {
        val errorType = NetworkErrors.classifyConnectionError(error)
        val errorList = listOf(AppError(errorType = errorType))
        return Failure(errorList)
    }
}
