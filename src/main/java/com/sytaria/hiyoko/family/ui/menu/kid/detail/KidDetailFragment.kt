/*
 * Shows one kid's details as a single scrolling list, where a ConcatAdapter stacks loading, photo,
 * growth-record button, family, kid, school and classroom sections. Data comes from
 * KidDetailViewModel, which an injected factory builds from the navigation arguments.
 * KidSharedViewModel, scoped to the menu graph, carries edits and deletions made on other screens,
 * and AccountViewModel supplies the logout action. onViewCreated must create every adapter before
 * it registers observers and collectors, because their callbacks write into those lateinit
 * adapters. Loading starts last, inside a coroutine bound to the STARTED state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

import com.sytaria.hiyoko.family.ui.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.navigation.ActionOnlyNavDirections
import com.canhub.cropper.CropImageContract
import com.sytaria.hiyoko.family.ui.common.adapter.ItemAdapter
import com.sytaria.hiyoko.family.ui.common.adapter.LoadingAdapter
import com.sytaria.hiyoko.family.ui.common.adapter.PhotoAdapter
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.family.ui.menu.kid.KidSharedViewModel
import com.sytaria.hiyoko.family.util.EventObserver
import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.school.School
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KidDetailFragment : HiltKidDetailFragmentBase() {
    companion object {
        /**
         * Passed to screenTracker.trackScreen at the end of onViewCreated.
         */
        private const val ARGUMENT_SCREEN_NAME = "menu_kid_detail"
    }

    var binding: FragmentKidDetailBinding? = null

    /**
     * kidId and familyId must be in the fragment arguments; schoolId falls back to -1 when it is
     * not passed, as KidDetailFragmentArgs.fromBundle shows.
     */
    val args: KidDetailFragmentArgs by navArgs()

    /**
     * Lazy, so analyticsReporter is first read in onViewCreated, after Hilt has injected it.
     */
    val screenTracker: ScreenTracker by lazy { ScreenTracker(analyticsReporter) }

    @Inject
    lateinit var kidDetailViewModelFactory: KidDetailViewModelFactory

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * The factory lambda runs only when no KidDetailViewModel exists yet for this fragment, so a
     * retained view model keeps the ids it was first built with.
     */
    val viewModel by viewModels<KidDetailViewModel> {
        kidDetailViewModelFactory.create(
            kidId = args.kidId,
            familyId = args.familyId,
            schoolId = args.schoolId,
        )
    }
    val accountViewModel by activityViewModels<AccountViewModel>()
    /**
     * Shared by every destination inside menu_navigation, so values a sibling screen puts here
     * reach this fragment after it navigates back.
     */
    val kidSharedViewModel by navGraphViewModels<KidSharedViewModel>(R.id.menu_navigation)

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches STARTED. A cancelled crop gives no uri and is ignored.
     */
    val launcher = registerForActivityResult(CropImageContract()) { result ->
        result.uriContent?.let(viewModel::getImage)
    }

    /**
     * Assigned in onViewCreated; observers and concatAdapter reference these, so touching them any
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var photoAdapter: PhotoAdapter

    lateinit var growthRecordButtonAdapter: GrowthRecordButtonAdapter

    lateinit var loadingAdapter: LoadingAdapter

    lateinit var familyAdapter: ItemAdapter

    lateinit var kidAdapter: ItemAdapter

    lateinit var schoolAdapter: ItemAdapter

    lateinit var classroomAdapter: ItemAdapter

    private lateinit var concatAdapter: ConcatAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentKidDetailBinding.inflate(inflater, container, false)
        // Kept so onViewCreated and showErrors can reach the views; both use !! and assume the
        // view exists.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Each click builds a fresh KidDetailActionProvider for this fragment and invokes it at
        // once.
        photoAdapter = PhotoAdapter { KidDetailActionProvider(this, 1)() }
        growthRecordButtonAdapter = GrowthRecordButtonAdapter {
            // The click is reported before the provider is invoked.
            analyticsReporter.reportMenuGrowthRecordClick()
            KidDetailActionProvider(this, 2)()
        }
        loadingAdapter = LoadingAdapter()
        familyAdapter = ItemAdapter()
        kidAdapter = ItemAdapter()
        schoolAdapter = ItemAdapter()
        classroomAdapter = ItemAdapter()
        // Argument order is display order: the loading row sits above the photo, and the
        // classrooms come last.
        concatAdapter = ConcatAdapter(loadingAdapter, photoAdapter, growthRecordButtonAdapter, familyAdapter, kidAdapter, schoolAdapter, classroomAdapter)

        binding!!.rvClassroomList.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(context)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return;
            // collectLatest cancels a handler that is still running when a newer value arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    kidSharedViewModel.editedKid.collectLatest(::editFamilyText)
                }
                launch {
                    kidSharedViewModel.editedSchoolId.collectLatest(viewModel::chooseSchool)
                }
                launch {
                    kidSharedViewModel.kidDeletedFlow.collectLatest {
                        // The emitted value is ignored; every deletion signal just asks the view
                        // model to delete the kid icon.
                        viewModel.deleteKidIcon()
                    }
                }
            }
        }

        viewModel.apply {
            // Every kid value goes to updater index 0, without the type filtering that renderList
            // applies.
            kidEvent.observe(viewLifecycleOwner) { KidDetailUiUpdater(this@KidDetailFragment, 0)(it) }
            familyEvent.observe(viewLifecycleOwner) { renderList(familyAdapter, it) }
            schoolEvent.observe(viewLifecycleOwner) { renderList(schoolAdapter, it) }
            classroomsEvent.observe(viewLifecycleOwner) { renderList(classroomAdapter, it) }
            // Only true clears the school section through renderList's null case; false draws
            // nothing.
            isNoChildren.observe(viewLifecycleOwner) { if (it) renderList(schoolAdapter, null) }
            agreementEvent.observe(viewLifecycleOwner) { renderList(familyAdapter, it) }
            // Error lists are routed to showErrors through EventObserver.
            kidsEvent.observe(
                viewLifecycleOwner,
                EventObserver(::showErrors),
            )
            // Each isLoading value reaches both this observer and the next one; this one only
            // switches the loading row between Loading and Loaded.
            isLoading.observe(viewLifecycleOwner) { isShowLoading ->
                loadingAdapter.apply {
                    if (isShowLoading) {
                        loadingStatus = LoadingAdapter.Status.Loading
                    } else {
                        loadingStatus = LoadingAdapter.Status.Loaded
                    }
                }
            }
            // Once loaded, the growth record button shows for a kid at a school.
            isLoading.observe(viewLifecycleOwner) { KidDetailUiUpdater(this@KidDetailFragment, 6)(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run in the view's lifecycle scope and are cancelled when the view is
            // destroyed.
            KidDetailFlowCollector(this@KidDetailFragment).collect()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            KidDetailLifecycleCollector(this@KidDetailFragment, Lifecycle.State.STARTED, this@KidDetailFragment).collect()
        }

        binding!!.fabAddSchool.setOnClickListener {
            val direction = KidDetailFragmentDirections.actionKidDetailToSchoolSearch(
                familyId = args.familyId,
                kidId = args.kidId,
            )
            // The clicked view is handed to KidDetailClickListener to handle.
            KidDetailClickListener(this, 1).onClick(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // loadAll runs again each time the view returns to STARTED, for example after coming
            // back from another screen, so the lists are refreshed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadAll()
            }
        }
        // Reported once per view creation, not on every start.
        screenTracker.trackScreen(ARGUMENT_SCREEN_NAME)
    }

    // Family, school (or none, on the school adapter) and classrooms each fill their rows; other values are not drawn.
    private fun renderList(adapter: ItemAdapter, list: Any?) {
        // The value's type picks the case, and the adapter matters only for null: a Family gives
        // 1, a School 2 and a List 4 on any adapter, while null gives 3 only for schoolAdapter. A
        // null on the family or classroom adapter returns early.
        val caseIndex = when {
            list is Family -> 1
            list is School -> 2
            list == null && adapter === schoolAdapter -> 3
            list is List<*> -> 4
            else -> return
        }
        KidDetailUiUpdater(this, caseIndex)(list)
    }

    // Shows the errors; the action lets the user log out.
    private fun showErrors(errors: List<*>) {
        // The current context and the root container are passed along, with performLogout as the
        // action offered with the errors.
        handleErrors(context, binding!!.container, errors, accountViewModel::performLogout)
    }

    // After a logout, the app restarts from the launcher.
    fun handleSwitchState(state: LogoutUiState) {
        // Any other state, including results that are not Success, is ignored.
        if (state is LogoutUiState.LogoutResult.Success) {
            cancelWorkAndNavigate(ActionOnlyNavDirections(R.id.action_global_launcherActivity))
        }
    }

    private fun editFamilyText(kid: Kid?) {
        // A null edited kid leaves the parent unchanged.
        if (kid == null) {
            return
        }
        viewModel.editParent(kid)
    }
}
