/*
 * A Hilt-injected fragment hosts the paged news list. It wires the adapter with retrying
 * load-state header and footer, starts ScopeLauncher each time the view is started, and sends a
 * tapped item to the detail screen with its newsId. showNews routes error lists to handleError
 * with logout as a callback.
 */
package com.sytaria.hiyoko.family.ui.news.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentNewsListBinding
import com.sytaria.hiyoko.family.ui.common.adapter.PaginationLoadingStateAdapter
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.news.detail.FragmentClickListener
import com.sytaria.hiyoko.shared.domain.error.AppError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsListFragment : NewsListFragmentHiltBase() {
    /**
     * Non-null only between onCreateView and onDestroyView. The collectors use it with !!, so they
     * must run only while the view exists.
     */
    var binding: FragmentNewsListBinding? = null

    /**
     * The instance is scoped to the activity, so other fragments of that activity share it.
     */
    val accountViewModel by activityViewModels<AccountViewModel>()
    val newsListViewModel by viewModels<NewsListViewModel>()
    val newsListAdapter = NewsListAdapter { news ->
        findNavController().navigate(
            R.id.newsDetailFragment,
            bundleOf(Pair("newsId", news.newsId))
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentNewsListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The header and footer both call retry on the same adapter, so either one retries failed
        // page loads.
        binding!!.rvNewsList.adapter = newsListAdapter.withLoadStateHeaderAndFooter(
            header = PaginationLoadingStateAdapter(newsListAdapter::retry),
            footer = PaginationLoadingStateAdapter(newsListAdapter::retry)
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below that state.
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ScopeLauncher(this@NewsListFragment)
            )
        }

        binding!!.toolbar.setNavigationOnClickListener(FragmentClickListener(1, this))
    }

    override fun onDestroyView() {
        // Clearing binding releases the views once the view is destroyed, and later !! accesses
        // would fail.
        binding = null
        super.onDestroyView()
    }

    fun showNews(errorList: List<AppError>?) {
        // A null list is passed as empty, and performLogout is handed over for errors that call
        // for a logout.
        handleError(
            context,
            binding!!.container,
            errorList.orEmpty(),
            accountViewModel::performLogout
        )
    }
}
