/*
 * Shows one payment account, received through navigation arguments, as a list of label and value
 * rows. onCreateView inflates the binding and keeps it until onDestroyView clears it, so the
 * binding!! calls hold only between those two callbacks. onViewCreated attaches a single
 * ItemAdapter to the RecyclerView and hooks the re-register button to a FragmentClickListener. It
 * then submits five rows built from args.paymentAccount.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentPaymentAccountDetailBinding
import com.sytaria.hiyoko.family.ui.common.adapter.Item
import com.sytaria.hiyoko.family.ui.common.adapter.ItemAdapter
import com.sytaria.hiyoko.family.ui.news.detail.FragmentClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * 口座の詳細表示
 *
 */
@AndroidEntryPoint
internal class PaymentAccountDetailFragment : PaymentAccountDetailFragmentHiltBase() {

    /**
     * Nullable so the fragment does not keep the view hierarchy after onDestroyView; it is
     * non-null only while a view exists.
     */
    private var binding: FragmentPaymentAccountDetailBinding? = null

    private val itemAdapter = ItemAdapter()
    /**
     * Read lazily from the fragment's arguments Bundle on first access, through
     * PaymentAccountDetailFragmentArgs.fromBundle, which throws if the account is missing.
     */
    val args: PaymentAccountDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentPaymentAccountDetailBinding.inflate(layoutInflater, container, false).let {
        binding = it
        it.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // RecyclerView属性設定
        binding!!.rvPaymentAccount.also {
            it.adapter = itemAdapter
        }

        // 再登録ボタン
        binding!!.btnReRegister.setOnClickListener(FragmentClickListener(2, this))

        // リストを表示
        itemAdapter.submitList(ArrayList<Item>().apply {
            // Every row uses view type 1, with a localized title and a value; bank and branch show
            // the name followed by the code in parentheses, e.g. "Name (0001)".
            args.paymentAccount.let { account ->
                add(
                    Item(
                        1,
                        getString(R.string.title_name_financial_institution),
                        "${account.bankName} (${account.bankCode})",
                    )
                )
                add(
                    Item(
                        1,
                        getString(R.string.title_name_branch_financial_institution),
                        "${account.branchName} (${account.branchCode})",
                    )
                )
                // If the deposit type or its label resource is null, this row shows an empty
                // string instead of throwing.
                add(
                    Item(
                        1,
                        getString(R.string.title_deposit_type),
                        account.depositType?.labelResId?.let { getString(it) }.orEmpty(),
                    )
                )
                add(
                    Item(
                        1,
                        getString(R.string.title_payment_account_number),
                        account.accountNumber,
                    )
                )
                add(
                    Item(
                        1,
                        getString(R.string.title_payment_account_name),
                        account.accountHolderNameKana,
                    )
                )
            }
        })
    }

    override fun onDestroyView() {
        // Dropping the binding here releases the destroyed view; onViewCreated binds the adapter,
        // button and rows again when a new view is created.
        binding = null
        super.onDestroyView()
    }
}
