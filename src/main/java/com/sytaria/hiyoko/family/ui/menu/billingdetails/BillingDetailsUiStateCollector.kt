/*
 * Draws each CommonUiState onto the views of the billing history details fragment. Loading turns
 * the fragment's loading indicator on, and Default, Error and Success turn it off. An error either
 * starts a maintenance redirect or replaces the content with the first error's message. Success
 * fills the header, amount, transfer status, bank account and payment ID rows from the first kid
 * billing detail, and hands the full list to the RecyclerView adapter. A click listener on the
 * billing address flips the fragment's fieldsVisible flag. The view model's release is called
 * after every Error and Success state, but not after Default or Loading.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.MaintenanceRedirect
import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.family.util.NetworkErrorUtils.toErrorMessage
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.billinghistory.BillingDetailsResponse
import com.sytaria.hiyoko.shared.domain.billinghistory.TransferStatus
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.paymentaccount.DepositType
import com.sytaria.hiyoko.shared.util.convertDateFormat
import com.sytaria.hiyoko.shared.util.formatDateString
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.Locale

class BillingDetailsUiStateCollector(private val fragment: BillingHistoryDetailsFragment) {
    @SuppressLint("SetTextI18n")
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    suspend operator fun invoke(it: CommonUiState) {
        // Default only clears the loading indicator and leaves every other view as the last state
        // left it.
        if (it == CommonUiState.Default) {
            fragment.setLoading(false)
        } else if (it is CommonUiState.Error) {
            fragment.setLoading(false)
            val errorList = it.errorList
            val context = fragment.context
            // With no context (the fragment is detached), nothing is shown, but release below
            // still runs.
            if (context != null) {
                // Only the first error is displayed, and an empty list shows nothing.
                val displayErrorList = errorList.firstOrNull()
                if (displayErrorList != null) {
                    @Suppress("UNCHECKED_CAST")
                    if (NetworkErrors.containsMaintenanceError(errorList as List<AppError>)) {
                        val activity = fragment.activity
                        if (activity != null) {
                            // The redirect is collected in the fragment's lifecycleScope, so this
                            // method returns without waiting for it and the collection is
                            // cancelled when the fragment's lifecycle is destroyed.
                            fragment.lifecycleScope.launch {
                                MaintenanceRedirect(
                                    activity,
                                    fragment,
                                ).collect()
                            }
                        }
                    } else {
                        // The message takes the place of the whole content group instead of
                        // appearing beside it.
                        fragment.binding.contentGroup.visibility = View.GONE
                        fragment.binding.tvError.visibility = View.VISIBLE
                        fragment.binding.tvError.text = (displayErrorList as AppError).toErrorMessage(
                            context,
                        )
                    }
                }
            }
            // Runs for every Error state, whether or not a message or redirect was produced.
            fragment.viewModel.value.release()
        } else if (it == CommonUiState.Loading) {
            fragment.setLoading(true)
        } else if (it is CommonUiState.Success<*>) {
            fragment.setLoading(false)
            // Data that is null or of another type is treated as an empty list, so it falls into
            // the feature-unavailable branch below.
            val data = it.data as? BillingDetailsResponse
            val billingDetails = data?.kidBillingDetails ?: emptyList()
            // An empty list hides the content and shows a generic unavailable message instead of
            // the details.
            if (billingDetails.isEmpty()) {
                fragment.binding.tvError.visibility = View.VISIBLE
                fragment.binding.tvError.text = fragment.getString(
                    R.string.error_feature_unavailable,
                )
                fragment.binding.contentGroup.visibility = View.GONE
            } else {
                // The list is non-empty here, so this is its first entry, and that entry alone
                // drives all the header and account fields.
                val displayKidBillingDetail = billingDetails.firstOrNull()
                if (displayKidBillingDetail != null) {
                    val billingAccount = displayKidBillingDetail.accountInformation
                    // Linked means the account information exists and carries an account number;
                    // missing account information counts as unlinked.
                    val isLinked = billingAccount?.accountNumber != null
                    val format = fragment.getString(R.string.name_with_honorific_title)
                    fragment.binding.billingAddress.text = String.format(
                        format,
                        displayKidBillingDetail.familyName,
                    )
                    // The listener is cleared first, so a re-render for an unlinked account does
                    // not keep the toggle set by an earlier linked state.
                    fragment.binding.billingAddress.setOnClickListener(null)
                    if (isLinked) {
                        fragment.binding.billingAddress.setOnClickListener {
                            // Each tap flips the fragment-owned flag and reapplies it, so the
                            // expanded or collapsed choice persists across later states.
                            fragment.fieldsVisible = !fragment.fieldsVisible
                            fragment.updateFieldVisibility(fragment.fieldsVisible)
                        }
                    } else {
                        // Unlinked accounts get no arrow, since there is nothing to expand.
                        fragment.binding.billingAddress.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null,
                        )
                    }
                    // The stored flag is reapplied on every render; the account block below may
                    // still force the fields hidden.
                    fragment.updateFieldVisibility(fragment.fieldsVisible)
                    // The billing month arrives as "yyyy-MM" and is reformatted with the localized
                    // year-month pattern before being inserted into the billing_year_month string.
                    fragment.binding.billingMonth.text = String.format(
                        fragment.getString(R.string.billing_year_month),
                        displayKidBillingDetail.billingYearMonth.convertDateFormat(
                            inputPattern = "yyyy-MM",
                            outputPattern = fragment.getString(R.string.year_month_format),
                        ),
                    )
                    val fromDate = displayKidBillingDetail.beginOn.formatDateString(
                        outputPattern = fragment.getString(R.string.date_format_MMdd),
                    )
                    val toDate = displayKidBillingDetail.endOn.formatDateString(
                        outputPattern = fragment.getString(R.string.date_format_MMdd),
                    )
                    // Both ends of the period use the localized month-day pattern and are joined
                    // as "(from ~ to)".
                    fragment.binding.billingPeriod.text = "($fromDate ~ $toDate)"
                    // Grouping follows the device locale, so under a comma-grouping locale 12345
                    // is shown as "¥12,345"; the yen sign is fixed whatever the locale.
                    val numberFormat = NumberFormat.getInstance(Locale.getDefault())
                    // The response-level total takes priority, and the first detail's own billing
                    // is used only when meta or its totalBilling is null.
                    fragment.binding.paymentAmount.text = "¥${
                        numberFormat.format(
                            data?.meta?.totalBilling ?: displayKidBillingDetail.billing,
                        )
                    }"
                    // Without a context the whole transfer-status section is skipped, leaving
                    // whatever those views showed before.
                    fragment.context?.let { it1 ->
                        when (displayKidBillingDetail.transferStatus) {
                            // A failed transfer shows its label in the error colour, and the
                            // scheduled date, if any, also in the error colour.
                            TransferStatus.FAILED -> {
                                fragment.binding.transferStatus.text = fragment.getString(
                                    R.string.payment_failed,
                                )
                                fragment.binding.transferStatus.setTextColor(
                                    ContextCompat.getColor(
                                        it1,
                                        R.color.colorError,
                                    ),
                                )
                                // With no scheduled date the date row is hidden and only the
                                // failed label remains.
                                if (displayKidBillingDetail.scheduleTransferDate != null) {
                                    fragment.binding.expectedPaymentDate.visibility = View.VISIBLE
                                    fragment.binding.expectedPaymentDate.text =
                                        "(${fragment.getString(
                                            R.string.payment_plan_day,
                                        )} : ${displayKidBillingDetail.scheduleTransferDate
                                            .formatDateString(
                                                outputPattern = fragment.getString(
                                                    R.string.year_month_day_format,
                                                ),
                                            )})"
                                    fragment.binding.expectedPaymentDate.setTextColor(
                                        ContextCompat.getColor(
                                            it1,
                                            R.color.colorError,
                                        ),
                                    )
                                } else {
                                    fragment.binding.expectedPaymentDate.visibility = View.GONE
                                }
                            }

                            // A completed transfer gets a black label, and the confirmation date,
                            // if present, in translucent grey.
                            TransferStatus.TRANSFERRED -> {
                                fragment.binding.transferStatus.text = fragment.getString(
                                    R.string.payment_completed,
                                )
                                fragment.binding.transferStatus.setTextColor(
                                    ContextCompat.getColor(
                                        it1,
                                        R.color.black,
                                    ),
                                )
                                // Without a transfer date only the completed label is shown and
                                // the date row is hidden.
                                if (displayKidBillingDetail.billingTransferDate != null) {
                                    fragment.binding.expectedPaymentDate.visibility = View.VISIBLE
                                    fragment.binding.expectedPaymentDate.text =
                                        "(${
                                            fragment.getString(
                                                R.string.payment_confirm_day,
                                            )
                                        } : ${displayKidBillingDetail.billingTransferDate.formatDateString(
                                            outputPattern = fragment.getString(
                                                R.string.year_month_day_format,
                                            ),
                                        )})"
                                    fragment.binding.expectedPaymentDate.setTextColor(
                                        ContextCompat.getColor(
                                            it1,
                                            R.color.grey_900_alpha_50,
                                        ),
                                    )
                                } else {
                                    fragment.binding.expectedPaymentDate.visibility = View.GONE
                                }
                            }

                            else -> {
                                // Other statuses are decided by dates alone: a transfer date
                                // counts as completed even without the TRANSFERRED status, and it
                                // takes priority over a scheduled date.
                                if (displayKidBillingDetail.billingTransferDate != null) {
                                    fragment.binding.transferStatus.text = fragment.getString(
                                        R.string.payment_completed,
                                    )
                                    fragment.binding.transferStatus.setTextColor(
                                        ContextCompat.getColor(
                                            it1,
                                            R.color.grey_900_alpha_50,
                                        ),
                                    )
                                    fragment.binding.expectedPaymentDate.visibility = View.VISIBLE
                                    fragment.binding.expectedPaymentDate.text =
                                        "(${fragment.getString(
                                            R.string.payment_confirm_day,
                                        )} : ${displayKidBillingDetail.billingTransferDate
                                            .formatDateString(
                                                outputPattern = fragment.getString(
                                                    R.string.year_month_day_format,
                                                ),
                                            )})"
                                    fragment.binding.expectedPaymentDate.setTextColor(
                                        ContextCompat.getColor(
                                            it1,
                                            R.color.grey_900_alpha_50,
                                        ),
                                    )
                                } else if (displayKidBillingDetail.scheduleTransferDate != null) {
                                    // Only a scheduled date means the payment is still planned, so
                                    // it gets the plan label and plan-day date.
                                    fragment.binding.transferStatus.text = fragment.getString(
                                        R.string.payment_plan,
                                    )
                                    fragment.binding.transferStatus.setTextColor(
                                        ContextCompat.getColor(
                                            it1,
                                            R.color.grey_900_alpha_50,
                                        ),
                                    )
                                    fragment.binding.expectedPaymentDate.visibility = View.VISIBLE
                                    fragment.binding.expectedPaymentDate.text =
                                        "(${fragment.getString(
                                            R.string.payment_plan_day,
                                        )} : ${displayKidBillingDetail.scheduleTransferDate
                                            .formatDateString(
                                                outputPattern = fragment.getString(
                                                    R.string.year_month_day_format,
                                                ),
                                            )})"
                                    fragment.binding.expectedPaymentDate.setTextColor(
                                        ContextCompat.getColor(
                                            it1,
                                            R.color.grey_900_alpha_50,
                                        ),
                                    )
                                } else {
                                    // With neither date the row is hidden, but the status label is
                                    // not set here and keeps its earlier text and colour.
                                    fragment.binding.expectedPaymentDate.visibility = View.GONE
                                }
                            }
                        }
                    }

                    // When account information is missing, this block is skipped and the drawable
                    // cleared above stays cleared.
                    if (billingAccount != null) {
                        val accountNumber = billingAccount.accountNumber
                        val drawableArrow =
                            if (accountNumber == null) {
                                // Account information without a number forces the fields hidden
                                // without changing fieldsVisible, overriding the call above.
                                fragment.updateFieldVisibility(false)
                                null
                            } else {
                                val arrowDrawable = ContextCompat.getDrawable(
                                    fragment.binding.root.context,
                                    R.drawable.ic_arrow_down_24,
                                )
                                // The institution is shown as name then code in parentheses, while
                                // the branch line below puts the code first and the name in
                                // parentheses.
                                fragment.binding.valueFinancialInstitution.text =
                                    "${billingAccount.institutionName} (${billingAccount
                                        .institutionCode})"
                                fragment.binding.valueBranch.text =
                                    "${billingAccount.branchCode} (${billingAccount.branchName})"
                                // An unrecognised deposit type gives an empty label, so the
                                // account line then starts with a space before the number.
                                val depositType = when (billingAccount.depositType) {
                                    DepositType.NORMAL ->
                                        fragment.getString(R.string.payment_deposit_type_normal)

                                    DepositType.CURRENT ->
                                        fragment.getString(R.string.payment_deposit_type_current)

                                    else -> ""
                                }
                                fragment.binding.valueAccount.text = "$depositType $accountNumber"
                                // The kana holder name is preferred, and the plain name is used
                                // only when the kana is null.
                                fragment.binding.valueAccountHolder.text =
                                    billingAccount.accountHolderKana ?: billingAccount.accountHolder
                                arrowDrawable
                            }
                        // Puts the down arrow on the right side of the billing address for linked
                        // accounts and removes it otherwise.
                        fragment.binding.billingAddress.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            drawableArrow,
                            null,
                        )
                    }
                    // The payment ID rows are visible only when the ID exists and there is no
                    // account number; in every other case both rows are hidden.
                    displayKidBillingDetail.transferUniqueId?.let { paymentId ->
                        fragment.binding.titlePaymentId.visibility =
                            if (billingAccount?.accountNumber == null) View.VISIBLE else View.GONE

                        fragment.binding.valuePaymentId.visibility =
                            if (billingAccount?.accountNumber == null) View.VISIBLE else View.GONE

                        // Shows the ID in groups split after 4, 8 and 12 characters; shorter IDs are shown as they are.
                        try {
                            // A 16-character ID such as "ABCDEFGHIJKLMNOP" becomes
                            // "ABCD-EFGH-IJKL-MNOP", while exactly 12 characters gives
                            // "ABCD-EFGH-IJKL-" because the last group is empty.
                            fragment.binding.valuePaymentId.text =
                                "${paymentId.subSequence(0, 4)}-${paymentId.subSequence(
                                    4,
                                    8,
                                )}-${paymentId.subSequence(8, 12)}-${paymentId.substring(12)}"
                        } catch (e: IndexOutOfBoundsException) {
                            // IDs shorter than 12 characters make subSequence throw, and they are
                            // shown unformatted.
                            fragment.binding.valuePaymentId.text = paymentId
                        }
                    } ?: run {
                        // With no ID both payment ID views are hidden whatever the account state.
                        fragment.binding.titlePaymentId.visibility = View.GONE
                        fragment.binding.valuePaymentId.visibility = View.GONE
                    }
                    // If the RecyclerView has no adapter, or one of another type, the list is
                    // silently not shown.
                    val adapter = fragment.binding.historyDetailsRv.adapter as? BillingDetailsAdapter
                    // The adapter receives every kid billing detail, not just the first one used
                    // for the header.
                    adapter?.submitList(billingDetails)
                }
            }
            // Also runs in the empty-list branch, so every Success state ends with release.
            fragment.viewModel.value.release()
        }
    }
}
