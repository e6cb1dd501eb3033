package com.sytaria.hiyoko.shared.domain.news

/**
 * 各ニュースアイテムについて、前後のページキーを保持します。
 *
 * @property newsId ニュースの一意なID
 * @property prevKey このニュースIDが属するページの直前のページキー (なければnull)
 * @property nextKey このニュースIDが属するページの次のページキー (なければnull)
 */
data class NewsRemoteKey(val newsId: Long, val prevKey: Int?, val nextKey: Int?)
