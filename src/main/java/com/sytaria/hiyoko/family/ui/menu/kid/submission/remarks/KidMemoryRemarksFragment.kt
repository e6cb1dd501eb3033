/*
 * Sets up a screen whose toolbar navigates up and whose single RecyclerView chains five adapters:
 * two section and text-field pairs, then a footer. View models come from three scopes: the
 * activity, the submission_kid_data_navigation graph (one instance shared across that graph's
 * destinations), and this fragment. In onViewCreated the list is built first, then nine coroutines
 * start on the view lifecycle scope, each given this fragment and a lifecycle state, so they are
 * cancelled when the view is destroyed. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle.State.RESUMED
import androidx.lifecycle.Lifecycle.State.STARTED
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentKidMemoryRemarksBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.EditTextOutlinedAdapter
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.FooterAdapter
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.FooterItem
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.MemoryInputSectionAdapter
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidFamilyProfileSettingsSharedViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidMemoryDataUpdateIdSharedViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import kotlinx.coroutines.launch

class KidMemoryRemarksFragment : KidMemoryRemarksFragmentBase() {

    /**
     * Non-null only while the view exists; the !! in onViewCreated and setupRecyclerView relies on
     * that window.
     */
    var binding: FragmentKidMemoryRemarksBinding? = null

    val accountViewModel: AccountViewModel by activityViewModels()
    /**
     * Graph-scoped, so this instance outlives the fragment and stays until the navigation graph
     * leaves the back stack.
     */
    val kidDataUpdateDetailsViewModel: KidDataUpdateDetailsSharedViewModel by hiltNavGraphViewModels(R.id.submission_kid_data_navigation)
    val kidFamilyProfileSettingsViewModel: KidFamilyProfileSettingsSharedViewModel by hiltNavGraphViewModels(R.id.submission_kid_data_navigation)
    /**
     * Fragment-scoped, unlike the graph-scoped models around it, so its state is not shared with
     * other screens.
     */
    val kidMemoryRemarksViewModel: KidMemoryRemarksViewModel by viewModels()
    val kidDataUpdateIdViewModel: KidMemoryDataUpdateIdSharedViewModel by hiltNavGraphViewModels(R.id.submission_kid_data_navigation)

    /**
     * Lazy, so analyticsReporter is first read in onViewCreated and must be assigned by then or
     * the lateinit access throws.
     */
    private val analyticsTracker by lazy { ScreenTracker(analyticsReporter) }

    /**
     * Assigned in setupRecyclerView; reading any of these before it runs throws.
     */
    lateinit var othersSectionAdapter: MemoryInputSectionAdapter
    lateinit var customsAdapter: EditTextOutlinedAdapter
    lateinit var remarkSectionAdapter: MemoryInputSectionAdapter
    lateinit var remarkAdapter: EditTextOutlinedAdapter
    private lateinit var footerAdapter: FooterAdapter
    private lateinit var concatAdapter: ConcatAdapter
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * Index 0 instance shared by all five adapters; the footer also gets a separate index 1
     * instance as its first argument.
     */
    private val memoryInputListener = OthersClickListenerImpl(this, 0)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment adds the returned root to the container
        // itself.
        val binding = FragmentKidMemoryRemarksBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so a fragment kept on the back stack does not hold the destroyed
        // view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.run {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // Runs before the coroutines below start, so the lateinit adapters are already
            // assigned.
            setupRecyclerView()
            // Each of these launches runs independently; seven receive STARTED and two receive
            // RESUMED.
            viewLifecycleOwner.lifecycleScope.launch { ProfileCollector(this@KidMemoryRemarksFragment, STARTED) }
            viewLifecycleOwner.lifecycleScope.launch {
                RelationshipCollector(
                    this@KidMemoryRemarksFragment,
                    STARTED
                )
            }
            viewLifecycleOwner.lifecycleScope.launch {
                ObserveRemarksStateLifecycle(
                    this@KidMemoryRemarksFragment,
                    RESUMED
                )
            }
            viewLifecycleOwner.lifecycleScope.launch {
                RepeatOnLifecycleCollector(
                    this@KidMemoryRemarksFragment,
                    RESUMED
                )
            }
            viewLifecycleOwner.lifecycleScope.launch {
                ErrorStateCollector(
                    this@KidMemoryRemarksFragment,
                    STARTED
                )
            }
            viewLifecycleOwner.lifecycleScope.launch { FamilyAppContainer(this@KidMemoryRemarksFragment, STARTED) }
            viewLifecycleOwner.lifecycleScope.launch { ObserveAccountLifecycle(this@KidMemoryRemarksFragment, STARTED) }
            viewLifecycleOwner.lifecycleScope.launch { ObserveCombinedLifecycle(this@KidMemoryRemarksFragment, STARTED) }
            viewLifecycleOwner.lifecycleScope.launch { ObserveAccountAndRemarksCoroutine(this@KidMemoryRemarksFragment, STARTED) }
        }

        // Logged on every view creation, including when returning from the back stack.
        analyticsTracker.logScreen("admission_record_note")
    }

    /**
     * These three accessors all return the existing instances, not new ones.
     */
    fun remarksViewModelOf() = kidMemoryRemarksViewModel
    val remarksViewModel get() = kidMemoryRemarksViewModel
    val kidMemoryDataUpdateIdViewModel get() = kidDataUpdateIdViewModel

    fun setupRecyclerView() {
        othersSectionAdapter = MemoryInputSectionAdapter(memoryInputListener)
        // Text listeners are indexed 0 for the customs field and 1 for the remark field; the
        // second argument is null for both.
        customsAdapter = EditTextOutlinedAdapter(TextEditListenerImpl(this, 0), null, memoryInputListener)
        remarkSectionAdapter = MemoryInputSectionAdapter(memoryInputListener)
        remarkAdapter = EditTextOutlinedAdapter(TextEditListenerImpl(this, 1), null, memoryInputListener)
        // The footer always shows exactly one item, FooterItem(true).
        footerAdapter = FooterAdapter(OthersClickListenerImpl(this, 1), null, memoryInputListener).apply {
            submitList(listOf(FooterItem(true)))
        }
        // ConcatAdapter shows items in argument order: others section, customs field, remark
        // section, remark field, footer.
        concatAdapter = ConcatAdapter(othersSectionAdapter, customsAdapter, remarkSectionAdapter, remarkAdapter, footerAdapter)

        binding!!.recyclerView.run {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }
}
