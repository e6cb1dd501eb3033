/*
 * Shows common health examinations in a RecyclerView, one row per CommonHealthExamination, diffed
 * through MultiTypeDiffCallback(13). Tapping any row calls the same onItemClicked callback without
 * passing an item.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemCommonExaminationBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback
import com.sytaria.hiyoko.family.ui.vo.healthexamination.CommonHealthExamination

/**
 * The rows of the general, dental, otolaryngologic and custom examinations, one per examination.
 */
class CommonHealthExaminationsAdapter(
    private val onItemClicked: () -> Unit
) : ListAdapter<CommonHealthExamination, CommonExaminationViewHolder>(MultiTypeDiffCallback(13)) {

    /**
     * Each holder gets this adapter and a fresh binding that is not attached to the parent; the
     * RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CommonExaminationViewHolder(
        this, LayoutItemCommonExaminationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: CommonExaminationViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // The month is passed into the body_measurements_month_format string, so the text
            // depends on that resource.
            examinationMonth.text = root.context.getString(R.string.body_measurements_month_format, item.examinationMonth)
            measurementDate.text = item.measurementDate ?: "-"
            // hasFindings has three states: true shows the "have" label, false shows the "none"
            // label, and null shows a dash, like the other missing fields here.
            findingsDescription.text = item.hasFindings?.let { root.context.getString(if (it) R.string.label_option_have else R.string.label_option_none) } ?: "-"
            conditionDescription.text = item.conditions ?: "-"
            commentDescription.text = item.comment ?: "-"
            doctorName.text = item.doctorName ?: "-"
            // The listener is set again on every bind, so a recycled row runs only this listener.
            // The callback receives neither a position nor an item.
            root.setOnClickListener { onItemClicked() }
        }
    }
}
