/*
 * Shows the payment school list as RecyclerView rows, where each row is a pair of a payment
 * setting and a flag for whether it is the selected one. The ListAdapter diffs each submitted list
 * with MultiTypeDiffCallback. onCreateViewHolder inflates a row and gives it the click callback.
 * onBindViewHolder fills in the school name, kid list, divider and radio state, and sends row
 * clicks back to that callback.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemSchoolSelectionBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSettingWithSchoolAndKids

class PaymentSchoolSelectionAdapter(
    private val onSchoolClicked: (Pair<PaymentSettingWithSchoolAndKids, Boolean>) -> Unit
) : ListAdapter<Pair<PaymentSettingWithSchoolAndKids, Boolean>, PaymentSchoolSelectionAdapter.SchoolSelectionViewHolder>(
    MultiTypeDiffCallback(23)
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolSelectionViewHolder =
        SchoolSelectionViewHolder(
            LayoutItemSchoolSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClicked = onSchoolClicked
        )

    override fun onBindViewHolder(holder: SchoolSelectionViewHolder, position: Int) {
        // The item and the last-row test both read bindingAdapterPosition, so with 3 rows the row
        // at position 2 counts as last and gets no divider.
        val item = getItem(holder.bindingAdapterPosition)
        val isLastItem = holder.bindingAdapterPosition == itemCount - 1

        holder.binding.apply {
            // 学校名表示
            tvTitle.text = item.first.schoolWithKids.school.name

            // 子ども一覧表示
            item.first.paymentSchoolSetting.kids.mapNotNull(KidIds).joinToString(holder.context.getString(R.string.comma)) {
                it
            }.let {
                tvDesc.text = it
            }

            // ライン表示（最後以外）
            divider.visibility = if (isLastItem) View.GONE else View.VISIBLE

            // 選択状態
            radioBtnIsSelected.isChecked = item.second

            // クリック時
            root.setOnClickListener {
                // The callback gets the pair captured at bind time, including its selection flag
                // as it was then.
                holder.onClicked(item)
            }
        }
    }

    class SchoolSelectionViewHolder(
        val binding: LayoutItemSchoolSelectionBinding,
        val onClicked: (Pair<PaymentSettingWithSchoolAndKids, Boolean>) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
    }
}
