/*
 * Applies values from the growth record graph screen's flows to the fragment's views, with kind
 * choosing the handling: 0 fills the toolbar and year and asks the view model to load the graph, 1
 * draws the chart, 2 marks the selected measurement button and y-axis unit, and any other kind
 * hides disabled circumference buttons. The sibling collectors pass 1, 2 and 3. Branches use
 * binding with !!, so values should only arrive while the view binding exists.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.vo.healthexamination.BodyMeasurementItem
import com.sytaria.hiyoko.family.ui.vo.healthexamination.graph.GraphData
import com.sytaria.hiyoko.family.ui.vo.healthexamination.graph.GraphItemType
import com.sytaria.hiyoko.shared.domain.healthcare.model.healthexaminationsettings.HealthExaminationSettings
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.flow.FlowCollector

/**
 * 成長記録グラフ画面で、各種Flowの結果を受け取るコレクター
 *
 * @param fragment 成長記録グラフ画面のFragment
 * @param kind Flowの種類を指定するための値
 */
class GraphFlowCollector(
    val fragment: GrowthRecordGraphFragment,
    val kind: Int,
) : FlowCollector<Any?> {
    /** The combined graph state (kind 0). */
    constructor(fragment: GrowthRecordGraphFragment) : this(fragment, 0)

    /**
     * The meaning of value depends on kind: 0 takes a Triple of items, year and kid, 1 takes
     * GraphData, 2 takes the selected button's tag and any other kind takes HealthExaminationSettings. A
     * mismatch fails at the cast.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Generic types are erased at runtime, so only the Triple itself is checked here;
                // wrong element types fail later, where items, year or kid are used.
                val (items, year, kid) =
                    value as Triple<List<BodyMeasurementItem>, Int?, KidWithKidIconAndSchool?>

                // TopBarにある情報を更新
                with(fragment.binding!!.includedToolbarSelectedKid) {
                    toolbarTitle.text = kid?.name
                    // A kid without a school, or no kid at all, shows the unregistered text.
                    toolbarSubtitle.text = kid?.school?.name
                        ?: fragment.getString(R.string.error_unregistered)
                    val imageLoader = Coil.imageLoader(toolbarIcon.context)
                    // When the kid or icon URL is null, Coil shows the fallback drawable; the same
                    // drawable also covers loading and errors, and the icon is cropped to a
                    // circle.
                    val request = ImageRequest.Builder(toolbarIcon.context)
                        .data(kid?.kidIcon?.downloadUrl)
                        .target(toolbarIcon)
                        .placeholder(R.drawable.ic_kid_placeholder)
                        .error(R.drawable.ic_kid_placeholder)
                        .fallback(R.drawable.ic_kid_placeholder)
                        .transformations(CircleCropTransformation())
                        .build()
                    imageLoader.enqueue(request)
                }
                fragment.binding!!.selectedYear.text =
                    fragment.requireContext().getString(R.string.format_graph_year, year)

                // 選択されたデータを元にグラフを更新
                fragment.graphViewModel.loadGrowthGraph(
                    items,
                    fragment.requireContext(),
                    kid?.birthday,
                    year,
                    kid?.sex
                )
            }

            1 -> {
                // A null GraphData leaves the chart unchanged.
                val uiGraphData = value as GraphData? ?: return

                // Prediction sets come first and the measured data is appended last, so the last
                // set is the one styled below.
                val predictionLines = uiGraphData.predictionData.map { entry ->
                    fragment.createPredictionDataSet(entry)
                }.toMutableList()
                predictionLines.add(fragment.createPredictionDataSet(uiGraphData.data))

                val color =
                    ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary)
                // Only the measured series gets the primary colour, filled circles without holes
                // and line width 2; prediction sets keep the styling createPredictionDataSet gave
                // them.
                val graphDataSet = predictionLines.last() as LineDataSet
                graphDataSet.setDrawIcons(false)
                graphDataSet.setDrawValues(false)
                graphDataSet.setDrawCircles(true)
                graphDataSet.color = color
                graphDataSet.lineWidth = 2f
                graphDataSet.circleRadius = 5f
                graphDataSet.setCircleColor(color)
                graphDataSet.setDrawCircleHole(false)
                graphDataSet.setDrawFilled(false)
                graphDataSet.fillColor = Color.WHITE

                // create a data object with the data sets
                val data = LineData(predictionLines)

                // set data
                fragment.binding!!.graph.data = data

                fragment.binding!!.let { binding ->
                    // データの最高値（binding.graph.yMax）が0以下だった場合はy軸の範囲を固定する
                    if (binding.graph.yMax <= 0f) {
                        // When yMax is 0 or below, for example when every value is zero, the left
                        // axis is pinned to 1–10 so the chart still has a usable scale. yMax
                        // reflects the data assigned just above.
                        val leftAxis = binding.graph.axisLeft
                        leftAxis.axisMinimum = 1.0f
                        leftAxis.axisMaximum = 10.0f
                    } else {
                        // y軸の範囲を自動計算に戻す
                        binding.graph.axisLeft.let {
                            // Otherwise any earlier fixed bounds are cleared so the axis fits the
                            // new data; without this, a previous 1–10 range would remain.
                            it.resetAxisMinimum()
                            it.resetAxisMaximum()
                        }
                    }
                    // グラフの表示を更新
                    binding.graph.apply {
                        // The chart recalculates from the new data before invalidate redraws it;
                        // fitScreen resets any zoom or pan.
                        notifyDataSetChanged()
                        invalidate()
                        fitScreen()
                    }
                }
            }

            2 -> {
                // Each button's tag is compared with the emitted tag; a null value never matches,
                // so no button is found.
                val button = fragment.buttons.firstOrNull { value != null && it.tag == value } as AppCompatButton?
                if (button == null) {
                    // With no match, only the height button's selected flag is set, and
                    // updateSelectedData is not called.
                    fragment.binding!!.btnHeight.isSelected = true
                } else {
                    // Exactly one button, the matched one, ends up selected before
                    // updateSelectedData runs.
                    for (index in fragment.buttons.indices) {
                        fragment.buttons[index].isSelected = (button == fragment.buttons[index])
                    }
                    fragment.graphViewModel.updateSelectedData(fragment.requireContext())
                }

                val context = fragment.requireContext()
                // Tags are compared with the localized GraphItemType labels, so button tags must
                // hold those label strings: weight shows kg, Kaup index shows no unit, and
                // anything else, including no match, shows cm.
                when (button?.tag) {
                    context.getString(GraphItemType.WEIGHT.labelResId) -> {
                        fragment.binding!!.yAxisDesc.text =
                            context.getString(R.string.graph_y_axis_value_desc_kg)
                    }

                    context.getString(GraphItemType.KAUP_INDEX.labelResId) -> {
                        fragment.binding!!.yAxisDesc.text = ""
                    }

                    else -> {
                        fragment.binding!!.yAxisDesc.text =
                            context.getString(R.string.graph_y_axis_value_desc_cm)
                    }
                }
            }

            else -> {
                // A null settings value returns without hiding anything.
                val settings = value as HealthExaminationSettings?
                    ?: return
                with(fragment) {
                    // Buttons are only ever hidden here, so a later value with the item enabled
                    // leaves the button GONE.
                    if (settings.chestCircumferenceEnabled.not()) {
                        binding!!.btnChestCircumference.visibility = View.GONE
                    }
                    if (settings.headCircumferenceEnabled.not()) {
                        binding!!.btnHeadCircumference.visibility = View.GONE
                    }
                }
            }
        }
    }
}
