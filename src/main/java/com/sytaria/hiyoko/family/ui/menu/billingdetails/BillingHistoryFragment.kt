/*
 * Shows a paged billing history for the school chosen in the activity-shared selection view model,
 * and opens a details screen when a row is tapped. onCreateView sets the binding. onViewCreated
 * then sets the toolbar and starts view-lifecycle collectors for loading, page data and errors. It
 * also wires the list with a retry header and footer and a scroll listener that requests the next
 * page. Errors either keep the list or swap it for the error text through setContentVisibility and
 * showErrors.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentBillingHistoryBinding
import com.sytaria.hiyoko.family.ui.common.adapter.PaginationLoadingStateAdapter
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType.Network.ClientError.ValidationError.BillingHistoryNotFound
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BillingHistoryFragment : BillingHistoryFragmentBase() {

    @Inject
    lateinit var viewModelFactory: BillingHistoryViewModel.Factory

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * Scoped to the activity, so the school picked on the selection screen is the same instance
     * read here for the title.
     */
    val schoolSelectionViewModel: BillingSchoolSelectionViewModel by activityViewModels()

    /**
     * Set in onCreateView; every binding use below must run while the view exists.
     */
    lateinit var binding: FragmentBillingHistoryBinding

    /**
     * Created lazily through the injected factory, so the first access must come after Hilt has
     * injected viewModelFactory, which is the case by the time onViewCreated runs.
     */
    val viewModel by viewModels<BillingHistoryViewModel> {
        DirectionsCompanion.provideFactory(viewModelFactory, this)
    }

    /**
     * Each tap passes the clicked item to the details route; navigation goes through the binding
     * root, so taps rely on the view still existing.
     */
    val historyAdapter = BillingHistoryAdapter {
        // スポット利用料金内訳画面へナビゲート
        val action = BillingHistoryFragmentDirections.toBillingHistoryDetails(it)
        binding!!.root.findNavController().navigate(action)
    }

    /**
     * Lazy so that analyticsReporter is read only on first use in onViewCreated, after injection.
     */
    private val screenTracker by lazy {
        AnalyticsReporter.provideScreenTracker(this, analyticsReporter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBillingHistoryBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ツールバー設定
        binding!!.toolbar.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }
        // The selected school name is read once here, so a later change of selection does not
        // update the title; with no selection the argument is null.
        binding!!.titleToolbar.text =
            String.format(
                getString(R.string.billing_history_of_school),
                schoolSelectionViewModel.selectedSchool.value?.name
            )

        // Collection is tied to the view lifecycle and restarts on each return to STARTED, so
        // nothing touches the binding after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // ローディングを表示or非表示する
                launch {
                    viewModel.isLoading.collect { isLoading ->
                        binding!!.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
                    }
                }

                // ステートを反映する
                launch {
                    // submitData suspends while a PagingData is active, so collectLatest lets a
                    // newer one cancel the old submission.
                    viewModel.items.collectLatest { paymentHistory ->
                        historyAdapter.submitData(paymentHistory)
                    }
                }
                launch {
                    // Only the first error decides. Not-found keeps the list visible with no
                    // message, any other non-empty list hides the list and shows the error text,
                    // and an empty list changes nothing. For example [BillingHistoryNotFound, X]
                    // shows the list and never reports X.
                    viewModel.errors.collect { errs ->
                        if (errs.firstOrNull()?.type == BillingHistoryNotFound) {
                            setContentVisibility(visible = true)
                        } else if (errs.isNotEmpty()) {
                            setContentVisibility(visible = false)
                            showErrors(errors = errs)
                        }
                    }
                }
            }
        }

        // リストをセットアップする
        binding!!.historyRv.apply {
            // The header and footer rows show page load states, and their retry re-runs the failed
            // load in the paging adapter.
            adapter =
                historyAdapter.withLoadStateHeaderAndFooter(
                    header = PaginationLoadingStateAdapter { historyAdapter.retry() },
                    footer = PaginationLoadingStateAdapter { historyAdapter.retry() }
                )
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val itemCount: Int
                        val lastVisibleItem: Int
                        // Counted on the combined adapter, so header and footer rows, when
                        // present, are included in itemCount.
                        itemCount = recyclerView.layoutManager!!.itemCount
                        lastVisibleItem =
                            (recyclerView.layoutManager as LinearLayoutManager)
                                .findLastVisibleItemPosition()
                        // With VISIBLE_THRESHOLD 1 and 20 rows, last visible position 19 gives 20
                        // <= 20 and loads more, while 18 gives 20 <= 19 and does not; hasNextPage
                        // stops requests after the last page.
                        if (
                            itemCount <= lastVisibleItem + VISIBLE_THRESHOLD &&
                                viewModel.hasNextPage
                        ) {
                            viewModel.loadItems()
                        }
                    }
                }
            )
        }
        // Runs once per view creation.
        screenTracker.trackScreen("invoice_list")
    }

    fun setContentVisibility(visible: Boolean) {
        if (visible) {
            binding!!.tvError.visibility = View.GONE
            binding!!.historyRv.visibility = View.VISIBLE
        } else {
            binding!!.historyRv.visibility = View.GONE
            binding!!.tvError.visibility = View.VISIBLE
        }
    }

    /**
     * Returns quietly on an empty list. Otherwise only the first error's type is checked, but the
     * whole list goes to handleError together with the context and root view.
     */
    fun showErrors(errors: List<AppError>) {
        val firstError = errors.firstOrNull() ?: return

        when (firstError.type) {
            BillingHistoryNotFound -> {
                // 支払情報取得失敗したがエラーは出さない
            }
            else -> {
                handleError(requireContext(), binding!!.root, errors)
            }
        }
    }

    companion object {
        /** リストの最後から何番目までにきたら次ページデータを読み込むかの閾値 */
        private const val VISIBLE_THRESHOLD = 1
    }
}
