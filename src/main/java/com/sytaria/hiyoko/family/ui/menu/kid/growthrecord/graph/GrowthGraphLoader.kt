/*
 * Builds the five growth graphs (height, weight, head circumference, chest circumference, Kaup
 * index) from one year of body measurement items and publishes them to the view model. load first
 * adds a filler item for each month from 1 to 12 that has no item. It then maps each month to an x
 * position that puts April first. When birth data and a sex other than OTHER are known, it reads
 * per-sex reference tables and looks up the value for the child's age in each month. Measured
 * points and matched reference values are gathered per measurement, sorted, wrapped in GraphData
 * in a fixed order, and handed to the view model before it is asked to refresh its selection.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph

import android.content.Context
import com.github.mikephil.charting.data.Entry
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail.FieldComparator
import com.sytaria.hiyoko.family.ui.vo.healthexamination.BodyMeasurementItem
import com.sytaria.hiyoko.family.ui.vo.healthexamination.graph.GraphData
import com.sytaria.hiyoko.family.ui.vo.healthexamination.graph.GraphItemType
import com.sytaria.hiyoko.family.ui.vo.healthexamination.graph.GraphPredictionData
import com.sytaria.hiyoko.family.ui.vo.healthexamination.graph.KidGrowthConfigData
import com.sytaria.hiyoko.family.util.GraphUtil
import com.sytaria.hiyoko.shared.domain.SexType
import com.sytaria.hiyoko.shared.util.toLocalDateTime
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.random.Random

/**
 * Holds everything one load needs; viewModel is public, while the measurement items, context and
 * birth/sex data are read only inside load.
 */
class GrowthGraphLoader(val viewModel: GrowthRecordGraphViewModel,
                        private val bodyMeasurementItems: List<BodyMeasurementItem>,
                        private val context: Context,
                        private val birthDate: String?,
                        private val birthYear: Int?,
                        private val sexType: SexType?) {

    /**
     * Suspends only through its callers' context; it does no waiting of its own and ends by
     * replacing viewModel.graphDataList and then calling updateSelectedData, so the selection is
     * refreshed against the new list.
     */
    suspend fun load() {
        // データのない月を補完する
        val items = bodyMeasurementItems.toMutableList()
        // Checks against the original bodyMeasurementItems, not items, so a month is filled at
        // most once even though items grows inside the loop.
        for (month in 1..12) {
            if (bodyMeasurementItems.find { it.month == month } == null) {
                // The filler item gets a random id in 0..999999999 and only the missing month.
                items.add(BodyMeasurementItem((0..999999999).random(Random), month))
            }
        }
        // list collects one GraphData per measurement; the prediction lists hold reference values
        // and the Entry lists hold measured points, all keyed by the x position tempMonth.
        val list = mutableListOf<GraphData>()
        val predictionHeight = mutableListOf<GraphPredictionData>()
        val predictionWeight = mutableListOf<GraphPredictionData>()
        val predictionHead = mutableListOf<GraphPredictionData>()
        val predictionChest = mutableListOf<GraphPredictionData>()
        val predictionKaup = mutableListOf<GraphPredictionData>()
        val heightList = mutableListOf<Entry>()
        val weightList = mutableListOf<Entry>()
        val headCircumferenceList = mutableListOf<Entry>()
        val chestCircumferenceList = mutableListOf<Entry>()
        val kaupIndexList = mutableListOf<Entry>()

        // These stay empty unless the guard below passes, in which case every find further down
        // returns null and no prediction points are produced.
        var heightConfigData: List<KidGrowthConfigData> =  emptyList()
        var weightConfigData: List<KidGrowthConfigData> =  emptyList()
        var headConfigData: List<KidGrowthConfigData> =  emptyList()
        var chestConfigData: List<KidGrowthConfigData> =  emptyList()
        var kaupConfigData: List<KidGrowthConfigData> =  emptyList()
        if (birthDate != null && birthYear != null && sexType != null && sexType != SexType.OTHER) {
            val sex = sexType.value
            // Each table file name is built from a string resource formatted with sex, so the five
            // tables are chosen per sex.
            heightConfigData = GraphUtil.getConfigDataAsList(
                GraphUtil.readConfigDataForFile(context,
                    context.getString(R.string.config_file_height, sex)))
            weightConfigData = GraphUtil.getConfigDataAsList(
                GraphUtil.readConfigDataForFile(context,
                    context.getString(R.string.config_file_weight, sex)))
            headConfigData = GraphUtil.getConfigDataAsList(
                GraphUtil.readConfigDataForFile(context,
                    context.getString(R.string.config_file_head_circumference, sex)))
            chestConfigData = GraphUtil.getConfigDataAsList(
                GraphUtil.readConfigDataForFile(context,
                    context.getString(R.string.config_file_chest_circumference, sex)))
            kaupConfigData = GraphUtil.getConfigDataAsList(
                GraphUtil.readConfigDataForFile(context,
                    context.getString(R.string.config_file_kaup_index, sex)))
        }

        // 項目毎にデータをまとめる
        items.forEach {
            val month = it.month
            var tempMonth = 0f
            // Maps months 4..12 to 1..9 and 1..3 to 10..12, so the x axis runs April through
            // March; for example month 4 gives 1f and month 2 gives 11f. Any other month keeps its
            // own number.
            tempMonth = when (month) {
                in 4..12 -> {
                    month - 3f
                }
                in 1..3 -> {
                    month + 9f
                }
                else -> {
                    month.toFloat()
                }
            }

            // Repeats the config-loading guard so that birthYear, birthDate and sexType can be
            // used as non-null below.
            if (birthDate != null && birthYear != null && sexType != null && sexType != SexType.OTHER) {
                var year = birthYear
                // January to March fall in the year after birthYear: with birthYear Y, month 2
                // becomes year Y+1 while month 5 stays in Y.
                if (month in arrayOf("1", "2", "3").map { it.toInt() }) {
                    year++
                }

                // Uses the 15th as the day for each month; the pattern's single M accepts both
                // one- and two-digit months.
                val focusDate = "$year-$month-15"
                val focusDateTime: LocalDateTime =
                    focusDate.toLocalDateTime(DateTimeFormatter.ofPattern("yyyy-M-dd"))
                // Age in years is whole days between birth and the 15th, divided by 365; for
                // example 500 days gives about 1.3699.
                val monthData = Duration.between(
                    birthDate.toLocalDateTime(),
                    focusDateTime
                ).toDays() / 365f
                // Rounds the age to at most two decimals, with Locale.ROOT so the decimal
                // separator is a dot that toFloat can parse; 1.3699 becomes "1.37" and then 1.37f.
                val roundAge = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT)).format(monthData).toFloat()

                // A reference value is taken only when a table row's age equals roundAge exactly;
                // months with no equal row add nothing to that prediction list.
                heightConfigData.find { config ->
                    config.age == roundAge
                }?.let { config ->
                    // 該当する年齢があれば取得してリストに保存
                    predictionHeight.add(GraphPredictionData(tempMonth, config.data))
                }

                weightConfigData.find { config ->
                    config.age == roundAge
                }?.let { config ->
                    // 該当する年齢があれば取得してリストに保存
                    predictionWeight.add(GraphPredictionData(tempMonth, config.data))
                }

                headConfigData.find { config ->
                    config.age == roundAge
                }?.let { config ->
                    // 該当する年齢があれば取得してリストに保存
                    predictionHead.add(GraphPredictionData(tempMonth, config.data))
                }

                chestConfigData.find { config ->
                    config.age == roundAge
                }?.let { config ->
                    // 該当する年齢があれば取得してリストに保存
                    predictionChest.add(GraphPredictionData(tempMonth, config.data))
                }

                kaupConfigData.find { config ->
                    config.age == roundAge
                }?.let { config ->
                    // 該当する年齢があれば取得してリストに保存
                    predictionKaup.add(GraphPredictionData(tempMonth, config.data))
                }
            }

            // Only non-null measurements become points, so each series can have fewer than 12
            // entries.
            it.height?.let { height ->
                heightList.add(Entry(tempMonth, height.toFloat()))
            }
            it.weight?.let { weight ->
                weightList.add(Entry(tempMonth, weight.toFloat()))
            }
            it.headCircumference?.let { head ->
                headCircumferenceList.add(Entry(tempMonth, head.toFloat()))
            }
            it.chestCircumference?.let { chest ->
                chestCircumferenceList.add(Entry(tempMonth, chest.toFloat()))
            }
            it.kaupIndex?.let { kaup ->
                kaupIndexList.add(Entry(tempMonth, kaup.toFloat()))
            }
        }
        // Sorting is skipped for zero or one point; each series is sorted with its own
        // FieldComparator before being wrapped.
        if (heightList.size > 1) heightList.sortWith(FieldComparator(8))
        list.add(
            GraphData(
                type = GraphItemType.HEIGHT,
                pointList = heightList,
                predictionList = GraphUtil.afterProcPrediction(predictionHeight, GraphItemType.HEIGHT)
            )
        )
        if (weightList.size > 1) weightList.sortWith(FieldComparator(9))
        list.add(
            GraphData(
                type = GraphItemType.WEIGHT,
                pointList = weightList,
                predictionList = GraphUtil.afterProcPrediction(predictionWeight, GraphItemType.WEIGHT)
            )
        )
        if (headCircumferenceList.size > 1) headCircumferenceList.sortWith(FieldComparator(10))
        list.add(
            GraphData(
                type = GraphItemType.HEAD_CIRCUMFERENCE,
                pointList = headCircumferenceList,
                predictionList = GraphUtil.afterProcPrediction(predictionHead, GraphItemType.HEIGHT)
            )
        )
        if (chestCircumferenceList.size > 1) chestCircumferenceList.sortWith(
            FieldComparator(11)
        )
        list.add(
            GraphData(
                type = GraphItemType.CHEST_CIRCUMFERENCE,
                pointList = chestCircumferenceList,
                predictionList = GraphUtil.afterProcPrediction(predictionChest, GraphItemType.HEIGHT)
            )
        )
        if (kaupIndexList.size > 1) kaupIndexList.sortWith(FieldComparator(12))
        list.add(
            GraphData(
                type = GraphItemType.KAUP_INDEX,
                pointList = kaupIndexList,
                predictionList = GraphUtil.afterProcPrediction(predictionKaup, GraphItemType.HEIGHT)
            )
        )

        // The five GraphData are always published in the order height, weight, head, chest, Kaup
        // index.
        viewModel.graphDataList.value = list
        viewModel.updateSelectedData(context)
    }
}

// GraphData under the names this loader gives its parts: the measured points and the reference curves.
private fun GraphData(type: GraphItemType, pointList: List<Entry>, predictionList: List<List<Entry>>) =
    GraphData(itemType = type, data = pointList, predictionData = predictionList)
