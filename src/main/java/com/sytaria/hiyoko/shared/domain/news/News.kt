package com.sytaria.hiyoko.shared.domain.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 単一のお知らせ情報を表すデータクラスです。
 *
 * @property newsId お知らせのID (シリアライズ時の "id" キーに対応)
 * @property title お知らせのタイトル
 * @property body お知らせの本文
 * @property emergency 緊急性が高いお知らせかどうか
 * @property publishedAt お知らせの公開日時
 */
@Serializable
data class News(
    @SerialName("id") val newsId: Long,
    val title: String,
    val body: String,
    val emergency: Boolean = false,
    @SerialName("published_at") val publishedAt: String
)
