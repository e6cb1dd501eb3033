/*
 * Lays out the entered data for review in two lists and lets the user submit it. onCreateView
 * inflates the binding, and onViewCreated wires navigation, the lists and the submit button, then
 * collects the view model's uiState while the view is started. Pressing submit passes the kid and
 * family ids from the navigation arguments and the logged-in user's name to the view model. A
 * Success state opens a completion dialog whose button reloads kid details in a nav-graph-shared
 * view model and moves on to the export destination. Error states go to handleError along with the
 * screen's container and a logout callback.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation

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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentKidMemoryInputDataConfirmationBinding
import com.sytaria.hiyoko.family.ui.common.adapter.LoadingAdapter
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.KidMemoryInputDataConfirmationViewModel.UiState
import com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter.KidMemoryKidDataConfirmationAdapter
import com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter.KidMemoryKidDataConfirmationDiffCallback
import com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter.KidMemoryOtherRemarkDataConfirmationAdapter
import com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter.KidMemoryOtherRemarkDataConfirmationDiffCallback
import com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter.KidMemoryParentDataConfirmationAdapter
import com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter.KidMemoryParentDataConfirmationDiffCallback
import com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter.KidMemoryPickupperDataConfirmationAdapter
import com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.adapter.KidMemoryPickupperDataConfirmationDiffCallback
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidFamilyProfileSettingsSharedViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.AnalyticsTracker2
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class KidMemoryInputDataConfirmationFragment :
    KidMemoryInputDataConfirmationFragmentBase() {
    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    /**
     * Set in onCreateView and cleared in onDestroyView. The !! uses below rely on running only
     * between those two calls.
     */
    var binding: FragmentKidMemoryInputDataConfirmationBinding? = null

    /**
     * Parsed through KidMemoryInputDataConfirmationFragmentArgs.fromBundle, so any id that was not
     * passed arrives as -1.
     */
    val args: KidMemoryInputDataConfirmationFragmentArgs by navArgs()
    /**
     * Scoped to the host activity, so the login name and the logout action come from the same
     * instance that the activity's other screens use.
     */
    val accountViewModel: AccountViewModel by activityViewModels()

    val viewModel: KidMemoryInputDataConfirmationViewModel by viewModels()
    /**
     * Scoped to the submission_kid_data_navigation graph, so it lives while that graph is on the
     * back stack and is shared with the graph's other destinations. The dialog action reloads kid
     * details through it before leaving this screen.
     */
    val kidDataUpdateDetailsViewModel: KidDataUpdateDetailsSharedViewModel by hiltNavGraphViewModels(
        R.id.submission_kid_data_navigation
    )
    val familyProfileSettingsViewModel: KidFamilyProfileSettingsSharedViewModel by hiltNavGraphViewModels(
        R.id.submission_kid_data_navigation
    )

    lateinit var parentDataConfirmationAdapter: KidMemoryParentDataConfirmationAdapter
    lateinit var kidDataConfirmationAdapter: KidMemoryKidDataConfirmationAdapter
    lateinit var pickupperDataConfirmationAdapter: KidMemoryPickupperDataConfirmationAdapter
    lateinit var otherDataConfirmationAdapter: KidMemoryOtherRemarkDataConfirmationAdapter
    lateinit var loadingAdapter: LoadingAdapter
    /**
     * Stacks the loading row and three section adapters in one RecyclerView. The other-remark
     * adapter is not part of it and feeds its own list.
     */
    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Created on first use, so reading it before the lateinit analyticsReporter is set would throw
     * UninitializedPropertyAccessException.
     */
    private val analyticsTracker: AnalyticsTracker2 by lazy { AnalyticsTracker2(analyticsReporter) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        val binding = FragmentKidMemoryInputDataConfirmationBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Toolbar navigation pops this destination, the same as btnReturn below.
        binding!!.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns there. Because uiState is a StateFlow, a restart delivers its latest value
            // again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        UiState.Default -> {}

                        is UiState.ConfirmationOfKidMemoryInputDataResult.Error -> {
                            // Calls the private companion helper directly, since state.errorList
                            // is already typed.
                            showErrors(this@KidMemoryInputDataConfirmationFragment, state.errorList)
                        }

                        // Loading changes nothing on screen in this collector.
                        UiState.ConfirmationOfKidMemoryInputDataResult.Loading -> {}

                        UiState.ConfirmationOfKidMemoryInputDataResult.Success -> {
                            val title = requireContext().resources.getString(R.string.kid_notebook_completed_dialog_title)
                            val message = requireContext().resources.getString(R.string.kid_notebook_completed_dialog_message)

                            // Resetting to Default before the dialog opens keeps a later restart
                            // of collection from showing it again. Because StateFlow drops equal
                            // values, the reset also lets a later Success be emitted anew.
                            viewModel.dismissDialogState()
                            analyticsReporter.sendDataRequestTransitionToDataRequestCompletionDialog(source = ButtonName.ADMISSION_RECORD_CONFIRMATION.value)

                            // activity is null once the fragment is detached, and then no dialog
                            // is shown. The dialog cannot be cancelled, so its positive button is
                            // the only way out. That button first asks the shared view model to
                            // reload details for the argument ids, passing the activity as
                            // context, and then navigates to the export destination.
                            activity?.let { activity ->
                                activity.showOriginalDialog(
                                    title = title,
                                    message = message,
                                    positiveButtonText = requireContext().resources.getString(R.string.close),
                                    negativeButtonText = null,
                                    cancelable = false,
                                    positiveAction = {
                                        analyticsReporter.sendDataRequestTransitionToAdmissionRecord(source = ButtonName.ADMISSION_RECORD_CONFIRMATION.value)

                                        kidDataUpdateDetailsViewModel.searchKidDetails(
                                            context = activity,
                                            schoolId = args.schoolId,
                                            familyId = args.familyId,
                                            kidId = args.kidId
                                        )

                                        findNavController()
                                            .navigate(
                                                R.id.action_kid_child_data_confirmation_to_submission_export,
                                            )
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }

        // Each section adapter gets its own DiffCallback, which decides how list changes are
        // applied.
        parentDataConfirmationAdapter = KidMemoryParentDataConfirmationAdapter(
            diffCallback = KidMemoryParentDataConfirmationDiffCallback()
        )

        kidDataConfirmationAdapter = KidMemoryKidDataConfirmationAdapter(
            diffCallback = KidMemoryKidDataConfirmationDiffCallback()
        )

        pickupperDataConfirmationAdapter = KidMemoryPickupperDataConfirmationAdapter(
            diffCallback = KidMemoryPickupperDataConfirmationDiffCallback()
        )

        otherDataConfirmationAdapter = KidMemoryOtherRemarkDataConfirmationAdapter(
            diffCallback = KidMemoryOtherRemarkDataConfirmationDiffCallback()
        )

        loadingAdapter = LoadingAdapter()

        // Argument order is display order: the loading row first, then the parent, kid and pickup
        // sections.
        concatAdapter = ConcatAdapter(
            loadingAdapter,
            parentDataConfirmationAdapter,
            kidDataConfirmationAdapter,
            pickupperDataConfirmationAdapter
        )

        binding!!.run {
            rvConfirmationOfInput.run {
                adapter = concatAdapter
                layoutManager = LinearLayoutManager(context)
            }

            // The other-remark entries use a separate RecyclerView with their own adapter.
            rvConfirmationOfOthersInput.run {
                adapter = otherDataConfirmationAdapter
                layoutManager = LinearLayoutManager(context)
            }

            btnSubmission.setOnClickListener {
                // The parent name is read from the account view model when the button is clicked,
                // not when the screen opens. If the view model holds no loaded record, it returns
                // at once and uiState does not change.
                viewModel.getKidMemoryInputDataConfirmation(
                    requireContext(),
                    args.kidId,
                    familyId = args.familyId,
                    kidName = args.kidName,
                    parentName = accountViewModel.loginUserName,
                )
            }
            btnReturn.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        // The lists come from the loaded record and settings; a logout leaves the screen.
        viewLifecycleOwner.lifecycleScope.launch { ViewLifecycleStateCoroutine(this@KidMemoryInputDataConfirmationFragment, Lifecycle.State.STARTED, this@KidMemoryInputDataConfirmationFragment).execute() }
        // Each helper runs in its own coroutine on the view lifecycle scope, so both are cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { ViewCreatedLifecycleCoroutine(this@KidMemoryInputDataConfirmationFragment, Lifecycle.State.STARTED, this@KidMemoryInputDataConfirmationFragment).execute() }

        // Runs once per view creation, so returning to this screen from the back stack logs the
        // event again.
        analyticsTracker.trackEvent("admission_record_confirm")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be freed while the fragment itself
        // stays on the back stack.
        binding = null
    }

    /**
     * Takes an untyped list and casts it unchecked. The element types are only checked when
     * handleError reads the elements.
     */
    fun showErrors(errorList: List<*>) = showErrors(this, errorList as List<AppException>)

    companion object {
        // Passes this screen's container as the place to show errors and the account view model's
        // performLogout as the logout action. The context cast is nullable, so a null context goes
        // through as null, but a context of any other type throws ClassCastException.
        private fun showErrors(
            view: KidMemoryInputDataConfirmationFragment,
            errorList: List<AppException>
        ) {
            view.handleError(
                context = view.context as FragmentContextWrapper?,
                container = view.binding!!.container,
                errorList = errorList,
                logout = view.accountViewModel::performLogout
            )
        }
    }
}
