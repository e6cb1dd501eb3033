package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph

import android.content.Context
import com.github.mikephil.charting.data.Entry
import com.sytaria.hiyoko.family.ui.vo.healthexamination.BodyMeasurementItem
import com.sytaria.hiyoko.shared.domain.SexType
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

// The graph screen's helpers under the names GraphFlowCollector uses.
internal suspend fun GrowthRecordGraphViewModel.loadGrowthGraph(
    items: List<BodyMeasurementItem>,
    context: Context,
    birthDate: String?,
    year: Int?,
    sex: SexType?,
) = GrowthGraphLoader(this, items, context, birthDate, year, sex).load()

internal val KidWithKidIconAndSchool.birthday get() = birthDate

internal fun GrowthRecordGraphViewModel.updateSelectedData(context: Context) = updateSelectedGraphData(context)

/** A data set from graph points of unchecked element type (the graph data's lists). */
@Suppress("UNCHECKED_CAST")
internal fun GrowthRecordGraphFragment.createPredictionDataSet(entries: Any?) = createPredictionDataSet(entries as List<Entry>?)

/** The sex as the graph's reference curves are keyed (the JSON code). */
internal val SexType.value get() = code
