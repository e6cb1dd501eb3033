/*
 * Hosts the communication book screen: a four-page ViewPager2 with tabs, plus a header that shows
 * the selected kid. In onCreate it listens for fragment results from the parent fragment manager.
 * Some results are first handed to childFragmentManager so the pages can react, and the parcel
 * each one carries is then passed to the shared view model. In onViewCreated it wires the pager
 * and tabs, then collects four view-model flows while the view is STARTED: the kid header, paging
 * data fanned out to the child view models, the kid IDs that drive setup, and navigation arguments
 * that switch tabs. binding is non-null only between onCreateView and onDestroyView.
 */
package com.sytaria.hiyoko.family.ui.communicationbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentCommBookBinding
import com.sytaria.hiyoko.family.ui.BottomNavigationViewModel
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommBookFragment : Hilt_CommBookFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view after the
     * view is gone; it is null before inflation too.
     */
    var binding: FragmentCommBookBinding? = null

    /**
     * Scoped to the activity, so this fragment and any other fragment of the same activity get one
     * shared instance, and it outlives recreation of this fragment.
     */
    val sharedViewModel: CombookSharedViewModel by activityViewModels()
    val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()

    /**
     * Looked up on first access rather than at construction, when the fragment is not yet attached
     * to a nav host.
     */
    private val navController by lazy { findNavController() }

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listeners are registered once per fragment instance, not once per view, with this
        // fragment as lifecycle owner, so a result is delivered only while the fragment is at
        // least STARTED.
        super.onCreate(savedInstanceState)

        // 欠席連絡の送信。
        setFragmentResultListener(
            "REQUEST_KEY_SUBMIT_ABSENCE",
        ) { _, bundle ->
            // The home page's absence entry carries out the confirmed send.
            childFragmentManager.setFragmentResult("REQUEST_KEY_SUBMIT_ABSENCE", bundle)
            // The forward above runs before this check, so the child fragments get the bundle even
            // when it holds no AbsenceRequest.
            val absenceRequest = bundle.getParcelableCompat<AbsenceRequest>(EXTRA_KEY_ABSENCE_REQUEST)
                ?: return@setFragmentResultListener

            sharedViewModel.giveStuffToSave(absenceRequest)
        }

        // 送信済みの欠席連絡の取り消し。
        setFragmentResultListener(
            "REQUEST_KEY_CANCEL_SUBMITTED_ABSENCE",
        ) { _, bundle ->
            val absenceResponse = bundle.getParcelableCompat<AbsenceResponse>(EXTRA_KEY_ABSENCE_RESPONSE)
                ?: return@setFragmentResultListener

            sharedViewModel.giveStuffToSave(absenceResponse)
        }

        // 写真の選択結果の受信。
        setFragmentResultListener(
            "REQUEST_KEY_PHOTO_SELECTED",
        ) { _, bundle ->
            // The home page's absence entry takes the comment of the dialog it opened in this nav host.
            childFragmentManager.setFragmentResult("REQUEST_KEY_PHOTO_SELECTED", bundle)
            val photoTakenResponse = bundle.getParcelableCompat<PhotoTakenResponse>(
                EXTRA_KEY_PHOTO_TAKEN_RESPONSE
            ) ?: return@setFragmentResultListener

            // A selected photo triggers a reload of the diary for the kid and date carried in the
            // response.
            sharedViewModel.getCommunicationBookDiary(
                photoTakenResponse.kidId,
                photoTakenResponse.date,
            )
        }

        // 送迎変更連絡の送信。
        setFragmentResultListener(
            "REQUEST_KEY_CHANGE_PICKUP",
        ) { _, bundle ->
            // The home page's submitted presence entry carries out the confirmed change.
            childFragmentManager.setFragmentResult("REQUEST_KEY_CHANGE_PICKUP", bundle)
            val changingPickupRequest = bundle.getParcelableCompat<ChangingPickupRequest>(
                EXTRA_KEY_CHANGING_PICKUP_REQUEST,
            ) ?: return@setFragmentResultListener

            sharedViewModel.giveStuffToSave(changingPickupRequest)
        }

        // 連絡帳の再読み込み
        setFragmentResultListener("REQUEST_KEY_REFRESH_COMBOOK_IN_EDIT") { _, _ ->
            sharedViewModel.invalidate()
        }

        // 連絡帳の初期設定の保存。
        // The home page shows the settings' saved / reset message; handed on once the pager has placed it again.
        setFragmentResultListener("REQUEST_KEY_COMMBOOK_INITIAL_SETTING_SAVE_DATA") { _, bundle ->
            view?.post { childFragmentManager.setFragmentResult("REQUEST_KEY_COMMBOOK_INITIAL_SETTING_SAVE_DATA", bundle) }
            // If the view is null, the posted forward above is skipped, but the IDs are still
            // passed to the view model.
            val selectedFamilySchoolKidIds = bundle.getParcelableCompat(EXTRA_KEY_COMBOOK_INITIAL_IDS)
                ?: return@setFragmentResultListener

            sharedViewModel.giveStuffToSave(selectedFamilySchoolKidIds)
        }

        // 連絡帳の初期設定のリセット。
        setFragmentResultListener(
            "REQUEST_KEY_COMMBOOK_INITIAL_SETTING_RESET_DATA",
        ) { _, bundle ->
            view?.post { childFragmentManager.setFragmentResult("REQUEST_KEY_COMMBOOK_INITIAL_SETTING_RESET_DATA", bundle) }
            // Reset runs at once, while the forward to the pages waits for the posted message.
            sharedViewModel.reset()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentCommBookBinding
        .inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onDestroyView() {
        // Cleared before super so that nothing reached from the superclass teardown still sees the
        // old binding.
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onCreateView has just set binding, so it is non-null here; keeping it in b lets the
        // lambdas below use this view's binding.
        val b = binding!!

        // 子ども選択ボタンを押したら子ども選択画面へ遷移する。
        b.includedKid.root.setOnClickListener {
            bottomNavigationViewModel.showKidSelection(selectionTakenFrom = R.id.nav_combook)
        }

        // Pages are child fragments, so they go through childFragmentManager, which also delivers
        // the results forwarded in onCreate.
        b.pager.adapter = CombookAdapter(childFragmentManager, lifecycle)
        b.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The view model gets the raw page index, and analytics gets it mapped through
                    // ScreenTab.from.
                    sharedViewModel.setCurrentItemPosition(position)

                    analyticsReporter.logPressTab(ScreenTab.from(position))
                }
            }
        )

        // フラグメントのタイトルを対応するタブに貼り付ける。
        TabLayoutMediator(b.tabLayout, b.pager) { tab, position ->
            tab.text = when (position) {
                // Titles must follow the adapter's page order; a page at position 4 or beyond
                // would throw here.
                0 -> getString(R.string.neighbor)
                1 -> getString(R.string.notice)
                2 -> getString(R.string.record)
                3 -> getString(R.string.outside_of_regular)
                else -> throw IllegalArgumentException("position is $position")
            }
        }.attach()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and starts over on return;
            // collectLatest cancels an unfinished block when a newer value arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.selectedKidUiStateFlow
                    .collectLatest {
                        it.setupViews(b.includedKid)
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each paging emission is pushed to every view model returned by
                // getChildViewModels, so all pages show the same communication book data.
                sharedViewModel.schoolCommunicationBookFlow.collectLatest { pagingData ->
                    sharedViewModel.getChildViewModels()
                        .forEach { viewModel ->
                            viewModel.setCommunicationBooks(pagingData)
                        }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each new set of selected kid IDs reruns setup with them.
                sharedViewModel.getSelectedFamilySchoolKidIdsUseCase()
                    .collectLatest {
                        sharedViewModel.setup(it.kidIds)
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // ナビゲーションの引数に応じて表示するタブを切り替える。
                sharedViewModel.navigationHelperArgsFlow.collectLatest { args ->
                    when (args.eventType) {
                        // For example, COMBOOK_ORGANIZATION_RECEIVED opens page 0 (the neighbor
                        // title) and COMBOOK_PARENT_REQUEST_RECEIVED opens page 1 (notice); any
                        // other type leaves the current page unchanged.
                        TimelineEventType.COMBOOK_ORGANIZATION_RECEIVED -> b.pager.currentItem = 0
                        TimelineEventType.COMBOOK_PARENT_REQUEST_RECEIVED -> b.pager.currentItem = 1
                        else -> Unit
                    }
                }
            }
        }
    }
}
