/*
 * Draws a growth record line chart for the selected kid, and the buttons in contentLayout pick
 * which series is shown. The binding exists only between onCreateView and onDestroyView, so every
 * binding!! access in this class must run inside that window. onViewCreated wires the toolbar back
 * button, launches four collectors in the view lifecycle scope, then styles the chart and hooks up
 * the buttons. A button click stores the pressed button's tag in graphViewModel. detailViewModel
 * is shared across the growth_record_navigation graph, while graphViewModel belongs to this
 * fragment alone.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph

import androidx.fragment.app.Fragment
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentGrowthRecordGraphBinding
import com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail.GrowthRecordDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 成長記録のグラフのFragment。
 */
@AndroidEntryPoint
class GrowthRecordGraphFragment : HiltGrowthRecordGraphFragmentBase() {

    /**
     * Lives as long as the growth_record_navigation back stack entry, so other screens of that
     * graph see the same instance.
     */
    internal val detailViewModel: GrowthRecordDetailsViewModel by navGraphViewModels(R.id.growth_record_navigation)
    internal val graphViewModel: GrowthRecordGraphViewModel by viewModels()

    /**
     * Null outside the view's lifetime, so the fragment, which can outlive its view, does not keep
     * a destroyed view hierarchy.
     */
    var binding: FragmentGrowthRecordGraphBinding? = null

    /**
     * Filled by setUpChart and emptied in onDestroyView, so it never holds buttons from an earlier
     * view once the view is recreated.
     */
    val buttons = mutableListOf<View>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGrowthRecordGraphBinding
            .inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        buttons.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // セットアップ
        binding!!.apply {
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            includedToolbarSelectedKid.ivArrowDown.visibility = View.GONE
        }
        // RepeatOnLifecycleCollector suspends until the view is destroyed, so the collectors get
        // separate coroutines; run one after another in a single coroutine, the ones after it
        // would never start.
        observe()
        // The view is not yet STARTED here, so the repeatOnLifecycle block launched above still
        // waits, and the chart styling below is in place before that block runs.
        setUpChart()


    }

    private fun observe() {
        // 各種リアクションを処理するコレクター
        viewLifecycleOwner.lifecycleScope.launch {
            RepeatOnLifecycleCollector()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            ButtonSelectionLifecycleCollector()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            GraphDataLifecycleCollector()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            SettingsLifecycleCollector()
        }
    }

    private fun setUpChart() {

        binding!!.graph.apply {
            setBackgroundColor(Color.WHITE)
            description.isEnabled = false
            legend.isEnabled = false
            setTouchEnabled(false)
            extraBottomOffset = 8F
            // Drops any data already on the chart, so it starts empty.
            clear()
        }

        val xAxis: XAxis = binding!!.graph.xAxis
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            // The range is fixed at 1 to 12. With force set, setLabelCount(12, true) spaces labels
            // (12 − 1) / (12 − 1) = 1 apart, giving one label per whole value, and each label is
            // passed through MonthAxisValueFormatter.
            setAxisMaximum(12F)
            setAxisMinimum(1F)
            setLabelCount(12, true)
            axisLineColor = ContextCompat.getColor(requireContext(), R.color.graph_axis_and_grid_line_color) // 軸線の色
            axisLineWidth = 1f
            textSize = 14f
            gridColor = ContextCompat.getColor(requireContext(), R.color.graph_axis_and_grid_line_color) // グリッド線(縦の線)の色
            gridLineWidth = 1f
            valueFormatter = MonthAxisValueFormatter()
        }

        val yAxisLeft: YAxis = binding!!.graph.axisLeft
        yAxisLeft.apply {
            axisLineColor = ContextCompat.getColor(requireContext(), R.color.graph_axis_and_grid_line_color) // 軸線の色
            axisLineWidth = 1f
            textSize = 14f
            gridColor = ContextCompat.getColor(requireContext(), R.color.graph_axis_and_grid_line_color) // グリッド線の色
            gridLineWidth = 1f
        }
        // yAxisRight
        binding!!.graph.axisRight.apply {
            isEnabled = false
            setDrawLabels(false)
            setDrawAxisLine(false)
        }

        // Only direct children of contentLayout are checked, so a button nested inside another
        // layout gets no listener and is not tracked in buttons.
        binding!!.contentLayout.forEach { child ->
            if (child is AppCompatButton) {
                buttons.add(child)
                // The click hands over the button, but the view model keeps only its tag, which
                // updateSelectedGraphData later matches against the label strings.
                child.setOnClickListener { view ->
                    graphViewModel.setButtonState(view as AppCompatButton)
                }
            }
        }
    }


    /**
     * 予測用のデータセットを作成する
     * @param entries 予測用のデータリスト
     */
    fun createPredictionDataSet(entries: List<Entry>?): LineDataSet {
        // The label is never drawn, because setUpChart turns the legend off.
        val predictionDataSet = LineDataSet(entries, "PredictionDataSet")
        // 右側のY軸を基準にする
        predictionDataSet.axisDependency = YAxis.AxisDependency.RIGHT
        predictionDataSet.color = ContextCompat.getColor(requireContext(), R.color.graph_prediction_color) // 線の色
        predictionDataSet.setCircleColor(Color.WHITE) // 円の色
        predictionDataSet.lineWidth = 1.5f // 線の太さ
        predictionDataSet.circleRadius = 0f // 円の大きさ
        predictionDataSet.setDrawCircleHole(false) // 円の穴を表示しない
        predictionDataSet.setDrawCircles(false) // 円を表示しない
        predictionDataSet.setDrawValues(false) // 値を表示しない

        return predictionDataSet
    }

}

// The collectors of this screen, each restarted whenever the view reaches STARTED.
private suspend fun GrowthRecordGraphFragment.ButtonSelectionLifecycleCollector() =
    ButtonSelectionLifecycleCollector(this, Lifecycle.State.STARTED, this).create()

private suspend fun GrowthRecordGraphFragment.GraphDataLifecycleCollector() =
    GraphDataLifecycleCollector(this, Lifecycle.State.STARTED, this).create()

private suspend fun GrowthRecordGraphFragment.SettingsLifecycleCollector() =
    SettingsLifecycleCollector(this, Lifecycle.State.STARTED, this).create()
