/*
 * Hosts the parent list screen. onViewCreated wires the toolbar and invite button to
 * ParentClickListener, attaches the adapter, and logs the screen view. It then launches four
 * coroutines in the view lifecycle scope, each running a block bound to the STARTED state. A tap
 * on a row navigates to the parent detail screen with that relationship's family id and user id.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.sytaria.hiyoko.family.databinding.FragmentLayoutParentListBinding
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.AnalyticsTracker
import com.sytaria.hiyoko.shared.util.logScreenView
import javax.inject.Inject
import kotlinx.coroutines.launch

class ParentListFragment : HiltParentListFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. The `!!` uses elsewhere assume the
     * view exists at that moment.
     */
    var binding: FragmentLayoutParentListBinding? = null
    val accountViewModel: AccountViewModel by activityViewModels()
    val parentListViewModel: ParentListViewModel by viewModels()
    @Inject lateinit var analyticsReporter: AnalyticsReporter
    /**
     * Lazy, so the tracker is built only on first use, after injection has set analyticsReporter.
     * Touching it before injection throws, because the reporter is lateinit.
     */
    val analyticsLazy: AnalyticsTracker by lazy { AnalyticsTracker(analyticsReporter) }
    /**
     * Created with the fragment rather than the view, so the same adapter is reattached after the
     * view is recreated. The logged-in flag in the pair is ignored here.
     */
    val parentListAdapter = ParentListAdapter { (relationship, _) ->
        findNavController().navigateSafely(ActionParentListFragmentToParentDetailFragment(relationship.relationshipFamilyId, relationship.relationshipUserId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLayoutParentListBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy. The next onCreateView sets a fresh
        // binding.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            toolbar.setNavigationOnClickListener(ParentClickListener(0, this@ParentListFragment))
            parentsRv.adapter = parentListAdapter
            fabAddParent.setOnClickListener(ParentClickListener(1, this@ParentListFragment))
            analyticsLazy.logScreenView("menu_parent_list")
        }
        // The view lifecycle scope cancels all four coroutines when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            LifecycleParentListObserver(this@ParentListFragment, Lifecycle.State.STARTED, this@ParentListFragment).run()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // This block collects the view model's error events and passes them to handleError.
            ParentListLifecycleBlock(this@ParentListFragment, Lifecycle.State.STARTED, this@ParentListFragment).run()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            LifecycleProfileObserver(this@ParentListFragment, Lifecycle.State.STARTED, this@ParentListFragment).run()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            LifecycleAccountObserver(this@ParentListFragment, Lifecycle.State.STARTED, this@ParentListFragment).run()
        }
    }
}
