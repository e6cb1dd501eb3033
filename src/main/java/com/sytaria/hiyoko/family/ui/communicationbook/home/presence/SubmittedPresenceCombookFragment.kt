package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentSubmittedPresenceCombookBinding
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookBinding
import com.sytaria.hiyoko.family.ui.base.BaseFragment
import com.sytaria.hiyoko.family.ui.communicationbook.CombookItemAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.CombookPhotoAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.EmptyMessage
import com.sytaria.hiyoko.family.ui.communicationbook.home.EmptyViewAdapter
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubmittedPresenceCombookFragment : BaseFragment() {

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * The three view models are scoped to the parent fragment, so they are shared with sibling
     * fragments under the same parent and outlive this fragment's view.
     */
    private val presenceCombookViewModel: PresenceCombookViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private val pickupDetailViewModel: PickupDetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private val presenceCombookDetailsViewModel: PresenceCombookDetailsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Activity-scoped so logout and token refresh in showErrors act on the account state shared
     * across the whole app.
     */
    private val accountViewModel: AccountViewModel by activityViewModels()

    private var _binding: FragmentSubmittedPresenceCombookBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentSubmittedPresenceCombookBinding get() = _binding!!
    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var attendanceAdapter: CombookItemAdapter
    private lateinit var lateArrivalAdapter: CombookItemAdapter
    private lateinit var arrivalTimeAdapter: CombookItemAdapter
    private lateinit var earlyPickupAdapter: CombookItemAdapter
    private lateinit var earlyPickupTimeAdapter: CombookItemAdapter
    private lateinit var takeBusToSchoolAdapter: CombookItemAdapter
    private lateinit var takeBusToHomeAdapter: CombookItemAdapter
    private lateinit var pickupperAdapter: CombookItemAdapter
    private lateinit var pickupTimeAdapter: CombookItemAdapter
    private lateinit var commentAdapter: CombookItemAdapter
    private lateinit var photoAdapter: CombookPhotoAdapter
    private lateinit var temperatureAdapter: CombookItemAdapter
    private lateinit var toiletStateAdapter: CombookItemAdapter
    private lateinit var toiletAdapter: CombookItemAdapter
    private lateinit var sleepAdapter: CombookItemAdapter
    private lateinit var milkStateAdapter: CombookItemAdapter
    private lateinit var milkAdapter: CombookItemAdapter
    private lateinit var breastfeedStateAdapter: CombookItemAdapter
    private lateinit var breastfeedAdapter: CombookItemAdapter
    private lateinit var supperTimeAdapter: CombookItemAdapter
    private lateinit var supperDetailAdapter: CombookItemAdapter
    private lateinit var breakfastTimeAdapter: CombookItemAdapter
    private lateinit var breakfastDetailAdapter: CombookItemAdapter
    private lateinit var moodAdapter: CombookItemAdapter
    private lateinit var takingMedicineAdapter: CombookItemAdapter
    private lateinit var medicineDetailAdapter: CombookItemAdapter
    private lateinit var hospitalRecordAdapter: CombookItemAdapter
    private lateinit var poolAdapter: CombookItemAdapter
    private lateinit var customItemAdapter: CombookItemAdapter
    private lateinit var emptyViewAdapter: EmptyViewAdapter

    /**
     * Held so that tapping a photo can close an edit action mode that a long-press opened on a
     * detail row.
     */
    private var actionMode: ActionMode? = null
    /**
     * Long-press handler shared by the four editable detail adapters. The binding is matched by
     * identity against each adapter's current viewHolder to decide which CombookType to edit; a
     * binding that matches none of them starts no action mode.
     */
    private val editClickListener =
        SubmittedPresenceActionHandler { position: Int , layoutItemCombookBinding: LayoutItemCombookBinding  ->
            when(layoutItemCombookBinding){
                supperDetailAdapter.viewHolder ->
                    actionMode = presenceCombookDetailsViewModel.startActionMode(this,position,
                        CombookType.SUPPER_NIGHT_DETAIL)
                breakfastDetailAdapter.viewHolder ->
                    actionMode = presenceCombookDetailsViewModel.startActionMode(this,position,
                        CombookType.BREAKFAST_DETAIL)
                medicineDetailAdapter.viewHolder ->
                    actionMode = presenceCombookDetailsViewModel.startActionMode(this,position,
                        CombookType.MEDICINE_DETAIL)
                hospitalRecordAdapter.viewHolder ->
                    actionMode = presenceCombookDetailsViewModel.startActionMode(this,position,
                        CombookType.HOSPITAL_RECORD_DETAIL)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result sent back by PresenceTimeDialogFragment under this key; the bundle value is cast
        // straight to LocalDateTime, so a missing or differently typed entry throws here rather
        // than being ignored.
        setFragmentResultListener("REQUEST_KEY_PRESENCE_COMBOOK") { _: String, bundle: Bundle ->
            val requestedTime = bundle.getSerializable(PresenceTimeDialogFragment.REQUESTED_DATE_TIME) as LocalDateTime
            presenceCombookViewModel.updatePresenceTime(requestedTime)
        }
        setFragmentResultListener(
            REQUEST_KEY_CHANGE_PICKUP
        ) { _: String, bundle: Bundle ->
            val requestedPickupInfo = bundle.getParcelable(PICKUP_BUNDLE) as PickupInfo?
            requestedPickupInfo?.let {
                pickupDetailViewModel.updatePickupInfo(
                    requestedPickupInfo.mailAddress,
                    requestedPickupInfo.runStartTime,
                    requestedPickupInfo.runEndTime)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSubmittedPresenceCombookBinding.bind(inflater.inflate(
            R.layout.fragment_submitted_presence_combook, container, false))
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not held while the fragment itself stays
        // alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Adapter
        attendanceAdapter = CombookItemAdapter()
        lateArrivalAdapter = CombookItemAdapter()
        arrivalTimeAdapter = CombookItemAdapter()
        earlyPickupAdapter = CombookItemAdapter()
        earlyPickupTimeAdapter = CombookItemAdapter()
        takeBusToSchoolAdapter = CombookItemAdapter()
        takeBusToHomeAdapter = CombookItemAdapter()
        pickupperAdapter = CombookItemAdapter()
        pickupTimeAdapter = CombookItemAdapter()
        // Only the comment and the four detail adapters get the long-press listener; the rest are
        // read-only rows.
        commentAdapter = CombookItemAdapter(onLongClickListener = editClickListener)
        // Tapping a photo only finishes any open action mode; it starts no editing of its own.
        photoAdapter = CombookPhotoAdapter(null, SubmittedPresenceActionHandler { _, _ ->
            actionMode?.finish()
        })
        temperatureAdapter = CombookItemAdapter()
        toiletStateAdapter = CombookItemAdapter()
        toiletAdapter = CombookItemAdapter()
        sleepAdapter = CombookItemAdapter()
        milkStateAdapter = CombookItemAdapter()
        milkAdapter = CombookItemAdapter()
        breastfeedStateAdapter = CombookItemAdapter()
        breastfeedAdapter = CombookItemAdapter()
        supperTimeAdapter = CombookItemAdapter()
        supperDetailAdapter = CombookItemAdapter(onLongClickListener = editClickListener)
        breakfastTimeAdapter = CombookItemAdapter()
        breakfastDetailAdapter = CombookItemAdapter(onLongClickListener = editClickListener)
        moodAdapter = CombookItemAdapter()
        takingMedicineAdapter = CombookItemAdapter()
        medicineDetailAdapter = CombookItemAdapter(onLongClickListener = editClickListener)
        hospitalRecordAdapter = CombookItemAdapter(onLongClickListener = editClickListener)
        poolAdapter = CombookItemAdapter()
        customItemAdapter = CombookItemAdapter()
        emptyViewAdapter = EmptyViewAdapter()

        // Sections appear in the list in the order they are added here; the empty-view adapter is
        // last so its message sits below every item.
        concatAdapter = ConcatAdapter()
        concatAdapter.addAdapter(attendanceAdapter)
        concatAdapter.addAdapter(lateArrivalAdapter)
        concatAdapter.addAdapter(arrivalTimeAdapter)
        concatAdapter.addAdapter(earlyPickupAdapter)
        concatAdapter.addAdapter(earlyPickupTimeAdapter)
        concatAdapter.addAdapter(takeBusToSchoolAdapter)
        concatAdapter.addAdapter(takeBusToHomeAdapter)
        concatAdapter.addAdapter(pickupperAdapter)
        concatAdapter.addAdapter(pickupTimeAdapter)
        concatAdapter.addAdapter(commentAdapter)
        concatAdapter.addAdapter(photoAdapter)
        concatAdapter.addAdapter(temperatureAdapter)
        concatAdapter.addAdapter(toiletStateAdapter)
        concatAdapter.addAdapter(toiletAdapter)
        concatAdapter.addAdapter(sleepAdapter)
        concatAdapter.addAdapter(milkStateAdapter)
        concatAdapter.addAdapter(milkAdapter)
        concatAdapter.addAdapter(breastfeedStateAdapter)
        concatAdapter.addAdapter(breastfeedAdapter)
        concatAdapter.addAdapter(supperTimeAdapter)
        concatAdapter.addAdapter(supperDetailAdapter)
        concatAdapter.addAdapter(breakfastTimeAdapter)
        concatAdapter.addAdapter(breakfastDetailAdapter)
        concatAdapter.addAdapter(moodAdapter)
        concatAdapter.addAdapter(takingMedicineAdapter)
        concatAdapter.addAdapter(medicineDetailAdapter)
        concatAdapter.addAdapter(hospitalRecordAdapter)
        concatAdapter.addAdapter(poolAdapter)
        concatAdapter.addAdapter(customItemAdapter)
        concatAdapter.addAdapter(emptyViewAdapter)

        binding.rvCombook.adapter = concatAdapter
        binding.rvCombook.layoutManager = LinearLayoutManager(
            binding.rvCombook.context,
            RecyclerView.VERTICAL,
            false
        )

        //ユーザが入力する項目のタイトルを設定する
        binding.includedPickupper.icon.setImageResource(R.drawable.ic_escalator_warning)
        binding.includedPickupper.tvTitle.text = getString(R.string.title_pickup_person)
        binding.includedPickupTime.tvTitle.text = getString(R.string.title_pickup_time)

        //ボタンクリック時のリスナーを設定する
        binding.btnChangePickup.setOnClickListener {
            val navController = findNavController()
            val data = PickupDetailBundle(
                mailAddress = pickupDetailViewModel.mailAddress.value,
                secondMailAddress = pickupDetailViewModel.secondMailAddress.value,
                pickupName = pickupDetailViewModel.pickup.value?.name,
                user = pickupDetailViewModel.pickup.value?.user,
                familyAddressID = requireNotNull(pickupDetailViewModel.item.pickupInfo.value?.familyAddressID){
                    "Pickup info must not be null."
                },
                runStartTime = pickupDetailViewModel.item.pickupInfo.value?.runStartTime,
                runEndTime = pickupDetailViewModel.item.pickupInfo.value?.runEndTime)
            navController.navigate(
                SubmittedPresenceCombookFragmentDirections.toPickupDetailSheet(
                    data, REQUEST_KEY_CHANGE_PICKUP
                )
            )
        }

        //リフレッシュ動作を設定する
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared only after onRefresh finishes. This uses the fragment's
            // lifecycleScope, not the view's, so if the view is destroyed first the binding access
            // afterwards throws.
            lifecycleScope.launch {
                presenceCombookViewModel.onRefresh()
                binding.swipeRefresh.isRefreshing = false
            }
        }

        //View更新
        setUpPresenceCombookDetailFlowCollectors()
        setUpPickupFlowCollectors()
    }

    private fun setUpPresenceCombookDetailFlowCollectors() {
        //データ更新時
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while RESUMED and restarts on each resume, so the latest value
            // is redrawn whenever the screen comes back.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                presenceCombookDetailsViewModel.presenceCombookDetails.collect {
                    // A null details value falls into the else branch, so the description stays
                    // visible until data says there is nothing to hide.
                    when (it?.emptyMessage) {
                        EmptyMessage.NONE -> binding.tvDesc.visibility = View.GONE
                        else -> binding.tvDesc.visibility = View.VISIBLE
                    }
                    // Setting an adapter's item to null, which happens when the field or whole
                    // details is absent, leaves that section with nothing to show.
                    supperTimeAdapter.item = it?.supperTime?.let {supperTime ->
                        CombookItem.MealTimeItem(supperTime.actualValue)
                    }
                    breakfastTimeAdapter.item = it?.breakfastTime?.let {breakfastTime ->
                        CombookItem.MealTimeItem(breakfastTime.actualValue)
                    }
                    supperDetailAdapter.item = it?.supperDetail?.let {supperDetail ->
                        CombookItem.MealDetailItem(supperDetail.actualValue, editClickListener)
                    }
                    breakfastDetailAdapter.item = it?.breakfastDetail?.let {breakfastDetail ->
                        CombookItem.MealDetailItem(breakfastDetail.actualValue, editClickListener)
                    }
                    medicineDetailAdapter.item = it?.medicineDetail?.let {medicineDetail ->
                        CombookItem.MedicineDetailItem(medicineDetail.actualValue, editClickListener)
                    }
                    hospitalRecordAdapter.item = it?.hospitalRecord?.let {hospitalRecord ->
                        CombookItem.HospitalRecordDetailItem(hospitalRecord.actualValue, editClickListener)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                presenceCombookViewModel.presenceCombook.collect {
                    moodAdapter.item = it?.mood?.let { mood ->
                        CombookItem.MoodItem(mood.actualValue)
                    }
                    takingMedicineAdapter.item = it?.takeMedicine?.let { takeMedicine ->
                        CombookItem.TakeMedicineItem(takeMedicine.actualValue)
                    }
                    //必須の場合はお迎え変更を非表示にする
                    it?.presentTime?.let {presentTime ->
                        if (presentTime.isCompulsory) {
                            binding.btnChangePickup.visibility = View.GONE
                            binding.cardChangePickup.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun setUpPickupFlowCollectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                pickupDetailViewModel.pickupChangeUiState.collect {
                    // Every terminal state hides the progress bar; SUCCESS also reloads the
                    // combook so the changed pickup shows up.
                    when (it) {
                        PickupChangeUiState.LOADING -> binding.progressBar.visibility = View.VISIBLE
                        PickupChangeUiState.DEFAULT -> binding.progressBar.visibility = View.GONE
                        PickupChangeUiState.ERROR -> {
                            binding.progressBar.visibility = View.GONE
                            // Errors are read from the view model's current value at the moment
                            // the ERROR state arrives.
                            showErrors(pickupDetailViewModel.errors.value)
                        }
                        PickupChangeUiState.SUCCESS -> {
                            binding.progressBar.visibility = View.GONE
                            presenceCombookViewModel.onRefresh()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                presenceCombookViewModel.errors.collect {
                    showErrors(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // These two collectors run from STARTED rather than RESUMED, so the pickup rows update
            // even while the screen is paused.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                pickupDetailViewModel.item.pickupInfo.collect {
                    // Written straight into the bound view holder; if no holder is bound yet, the
                    // update is skipped and not replayed until the flow emits again.
                    pickupTimeAdapter.viewHolder?.tvType?.text =
                        getString(R.string.format_time, it?.runStartTime, it?.runEndTime)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                pickupDetailViewModel.item.pickupPerson.collect {
                    pickupperAdapter.viewHolder?.tvType?.text = it
                }
            }
        }
    }

    // エラー表示。ログアウトとトークン更新はアカウント側に任せる
    private fun showErrors(errors: List<Throwable>) {
        // Does nothing when detached from an activity; otherwise errors are shown against the
        // activity's content view.
        activity?.let {
            handleErrors(
                context,
                it.findViewById(android.R.id.content),
                errors,
                accountViewModel::performLogout,
                accountViewModel::refreshAccessToken
            )
        }
    }

    companion object {
        /**
         * Shared by the pickup sheet navigation and the result listener in onCreate; both must use
         * the same string.
         */
        const val REQUEST_KEY_CHANGE_PICKUP = "REQUEST_KEY_CHANGE_PICKUP"
    }
}
