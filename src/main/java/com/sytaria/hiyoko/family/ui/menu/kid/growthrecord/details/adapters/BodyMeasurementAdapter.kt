/*
 * Displays body measurement rows in a RecyclerView, and every list element must be a
 * BodyMeasurementItem. onCreateViewHolder inflates one layout for each view type and hands the
 * graph callback to BodyMeasurementViewHolder. onBindViewHolder fills in the month, height, weight
 * and detail values, showing "-" for any null field. Only the row at position 0 shows the title
 * and graph button group. Rows holding any value get a click listener that calls onToggleOpen,
 * which uses the arrow's rotation as the open or closed state of the details container.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.details.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemBodyMeasurementBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback
import com.sytaria.hiyoko.family.ui.vo.healthexamination.BodyMeasurementItem
import com.sytaria.hiyoko.shared.util.convertDateFormat

/**
 * 身体測定のRecyclerView用アダプター。
 * ヘッダー行と、月ごとの測定結果のリストを表示します。
 */
class BodyMeasurementAdapter(
    private val onGraphButtonClicked: () -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    MultiTypeDiffCallback(14)
) {

    /**
     * ViewHolderを作成します。
     * layoutInflaterを取得し、bindingクラスを使ってView階層を生成します。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutItemBodyMeasurementBinding.inflate(inflater, parent, false)
        // The viewType argument is ignored, so every row shares one holder and layout; the
        // callback is stored on the holder so the header's button can reach it.
        return BodyMeasurementViewHolder(binding, onGraphButtonClicked)
    }

    /**
     * ViewHolderに現在の要素をバインド
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BodyMeasurementViewHolder
        // Header visibility and the item lookup both use this position rather than the position
        // parameter.
        val viewHolderAdapterPosition = viewHolder.bindingAdapterPosition

        // The cast assumes every list element is a BodyMeasurementItem; any other type throws
        // ClassCastException.
        val item = getItem(viewHolderAdapterPosition) as BodyMeasurementItem

        // --- Headerの表示制御 ---
        if (viewHolderAdapterPosition != 0) {
            // ヘッダー行を非表示
            viewHolder.binding.titleAndButtonGroup.visibility = View.GONE
        } else {
            // ヘッダー行を表示
            viewHolder.binding.titleAndButtonGroup.visibility = View.VISIBLE

            // グラフボタンのクリックリスナー
            viewHolder.binding.btnGraph.setOnClickListener {
                viewHolder.onGraphButtonClicked.invoke()
            }
        }

        val context = viewHolder.binding.root.context

        // --- Main Content ---
        viewHolder.binding.tvMonth.text =
            context.getString(R.string.body_measurements_month_format, item.month)

        val height = item.height
        // A null height shows "-"; otherwise the number is passed through the format_cm string
        // resource.
        viewHolder.binding.tvHeight.text =
            if (height == null) "-" else context.getString(R.string.format_cm, height)

        val weight = item.weight
        viewHolder.binding.tvWeight.text =
            if (weight == null) "-" else context.getString(R.string.format_kg, weight)

        // --- Details表示 ---
        val chestCircumference = item.chestCircumference
        viewHolder.binding.includeBodyMeasurementsDetails.tvChestCircumferenceValue.text =
            if (chestCircumference == null) "-"
            else context.getString(R.string.format_cm, chestCircumference)

        val headCircumference = item.headCircumference
        viewHolder.binding.includeBodyMeasurementsDetails.tvHeadCircumferenceValue.text =
            if (headCircumference == null) "-"
            else context.getString(R.string.format_cm, headCircumference)

        val kaupIndex = item.kaupIndex
        viewHolder.binding.includeBodyMeasurementsDetails.tvKaupIndexValue.text =
            if (kaupIndex == null) "-" else kaupIndex.toString()


        // 測定日の表示
        // 測定日が存在しない場合は「-」を表示する
        val measurementDate = item.measurementDate
        val measurementDateText = if (measurementDate == null) {
            "-"
        } else {
            val dateFormat = context.getString(R.string.date_format)
            // The stored date is reformatted to the pattern read from the date_format resource.
            measurementDate.convertDateFormat(outputPattern = dateFormat)
        }

        viewHolder.binding.includeBodyMeasurementsDetails.tvMeasurementDateValue.text = measurementDateText

        // --- 展開機能の制御 ---
        val view = viewHolder.binding.root
        // A row counts as having data if any one of the six fields is non-null, so a row with only
        // weight set is still expandable.
        val hasAnyData = measurementDate != null ||
                height != null ||
                weight != null ||
                chestCircumference != null ||
                headCircumference != null ||
                kaupIndex != null

        // Rows with no values hide the arrow and are set non-clickable, so they do not expand.
        if (!hasAnyData) {
            // データがない場合は詳細項目とクリックを無効化
            viewHolder.binding.ivArrowDown.visibility = View.GONE
            view.isClickable = false
        } else {
            // データがある場合はクリックを有効化
            viewHolder.binding.ivArrowDown.visibility = View.VISIBLE
            // Each bind resets the row to closed, because a recycled holder may still carry the
            // 180-degree rotation from an earlier toggle.
            viewHolder.binding.ivArrowDown.rotation = 0f
            viewHolder.binding.includeBodyMeasurementsDetails.container.visibility = View.GONE
            view.setOnClickListener {
                onToggleOpen(viewHolder)
            }
        }

    }

    /**
     * 展開状態を切り替えるメソッド
     */
    private fun onToggleOpen(viewHolder: BodyMeasurementViewHolder) {
        // The arrow rotation doubles as the open flag: 0 means closed, so a click turns it to 180
        // and shows the details, and any other value closes them.
        if (viewHolder.binding.ivArrowDown.rotation == 0f) {
            viewHolder.binding.ivArrowDown.rotation = 180f
            viewHolder.binding.includeBodyMeasurementsDetails.container.visibility = View.VISIBLE
        } else {
            viewHolder.binding.ivArrowDown.rotation = 0f
            viewHolder.binding.includeBodyMeasurementsDetails.container.visibility = View.GONE
        }
    }

}
