package com.sytaria.hiyoko.family.ui.vo.healthexamination.graph

/**
 * 年間予測のデータ
 *
 * @property month 月
 */
data class GraphPredictionData(
    val month: Float,
    val data: List<*>
)
