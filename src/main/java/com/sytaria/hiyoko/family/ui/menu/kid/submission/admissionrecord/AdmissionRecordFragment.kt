/*
 * Shows a kid's admission record as cards for kid info, parents, pickuppers and other remarks.
 * Each card, button and list row leads to its edit screen through the navigation controller. State
 * arrives from flows held by several view models: one scoped to this fragment, three shared across
 * the submission_kid_data navigation graph, and the activity-scoped account view model, which
 * supplies logout for error handling. The collectors here are launched in the view lifecycle scope
 * in onViewCreated, so they run only while the view and its binding exist. Navigation arguments
 * decide whether titles prompt for entry or just display, and whether the garden's message card
 * appears.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentAdmissionRecordBinding
import com.sytaria.hiyoko.family.ui.base.BaseFragment
import com.sytaria.hiyoko.family.ui.base.UiState
import com.sytaria.hiyoko.family.ui.login.LoginActivity
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidFamilyProfileSettingsSharedViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidMemoryDataUpdateIdSharedViewModel
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfile
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.AnalyticsTracker
import android.content.Context
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfilePickupers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryStatus
import kotlinx.coroutines.launch

/**
 * Hilt injects fields when the fragment attaches, so analyticsReporter is set before onViewCreated
 * runs.
 */
@AndroidEntryPoint
class AdmissionRecordFragment : HiltAdmissionRecordFragment() {

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    val args: AdmissionRecordFragmentArgs by navArgs()
    private val admissionRecordViewModel: AdmissionRecordViewModel by viewModels()
    /**
     * Scoped to the submission_kid_data_navigation graph, so every destination in that graph gets
     * the same instance while the graph stays on the back stack; the two shared view models below
     * work the same way.
     */
    private val kidFamilyProfileSettingsViewModel: KidFamilyProfileSettingsSharedViewModel by
    hiltNavGraphViewModels(R.id.submission_kid_data_navigation)
    private val kidDataUpdateDetailsViewModel: KidDataUpdateDetailsSharedViewModel by
    hiltNavGraphViewModels(R.id.submission_kid_data_navigation)
    /**
     * Activity-scoped; its performLogout is the session-expired callback passed to every error
     * handler in this fragment.
     */
    val accountViewModel: AccountViewModel by activityViewModels()
    private val kidMemoryDataUpdateIdViewModel: KidMemoryDataUpdateIdSharedViewModel by
    hiltNavGraphViewModels(R.id.submission_kid_data_navigation)

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws a NullPointerException if
     * it is read outside that window.
     */
    private var _binding: FragmentAdmissionRecordBinding? = null
    val binding get() = _binding!!
    lateinit var admissionRecordParentListAdapter: AdmissionRecordParentListAdapter
    lateinit var admissionRecordPickupperListAdapter: AdmissionRecordPickupperListAdapter

    /**
     * Lazy so the tracker is built on first use in onViewCreated, after injection; building it
     * during construction would read the uninitialized lateinit reporter.
     */
    private val analyticsTracker by lazy { AnalyticsTracker(analyticsReporter) }

    // The names the screen's collectors use.
    val viewModel get() = admissionRecordViewModel
    val navArgs get() = args
    val argIds get() = args
    val kidDataUpdateDetailsSharedViewModel get() = kidDataUpdateDetailsViewModel
    val kidFamilyProfileSettingsSharedViewModel get() = kidFamilyProfileSettingsViewModel
    val kidMemoryDataUpdateIdSharedViewModel get() = kidMemoryDataUpdateIdViewModel
    /**
     * argIds and navArgs both return args, and this alias returns the same instance as
     * kidDataUpdateDetailsSharedViewModel.
     */
    val sharedViewModel get() = kidDataUpdateDetailsViewModel
    // The record's pending status is the loaded update's.
    private val AdmissionRecordViewModel.pendingStatus
        get() = kidDataUpdateDetailsViewModel.update.map { it?.status == KidMemoryStatus.PENDING }

    // The profile as last loaded and as currently shown; both are cleared when no record exists.
    // The loaded profile switches the kid info and other info cards between edit button and chevron.
    var savedProfile: KidFamilyProfile? = null
        set(value) {
            // Runs after the field is stored; because the update touches binding, the profile must
            // only be set while the view exists.
            field = value
            setKidFamilyProfileInfoAndUpdateUI(value)
        }
    var currentProfile: KidFamilyProfile? = null

    fun onEditClick() = navigateToKidInfo()

    /**
     * Both this and onItemSelected open the parent screen for a real row and member id, unlike the
     * add paths, which pass -1 for both.
     */
    fun showFamilyMemberInput(position: Int, familyMemberId: Long) = navigateToParentInfo(position, familyMemberId)

    fun onItemSelected(position: Int, familyMemberId: Long) = navigateToParentInfo(position, familyMemberId)

    @JvmName("showErrorList")
    @Suppress("UNCHECKED_CAST")
    fun showErrors(errors: List<*>) = handleError(context, binding.container, errors as List<AppError>, accountViewModel::performLogout)

    fun showError(errors: List<*>) = showErrors(errors)

    private fun showMessage(view: View, message: String) = showSnackBar(view, message, {}, null)

    /**
     * Keeps only the AppError entries before delegating, so any other Throwable in the list is
     * dropped without being shown.
     */
    private fun handleErrors(context: Context?, view: View, errors: List<Throwable>, onSessionExpired: () -> Unit) =
        handleError(context, view, errors.filterIsInstance<AppError>(), onSessionExpired)

    /**
     * Adapts the parent adapter's (member, position) callback to the (position, id) overload
     * below.
     */
    private fun rvParentItemClickListener(member: KidFamilyProfileFamilyMember.FamilyMember, position: Int) =
        rvParentItemClickListener(position, member.id)

    /**
     * Takes the clicked pickupper's index in the adapter's current list plus one: the second row
     * has index 1, so 2L is passed, and a pickupper not in the list gives -1 + 1 = 0.
     */
    private fun rvPickupperItemClickListener(pickupper: KidFamilyProfilePickupers.Pickupers) =
        findNavController().navigateSafely(
            ActionToKidCopyPickupperInfo(admissionRecordPickupperListAdapter.currentList.indexOfFirst { it.picupper == pickupper } + 1L)
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAdmissionRecordBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            admissionRecordParentListAdapter = AdmissionRecordParentListAdapter(::rvParentItemClickListener)
            rvParentList.adapter = admissionRecordParentListAdapter
            rvParentList.layoutManager = LinearLayoutManager(rvParentList.context)

            admissionRecordPickupperListAdapter =
                AdmissionRecordPickupperListAdapter(::rvPickupperItemClickListener)
            rvPickupperList.adapter = admissionRecordPickupperListAdapter
            rvPickupperList.layoutManager = LinearLayoutManager(rvPickupperList.context)

            // Parent message from Garden display
            if (args.message.isNotEmpty() && !args.isSubmitted) {
                tvMessage.text = args.message
            } else {
                // Reached when the message is empty or the record is already submitted, so the
                // garden's message card is hidden.
                cardMessageFromGarden.isVisible = false
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Hides confirmation while the loaded update's status is PENDING and shows it
                    // otherwise, including when no update is loaded, since a null update maps to
                    // false; repeatOnLifecycle stops collecting below STARTED and restarts on
                    // return.
                    admissionRecordViewModel.pendingStatus.collect { pendingStatus ->
                        btnConfirmation.visibility =
                            if (pendingStatus) View.GONE else View.VISIBLE
                    }
                }
            }

            // The whole kid card and its edit button lead to the same screen, as do the other-info
            // card and its button.
            cardKidInfo.setOnClickListener {
                navigateToKidInfo()
            }

            btnEditKidInfo.setOnClickListener {
                navigateToKidInfo()
            }

            cardOthersInfo.setOnClickListener {
                navigateToOtherInfo()
            }

            btnEditOtherInfo.setOnClickListener {
                navigateToOtherInfo()
            }

            // The add buttons and the empty-list layouts pass no arguments, so position and id
            // both take their default of -1.
            btnAddParentInfo.setOnClickListener {
                navigateToParentInfo()
            }

            parentListNoItemLayout.setOnClickListener {
                navigateToParentInfo()
            }

            btnAddPickupperInfo.setOnClickListener {
                navigateToPickupperInfo()
            }

            pickupperListNoItemLayout.setOnClickListener {
                navigateToPickupperInfo()
            }
            // A do-nothing listener makes the progress overlay clickable, so taps on it are
            // consumed instead of reaching the views underneath.
            progressBarContainer.setOnClickListener { }

            // Each title uses the display string once the record is submitted and the entry prompt
            // before that.
            tvParentInfo.text =
                if (args.isSubmitted) resources.getString(R.string.title_parent_information) else resources.getString(
                    R.string.title_enter_parent_information
                )
            tvPickupperInfo.text =
                if (args.isSubmitted) resources.getString(R.string.title_pickupper_information) else resources.getString(
                    R.string.title_enter_pickupper_information
                )
            tvKidInfo.text =
                if (args.isSubmitted) resources.getString(R.string.title_kid_information) else resources.getString(
                    R.string.title_enter_kid_information
                )
            tvOtherInfo.text =
                if (args.isSubmitted) resources.getString(R.string.title_other_remark) else resources.getString(
                    R.string.title_enter_other_remark
                )
        }

        // Shows any message set under this request key as a snackbar; a bundle without the message
        // string shows nothing.
        setFragmentResultListener(
            "REQUEST_KEY_SUBMISSION_KID_DATA_MESSAGE"
        ) { _, bundle ->
            bundle.getString(AdmissionRecordConst.ARGUMENT_KEY_SUBMISSION_KID_DATA_MESSAGE)?.let { message ->
                showMessage(binding.container, message)
            }
        }

        // The record, its settings and the logout state drive the screen through these collectors.
        val state = Lifecycle.State.STARTED
        // Each collector receives the fragment, the STARTED state and the fragment again, and runs
        // in its own coroutine so one suspended collection does not block the others.
        viewLifecycleOwner.lifecycleScope.launch { logoutStateLaunchLambda(this@AdmissionRecordFragment, state, this@AdmissionRecordFragment) }
        viewLifecycleOwner.lifecycleScope.launch { othersInfoLaunchLambda(this@AdmissionRecordFragment, state, this@AdmissionRecordFragment) }
        viewLifecycleOwner.lifecycleScope.launch { pendingStatusLaunchLambda(this@AdmissionRecordFragment, state, this@AdmissionRecordFragment) }
        viewLifecycleOwner.lifecycleScope.launch { AdmissionFlagsLifecycleRunner(this@AdmissionRecordFragment, state, this@AdmissionRecordFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { AdmissionRecordLifecycleCollector(this@AdmissionRecordFragment, state, this@AdmissionRecordFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launch { LifecycleObserverCoroutine(this@AdmissionRecordFragment, state, this@AdmissionRecordFragment) }
        viewLifecycleOwner.lifecycleScope.launch { ProfileLifecycleRunner(this@AdmissionRecordFragment, state, this@AdmissionRecordFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { UiStateLifecycleRunner(this@AdmissionRecordFragment, state, this@AdmissionRecordFragment)() }
        // Confirming opens the confirmation of the entered data.
        binding.btnConfirmation.setOnClickListener(AdmissionRecordClickListener(this, 9))

        analyticsTracker.logScreenView("admission_record_top_page")
    }

    // エラー内容を表示する
    private fun showErrors(errors: List<Throwable>) {
        handleErrors(context, binding.container, errors, accountViewModel::performLogout)
    }

    // rvParentListItemのクリックリスナー
    private fun rvParentItemClickListener(position: Int, familyMemberId: Long?) {
        // A null member id skips navigation, so the row click does nothing.
        familyMemberId?.let {
            navigateToParentInfo(position, it)
        }
    }

    // rvPickupperListItemのクリックリスナー
    private fun rvPickupperItemClickListener(pickupperId: Long) {
        // Opens the pickupper screen for an existing id while the position stays at its default of
        // -1.
        navigateToPickupperInfo(pickupperId = pickupperId)
    }

    // 園児情報更新画面へ遷移
    private fun navigateToKidInfo() {
        findNavController().navigate(
            SubmissionKidInfoAction(args.kidName)
        )
    }

    // その他情報編集画面へ遷移
    private fun navigateToOtherInfo() {
        findNavController().navigate(
            SubmissionOtherInfoAction(args.kidId)
        )
    }

    // 親編集・追加画面へ遷移
    private fun navigateToParentInfo(position: Int = -1, familyMemberId: Long = -1) {
        // Passes the row position and member id with the school, kid and request-kid ids from this
        // screen's arguments.
        findNavController().navigate(
            ActionToSubmissionParentInfo(
                position,
                familyMemberId,
                args.schoolId,
                args.kidId,
                args.requestKidId
            )
        )
    }

    // 送迎者編集・追加画面へ遷移
    private fun navigateToPickupperInfo(position: Int = -1, pickupperId: Long = -1) {
        // The send button label depends on submission: an unsubmitted record gets the add-button
        // string, a submitted one the send-application string.
        val send = if (!args.isSubmitted) {
            resources.getString(R.string.admission_record_pickupper_info_add_btn)
        } else {
            resources.getString(R.string.send_application)
        }
        findNavController().navigate(
            AdmissionRecordFragmentDirections.Companion.actionToSubmissionPickupperInfo(
                sendButtonText = send,
                pickupperListPosition = position,
                pickupperId = pickupperId,
                kidId = args.kidId
            )
        )
    }

    // 園児プロフィールに応じて編集ボタンの表示を切り替える
    private fun setKidFamilyProfileInfoAndUpdateUI(kidFamilyProfile: KidFamilyProfile?) {
        // A null profile hides both edit buttons and shows both chevrons.
        updateKidInfoButtons(kidFamilyProfile)
        updateOtherInfoButtons(kidFamilyProfile)
    }

    private fun updateKidInfoButtons(kidFamilyProfile: KidFamilyProfile?) {
        binding.btnEditKidInfo.let {
            // Kid info counts as entered when any of postal code, pre-enrollment status or address
            // is non-null; a profile with only an address still shows the edit button.
            val hasData = when {
                kidFamilyProfile?.postalCode != null -> true
                kidFamilyProfile?.preEnrollmentStatus != null -> true
                kidFamilyProfile?.address != null -> true

                else -> false
            }
            it.isVisible = hasData
        }
        binding.ivChevronKid.let {
            val hasData = when {
                kidFamilyProfile?.postalCode != null -> true
                kidFamilyProfile?.preEnrollmentStatus != null -> true
                kidFamilyProfile?.address != null -> true

                else -> false
            }
            // The chevron is always the inverse of the edit button, so exactly one of the two is
            // visible.
            it.isVisible = !hasData
        }
    }

    private fun updateOtherInfoButtons(kidFamilyProfile: KidFamilyProfile?) {
        binding.btnEditOtherInfo.let {
            val hasData = when {
                // Other info counts as entered only when the custom profile is non-null and has at
                // least one element; a null or empty one leaves the chevron showing.
                kidFamilyProfile?.kidFamilyCustomProfile?.isNotEmpty() == true -> true

                else -> false
            }
            it.isVisible = hasData
        }
        binding.ivChevronOther.let {
            val hasData = when {
                kidFamilyProfile?.kidFamilyCustomProfile?.isNotEmpty() == true -> true

                else -> false
            }
            it.isVisible = !hasData
        }
    }
}
