/*
 * Runs one of two news repository calls, chosen by the constructor's mode, and returns that call's
 * result as Any?.
 */
package com.sytaria.hiyoko.shared.domain.news

import com.sytaria.hiyoko.shared.data.news.NewsRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/** お知らせリポジトリを呼び出すユースケースです
 *
 *  @property mode 0 の場合は [NewsIdParams] のIDでお知らせ詳細を取得し、それ以外はお知らせを更新します
 */
class NewsRepositoryUseCase(
    ioDispatcher: CoroutineDispatcher,
    private val newsRepository: NewsRepository,
    private val mode: Int
) : BaseUseCase<Any, Any?>(ioDispatcher) {
    override suspend fun execute(parameters: Any): Any? {
        return when(mode) {
            // Mode 0 needs a NewsIdParams argument, so any other argument type fails the cast with
            // ClassCastException; every other mode ignores the parameter.
            0 -> newsRepository.getNewsDetail((parameters as NewsIdParams).newsId)
            else ->{ newsRepository.refreshNews()}
        }

    }
}
