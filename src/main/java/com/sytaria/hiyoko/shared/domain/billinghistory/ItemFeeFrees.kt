package com.sytaria.hiyoko.shared.domain.billinghistory

import kotlinx.serialization.Serializable

// 項目無料枠
@Serializable
data class ItemFeeFrees(
    val name: String,
    val value: Int,
)
