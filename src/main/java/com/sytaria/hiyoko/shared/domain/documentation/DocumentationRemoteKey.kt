package com.sytaria.hiyoko.shared.domain.documentation

/**
 * ドキュメンテーションのリモートキー
 */
data class DocumentationRemoteKey(
    val docId: Long,
    val prevKey: Int?,
    val nextKey: Int?,
)
