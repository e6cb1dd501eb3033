/*
 * Shows a kid's growth-record details in one RecyclerView that concatenates a loading row, the
 * body measurements and the examination list. It shares GrowthRecordDetailsViewModel across the
 * growth_record_navigation graph. While the view is at least STARTED, it collects that view
 * model's streams: the selected dropdown and year trigger loads, eventChannel and bodyMeasurements
 * deliver the lists, and the error and loading flags toggle the loading row and the empty message.
 * The collectors reset haveFirstFlow, repeatUpload and usingStream themselves, so each trigger
 * acts once. binding is only non-null between onCreateView and onDestroyView, and every binding!!
 * assumes that window.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import androidx.fragment.app.Fragment
import com.sytaria.hiyoko.shared.util.track
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentGrowthRecordDetailsBinding
import com.sytaria.hiyoko.family.ui.common.adapter.LoadingAdapter
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail.adapters.CommonHealthExaminationsAdapter
import com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.details.adapters.BodyMeasurementAdapter
import com.sytaria.hiyoko.family.ui.vo.healthexamination.HealthExaminationType
import com.sytaria.hiyoko.family.ui.vo.healthexamination.HealthExaminationTypeDropdownData
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GrowthRecordDetailsFragment : HiltGrowthRecordDetailsFragmentBase() {

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter
    /**
     * Lazy, so the injected analyticsReporter and navArgs are first read on the first trackScreen
     * call rather than at construction, when injection has not yet happened.
     */
    private val analyticsTracker =
        lazy { analyticsReporter.growthRecordListScreenTracker(childrenId = navArgs.selectedKidId) }
    lateinit var bodyMeasurementAdapter: BodyMeasurementAdapter
    lateinit var commonHealthExaminationsAdapter: CommonHealthExaminationsAdapter
    var binding: FragmentGrowthRecordDetailsBinding? = null     // 画面全体のUI取得用オブジェクト
    private lateinit var concatAdapter: ConcatAdapter
    lateinit var loadingAdapter: LoadingAdapter
    @Inject
    lateinit var viewModelFactory: GrowthRecordDetailsViewModelFactory.Factory
    val navArgs: GrowthRecordDetailsFragmentArgs by navArgs()

    val accountViewModel: AccountViewModel by activityViewModels()

    // 成長記録のナビゲーショングラフでViewModelを共有する
    val growthRecordViewModel: GrowthRecordDetailsViewModel by navGraphViewModels(
        R.id.growth_record_navigation
    ) {
        // Because the delegate is scoped to the navigation graph, fragments in that graph get the
        // same instance, and this factory runs only when no instance exists yet.
        GrowthRecordDetailsViewModel.provideFactory(
            viewModelFactory,
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_growth_record_details,
            container,
            false
        )
        binding = FragmentGrowthRecordDetailsBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive while the fragment instance
        // remains.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { // Viewが生成された後に呼び出されるメソッド
        binding!!.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            includedToolbarSelectedKid.apply {
                ivArrowDown.visibility = View.GONE  // 矢印を非表示
            }
            // Tapping a body-measurement item first reports the graph-list navigation, then
            // invokes NavigationOrAnalyticsProvider built with this fragment and 1.
            bodyMeasurementAdapter = BodyMeasurementAdapter {
                analyticsReporter.navigateGrowthRecordGraphListScreenTracker(navArgs.selectedKidId)
                NavigationOrAnalyticsProvider(this@GrowthRecordDetailsFragment, 1)()
            }
            commonHealthExaminationsAdapter = CommonHealthExaminationsAdapter {}
            loadingAdapter = LoadingAdapter()
            // The adapter order sets the display order: the loading row on top, then measurements,
            // then examinations. The repeatStream collector clears whichever list does not match
            // the selected type.
            concatAdapter = ConcatAdapter(loadingAdapter, bodyMeasurementAdapter, commonHealthExaminationsAdapter)
            rvGrowthRecord.adapter = concatAdapter
            with(rvGrowthRecord) {
                val layoutManager = LinearLayoutManager(context)
                setLayoutManager(layoutManager)
            }
        }

        collectSelections()
        // Each collector runs in its own coroutine because collect suspends indefinitely.
        // repeatOnLifecycle cancels the collection below STARTED and restarts it when STARTED is
        // reached again.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // エラーが発生したら空表示にする
                growthRecordViewModel.errorStream.collect {
                    // Only true acts, so a later false does not hide an empty message that is
                    // already shown.
                    if (it) {
                        loadingAdapter.dismiss()
                        updateEmptyState(true)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                growthRecordViewModel.repeatStream.collect {   // 受診項目と年度の選択情報を監視
                    // A null pair or a null dropdown does nothing, and neither tracking nor
                    // loading happens.
                    val dropdownData = it?.first // ドロップダウン
                    val pickUpTime = it?.second // 年度
                    dropdownData?.let { data ->
                        trackScreen(data)
                        when (data.type) {
                            // Measurements clear the examination list and show the loading row;
                            // the bodyMeasurements collector dismisses the row when records
                            // arrive.
                            HealthExaminationType.BODY_MEASUREMENTS -> {   // 身体計測が選択されたら
                                commonHealthExaminationsAdapter.submitList(null)
                                loadingAdapter.show()
                            }
                            else -> {
                                bodyMeasurementAdapter.submitList(null)
                                // The year is stored before getCustomExaminationResult is called.
                                // With a null year, the measurements are cleared but nothing is
                                // requested.
                                pickUpTime?.let { time ->
                                    growthRecordViewModel.selectedClassroomId.value = time
                                    growthRecordViewModel.getCustomExaminationResult()
                                }
                            }
                        }
                    }
                }

            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                growthRecordViewModel.loadingStream.collect { isLoading ->  // 読み込み状態の監視
                    if (isLoading) loadingAdapter.show() else loadingAdapter.dismiss()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 検診一覧を受け取って表示する
                growthRecordViewModel.eventChannel.receiveAsFlow().collect { list ->
                    loadingAdapter.dismiss()
                    commonHealthExaminationsAdapter.submitList(list)
                    // An empty list goes through updateEmptyState(true), which also clears both
                    // adapters and shows the message.
                    updateEmptyState(list.isEmpty())
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                growthRecordViewModel.haveFirstFlow.collect {
                    if (it) {
                        // Writing false emits again, and the if skips that emission, so the block
                        // runs once per true.
                        growthRecordViewModel.haveFirstFlow.value = false   // 1回しか通さない
                        // -1 means no year was passed, so the current selection is kept; any other
                        // value overrides it.
                        if (navArgs.selectedSchoolYear != (-1)) {    // 年度が渡されていたら
                            growthRecordViewModel.selectedClassroomId.value =
                                navArgs.selectedSchoolYear
                        }
                    }

                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null and false are ignored. Resetting to null before calling
                // getKidHealthExamination makes each true trigger exactly one call.
                growthRecordViewModel.repeatUpload.collect {
                    it?.let {
                        if (it) {
                            growthRecordViewModel.repeatUpload.value = null
                            growthRecordViewModel.getKidHealthExamination()
                        }
                    }

                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                growthRecordViewModel.usingStream.collect {
                    // Same run-once pattern: false is written back before
                    // getCustomExaminationResult is requested.
                    if (it) {
                        growthRecordViewModel.usingStream.value = false
                        growthRecordViewModel.getCustomExaminationResult()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 身体計測の記録を受け取って表示する
                growthRecordViewModel.bodyMeasurements.collect { records ->
                    loadingAdapter.dismiss()
                    bodyMeasurementAdapter.submitList(records)
                    // Both null and empty records show the empty message.
                    updateEmptyState(records.isNullOrEmpty())
                }
            }
        }
    }

    // The dropdowns, the toolbar's kid and the selection are filled by the collectors of this folder.
    private fun collectSelections() {
        val state = Lifecycle.State.STARTED
        // Each helper gets its own coroutine on the view lifecycle scope, so all of them are
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { errorLifecycleLambda(state, this@GrowthRecordDetailsFragment) }
        viewLifecycleOwner.lifecycleScope.launch { FirstFlowLifecycleCoroutine(this@GrowthRecordDetailsFragment, state, this@GrowthRecordDetailsFragment) }
        viewLifecycleOwner.lifecycleScope.launch { SecondFlowLifecycleCoroutine(this@GrowthRecordDetailsFragment, state, this@GrowthRecordDetailsFragment) }
        viewLifecycleOwner.lifecycleScope.launch { ThirdFlowLifecycleCoroutine(this@GrowthRecordDetailsFragment, state, this@GrowthRecordDetailsFragment) }
        viewLifecycleOwner.lifecycleScope.launch { kidStateLifecycleLambda(state, this@GrowthRecordDetailsFragment) }
    }

    /**
     * For custom types, customExaminationNumber 2 gives "growth_record_other2_list"; when the
     * number is null, screenName is null and track receives null.
     */
    fun trackScreen(data: HealthExaminationTypeDropdownData) {
        val screenName = when (data.type) {
            HealthExaminationType.BODY_MEASUREMENTS -> "growth_record_physical_measurement_list"
            HealthExaminationType.GENERAL_EXAMINATIONS -> "growth_record_internal_medicine_list"
            HealthExaminationType.DENTAL_EXAMINATIONS -> "growth_record_dental_list"
            HealthExaminationType.OTOLARYNGOLOGIC_EXAMINATIONS -> "growth_record_otolaryngology_list"
            else -> data.customExaminationNumber?.let { "growth_record_other${it}_list" }
        }
        analyticsTracker.value.track(screenName)
    }

    /**
     * True clears both lists and shows the message, while false only hides the message and leaves
     * the lists as they are.
     */
    fun updateEmptyState(emptyState: Boolean) {
        if (emptyState) {
            commonHealthExaminationsAdapter.submitList(null)
            bodyMeasurementAdapter.submitList(null)
            binding!!.tvEmpty.visibility = View.VISIBLE
            val selectedDropdownData = growthRecordViewModel.selectedExamState.value
            // The title comes from the selected examination's titleRes, or the generic
            // growth-record title when nothing is selected.
            val valueText = selectedDropdownData?.let {
                getString(it.healthExaminationTitle.titleRes)
            } ?: getString(R.string.title_growth_record)
            // Custom types prefer customExaminationTitle, so a CUSTOM selection with a null title
            // falls back to valueText; other types always use valueText.
            val customText = selectedDropdownData?.let {
                if(it.type == HealthExaminationType.CUSTOM) {
                    it.customExaminationTitle ?: valueText
                } else null
            } ?: valueText
            // The message is formatted with the selected year value and the chosen title.
            binding!!.tvEmpty.text = getString(R.string.message_health_examination_no_data, growthRecordViewModel.selectedClassroomId.value, customText)
        } else {
            binding!!.tvEmpty.visibility = View.GONE
        }
    }
}
