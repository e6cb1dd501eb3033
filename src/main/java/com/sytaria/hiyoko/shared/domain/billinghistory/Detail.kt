package com.sytaria.hiyoko.shared.domain.billinghistory

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

// 明細詳細（項目）
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class Detail(
    @JsonNames("billing_sub_sum") val billingSubSum: Int,
    @JsonNames("billing_tax") val billingTax: Int,
    @JsonNames("fee_name") val feeName: String,
    @JsonNames("fee_type") val feeType: Int,
    @JsonNames("item_discounts") val itemDiscounts: List<ItemDiscount>,
    @JsonNames("item_fee_frees") val itemFeeFrees: List<ItemFeeFrees>,
    @JsonNames("item_spot_extend") val itemSpotExtend: List<ItemSpotExtend>,
    @JsonNames("item_sum") val itemSum: Int,
    val quantity: Int,
    @JsonNames("tax_type") val taxType: Int,
    val unit: String?,
    @JsonNames("unit_value") val unitValue: Int?,
    @JsonNames("before_discount_item_sum") val beforeDiscountItemSum: Int?,
)
