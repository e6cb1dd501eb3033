/*
 * Binds paged KidBilling records to billing-history rows. Each row shows the billing month, an
 * error line for a failed transfer, a payment-day line chosen from the transfer status and dates,
 * and the yen total. PagingDataAdapter loads items page by page and diffs them with
 * MultiTypeDiffCallback. A tap on a row passes its record to the onItemClick callback given at
 * construction, which is also handed to each view holder.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.ItemBillingHistoryBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback
import com.sytaria.hiyoko.shared.domain.billinghistory.KidBilling
import com.sytaria.hiyoko.shared.domain.billinghistory.TransferStatus
import com.sytaria.hiyoko.shared.util.DateFormatUtil
import java.text.NumberFormat
import java.util.Locale

class BillingHistoryAdapter(
    private val onItemClick: (KidBilling) -> Unit
) : PagingDataAdapter<KidBilling, RecyclerView.ViewHolder>(MultiTypeDiffCallback(9)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row view is inflated with attachToParent false because RecyclerView attaches item
        // views itself.
        return BillingHistoryViewHolder(
            ItemBillingHistoryBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_billing_history,
                    parent,
                    false
                )
            ), onItemClick
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BillingHistoryViewHolder
        // PagingDataAdapter returns null for a position whose data is not loaded yet, as a
        // placeholder; such rows bind nothing here.
        val billing = getItem(position)
        if (billing != null) {
            val binding = viewHolder.binding
            val context: Context = binding.root.context

            // 引き落とし失敗時のみエラーメッセージを表示する
            if (billing.transferStatus == TransferStatus.FAILED) {
                // Visibility is set in both branches because holders are recycled: a row reused
                // from a failed billing would otherwise keep its error line.
                binding.errorMessage.visibility = View.VISIBLE
                binding.errorMessage.text =
                    context.getString(R.string.failed_to_withdraw_from_account)
            } else {
                binding.errorMessage.visibility = View.GONE
            }
            // billingYearMonth is read as a "yyyy-MM" string and rewritten in the
            // year_month_format pattern before it is placed into the formatted_billing_month
            // template.
            binding.billingMonth.text = java.lang.String.format(
                context.getString(R.string.formatted_billing_month),
                DateFormatUtil.convertDateFormat(
                    billing.billingYearMonth,
                    "yyyy-MM",
                    context.getString(R.string.year_month_format)
                )
            )

            // 請求情報の表示
            binding.billPaymentDay.text = when (billing.transferStatus) {
                TransferStatus.TRANSFERRED ->
                    // 振り替え済み
                    String.format(
                        context.getString(R.string.payment_confirm_date),
                        billing.transferDate?.let {
                            DateFormatUtil.formatDate(
                                1, it,
                                context.getString(R.string.year_month_day_format)
                            )
                        })

                // For a failed transfer, transferDate is shown with the scheduled-date wording
                // rather than the confirmed one; without a transferDate the line is hidden and its
                // text set to null.
                TransferStatus.FAILED -> {
                    // 振り替えエラー
                    billing.transferDate?.let {
                        binding.billPaymentDay.visibility = View.VISIBLE
                        String.format(
                            context.getString(R.string.payment_scheduled_date),
                            DateFormatUtil.formatDate(
                                1, it,
                                context.getString(R.string.year_month_day_format)
                            )
                        )
                    } ?: run {
                        binding.billPaymentDay.visibility = View.GONE
                        null
                    }
                }

                else -> {
                    // 振替日があればそれを、なければ振替予定日を表示する。
                    billing.transferDate?.let { date ->
                        binding.billPaymentDay.visibility = View.VISIBLE
                        String.format(
                            context.getString(R.string.payment_confirm_date),
                            DateFormatUtil.formatDate(
                                1, date,
                                context.getString(R.string.year_month_day_format)
                            )
                        )
                    } ?: run {
                        // The remaining statuses use this fallback order: transferDate with
                        // confirmed wording, then scheduleTransferDate with scheduled wording,
                        // then a hidden line. For example, a record with only scheduleTransferDate
                        // set shows the scheduled wording.
                        billing.scheduleTransferDate?.let {
                            binding.billPaymentDay.visibility = View.VISIBLE
                            String.format(
                                context.getString(R.string.payment_scheduled_date),
                                DateFormatUtil.formatDate(
                                    1, it,
                                    context.getString(R.string.year_month_day_format)
                                )
                            )
                        } ?: run {
                            binding.billPaymentDay.visibility = View.GONE
                            null
                        }
                    }
                }
            }
            // The total uses default-locale grouping after a fixed yen mark, so 12000 becomes
            // "¥12,000" where commas group thousands.
            binding.billingAmount.text =
                ("¥" + NumberFormat.getInstance(Locale.getDefault()).format(billing.billing))

            // The listener is set on every bind so that a recycled row reports the record it now
            // shows, not an earlier one.
            binding.root.setOnClickListener { v: View? ->
                onItemClick(
                    billing
                )
            }
        }
    }
}
