package com.sytaria.hiyoko.family.util

import android.content.Context
import com.github.mikephil.charting.data.Entry
import com.sytaria.hiyoko.family.ui.vo.healthexamination.graph.GraphItemType
import com.sytaria.hiyoko.family.ui.vo.healthexamination.graph.GraphPredictionData
import com.sytaria.hiyoko.family.ui.vo.healthexamination.graph.KidGrowthConfigData

/**
 * Reference growth curves for the growth graph, read from the app's asset files.
 */
object GraphUtil {
    /** The text of an asset file, or null when there is none. */
    fun readConfigDataForFile(context: Context, fileName: String): String? =
        runCatching { context.assets.open(fileName).bufferedReader().use { it.readText() } }.getOrNull()

    /** One row per line: the age, then one value per reference curve, comma separated. */
    fun getConfigDataAsList(text: String?): List<KidGrowthConfigData> =
        text.orEmpty().lines().mapNotNull { line ->
            val values = line.split(',').mapNotNull { it.trim().toFloatOrNull() }
            if (values.size > 1) KidGrowthConfigData(values[0], values.drop(1)) else null
        }

    /** One point list per reference curve, ordered by month. */
    fun afterProcPrediction(predictions: List<GraphPredictionData>, type: GraphItemType): List<List<Entry>> =
        (0 until (predictions.maxOfOrNull { it.data.size } ?: 0)).map { curve ->
            predictions.mapNotNull { p -> (p.data.getOrNull(curve) as? Number)?.let { Entry(p.month, it.toFloat()) } }.sortedBy { it.x }
        }
}
