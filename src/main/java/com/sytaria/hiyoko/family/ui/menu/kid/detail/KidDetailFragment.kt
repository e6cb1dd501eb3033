package com.sytaria.hiyoko.family.ui.menu.kid.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.b
import androidx.activity.result.launch
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentKidDetailBinding
import com.sytaria.hiyoko.family.ui.base.BaseFragment
import com.sytaria.hiyoko.family.ui.common.adapter.ItemAdapter
import com.sytaria.hiyoko.family.ui.common.adapter.LoadingAdapter
import com.sytaria.hiyoko.family.ui.common.adapter.PhotoAdapter
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.KidSharedViewModel
import com.sytaria.hiyoko.family.util.EventObserver
import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KidDetailFragment : BaseFragment() {
    companion object {
        private const val ARGUMENT_SCREEN_NAME = "menu_kid_detail"
    }

    private var binding: FragmentKidDetailBinding? = null

    private val args: KidDetailFragmentArgs by navArgs()

    private val screenTracker: ScreenTracker by lazy { ScreenTracker(requireContext()) }

    @Inject
    lateinit var kidDetailViewModelFactory: KidDetailViewModelFactory

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * The factory needs the nav arguments, so the view model is created lazily on first access,
     * after the arguments bundle is available.
     */
    private val viewModel by viewModels<KidDetailViewModel> {
        kidDetailViewModelFactory.create(
            kidId = args.kidId,
            familyId = args.familyId,
            schoolId = args.schoolId,
        )
    }
    private val accountViewModel by activityViewModels<AccountViewModel>()
    /**
     * Scoped to the menu navigation graph, so edits and deletions made on other screens in that
     * graph reach this screen through its flows.
     */
    private val kidSharedViewModel by navGraphViewModels<KidSharedViewModel>(R.id.menu_navigation)

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches STARTED. A null result or null data is ignored.
     */
    private val launcher = registerForActivityResult(b(4)) { result ->
        result.data?.data?.let(viewModel::getImage)
    }

    private lateinit var photoAdapter: PhotoAdapter

    private lateinit var growthRecordButtonAdapter: GrowthRecordButtonAdapter

    private lateinit var loadingAdapter: LoadingAdapter

    private lateinit var familyAdapter: ItemAdapter

    private lateinit var kidAdapter: ItemAdapter

    private lateinit var schoolAdapter: ItemAdapter

    private lateinit var classroomAdapter: ItemAdapter

    private lateinit var concatAdapter: ConcatAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentKidDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        photoAdapter = PhotoAdapter { launcher.launch() }
        growthRecordButtonAdapter = GrowthRecordButtonAdapter { kidName ->
            analyticsReporter.reportMenuGrowthRecordClick()
            findNavController().navigate(
                KidDetailFragmentDirections.actionKidDetailToGrowthRecordGraph(
                    kidId = args.kidId,
                    kidName = kidName,
                    familyId = args.familyId,
                ),
            )
        }
        loadingAdapter = LoadingAdapter()
        familyAdapter = ItemAdapter()
        kidAdapter = ItemAdapter()
        schoolAdapter = ItemAdapter()
        classroomAdapter = ItemAdapter()
        // Adapter order here is the on-screen order: loading row, photo, growth record button,
        // family, kid, school, then classrooms.
        concatAdapter = ConcatAdapter(loadingAdapter, photoAdapter, growthRecordButtonAdapter, familyAdapter, kidAdapter, schoolAdapter, classroomAdapter)

        binding!!.rvClassroomList.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(context)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted on the next start, so the view is never updated when it is not visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    kidSharedViewModel.editedKid.collectLatest(::editFamilyText)
                }
                launch {
                    kidSharedViewModel.editedSchoolId.collectLatest(viewModel::chooseSchool)
                }
                launch {
                    kidSharedViewModel.kidDeletedFlow.collectLatest {
                        viewModel.deleteKidIcon()
                    }
                }
            }
        }

        viewModel.apply {
            familyEvent.observe(viewLifecycleOwner) { renderList(familyAdapter, it) }
            schoolEvent.observe(viewLifecycleOwner) { renderList(schoolAdapter, it) }
            classroomsEvent.observe(viewLifecycleOwner) { renderList(classroomAdapter, it) }
            // When there are no children, the school list shows its end-of-list footer.
            isNoChildren.observe(viewLifecycleOwner) { schoolAdapter.showEndOfList = it }
            // Agreement data is drawn into the same adapter as the family list, so whichever event
            // arrives last replaces what that adapter shows.
            agreementEvent.observe(viewLifecycleOwner) { renderList(familyAdapter, it) }
            kidsEvent.observe(
                viewLifecycleOwner,
                EventObserver(::showErrors),
            )
            isLoading.observe(viewLifecycleOwner) { isShowLoading ->
                loadingAdapter.apply {
                    if (isShowLoading) {
                        loadingStatus = LoadingAdapter.Status.Loading
                    } else {
                        loadingStatus = LoadingAdapter.Status.Loaded
                    }
                }
            }
        }

        binding!!.fabAddSchool.setOnClickListener {
            val direction = KidDetailFragmentDirections.actionKidDetailToSchoolSearch(
                familyId = args.familyId,
                kidId = args.kidId,
            )
            findNavController().navigate(direction)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // loadAll is called again on every return to STARTED, which reloads the screen's
                // data each time the user comes back to it.
                viewModel.loadAll()
            }
        }
        screenTracker.trackScreen(ARGUMENT_SCREEN_NAME)
    }

    private fun renderList(adapter: ItemAdapter, list: List<Any?>) {
        adapter.submitList(list)
    }

    // Shows the errors; the action lets the user log out.
    private fun showErrors(errors: List<*>) {
        // The binding is non-null only between onCreateView and view destruction, so this must be
        // called only while the view exists.
        handleErrors(context, binding!!.container, errors, accountViewModel::performLogout)
    }

    private fun editFamilyText(kid: Kid?) {
        // A null edited kid means there is nothing to apply.
        if (kid == null) {
            return
        }
        viewModel.editParent(kid)
    }
}
