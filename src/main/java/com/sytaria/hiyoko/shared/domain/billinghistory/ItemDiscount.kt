package com.sytaria.hiyoko.shared.domain.billinghistory

import kotlinx.serialization.Serializable

// 項目割引
@Serializable
data class ItemDiscount(
    val name: String,
    val value: Int,
)
