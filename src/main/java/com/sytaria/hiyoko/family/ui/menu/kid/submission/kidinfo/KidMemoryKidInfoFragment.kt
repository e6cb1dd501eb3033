/*
 * Drives the kid-info form of the kid-data submission flow (post code, address and pre-enrollment
 * status), with the kid name taken from the navigation arguments. Each edit is pushed into
 * KidMemoryKidInfoViewModel. observeViewModel collects that view model's flows back while the view
 * is at least STARTED, writing field text, per-field errors, progress and loading indicators, and
 * error lists. The draft button hands validation and saving to the view model. The three shared
 * view models are scoped to the submission_kid_data_navigation graph, so every destination in that
 * graph sees the same instances.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.navOptions
import com.google.android.material.textfield.TextInputLayout
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentKidMemoryKidInfoBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidFamilyProfileSettingsSharedViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidMemoryDataUpdateIdSharedViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.AnalyticsTracker2
import javax.inject.Inject
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class KidMemoryKidInfoFragment : KidMemoryKidInfoFragmentBase() {

  /**
   * Read only through the lazy analyticsTracker, whose first use is trackScreen at the end of
   * onViewCreated.
   */
  @Inject
  lateinit var analyticsReporter: AnalyticsReporter

  /**
   * Scoped to the host activity; its performLogout is the action showMessages passes for
   * unauthorized errors.
   */
  val accountViewModel: AccountViewModel by activityViewModels()
  private val navArgs: KidMemoryKidInfoFragmentArgs by navArgs()
  /**
   * The explicit JVM getter name keeps this property's getter from clashing with the
   * getKidInfoViewModel() function below, which would otherwise have the same JVM signature.
   */
  @get:JvmName("getKidInfoVm")
  val kidInfoViewModel: KidMemoryKidInfoViewModel by viewModels()

  // The names the form's collectors use for the view models.
  fun getKidInfoViewModel() = kidInfoViewModel
  /**
   * lazyOf reads the view model as soon as the getter runs and wraps the value; each access builds
   * a new Lazy.
   */
  val accountViewModelDelegate get() = lazyOf(accountViewModel)
  val dataUpdateDetailsViewModelDelegate get() = lazyOf(dataUpdateDetailsViewModel)
  val familyProfileSettingsViewModelDelegate get() = lazyOf(familyProfileSettingsViewModel)
  /**
   * Unlike the getters above, this Lazy waits to read dataUpdateIdViewModel until its value is
   * first used, then keeps it.
   */
  @JvmField val dataUpdateIdViewModelDelegate: Lazy<KidMemoryDataUpdateIdSharedViewModel> = lazy { dataUpdateIdViewModel }

  companion object {
    fun showError(fragment: KidMemoryKidInfoFragment, layout: TextInputLayout, messageResId: Int?) = fragment.showError(layout, messageResId)
  }
  /**
   * Scoped to the graph's back-stack entry, so the instance outlives this fragment while the graph
   * stays on the back stack; the graph must be on the back stack when the property is first read.
   */
  val dataUpdateDetailsViewModel: KidDataUpdateDetailsSharedViewModel by hiltNavGraphViewModels(
    R.id.submission_kid_data_navigation
  )
  val familyProfileSettingsViewModel: KidFamilyProfileSettingsSharedViewModel by hiltNavGraphViewModels(
    R.id.submission_kid_data_navigation
  )
  val dataUpdateIdViewModel: KidMemoryDataUpdateIdSharedViewModel by hiltNavGraphViewModels(
    R.id.submission_kid_data_navigation
  )

  private val analyticsTracker: AnalyticsTracker2 by lazy {
    AnalyticsTracker2(analyticsReporter)
  }

  lateinit var binding: FragmentKidMemoryKidInfoBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentKidMemoryKidInfoBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    observeViewModel()
    setupClickListeners()

    // fromBundle turns a missing kidName argument into an empty string, which leaves the field
    // blank.
    binding!!.tvKidName.editText?.setText(navArgs.kidName ?: "")

    binding!!.apply {
      // Counters only display the length against these limits; they do not cut input. The 300
      // limit matches the view model's getProfileValidation, which rejects longer text.
      tvPostCode.isCounterEnabled = true
      tvPostCode.counterMaxLength = 7
      tvAddress.isCounterEnabled = true
      tvAddress.counterMaxLength = 100
      tvPreEnrollmentStatus.isCounterEnabled = true
      tvPreEnrollmentStatus.counterMaxLength = 300
    }

    // Touches outside the dropdown close it instead of reaching the views below
    binding!!.viewTouchDetection.setOnTouchListener { v, event ->
      val tvCopyFromParentInfo = binding?.tvCopyFromParentInfo
      if (tvCopyFromParentInfo?.isPopupShowing == true) {
        tvCopyFromParentInfo.dismissDropDown()
        true
      } else {
        false
      }
    }

    // Each edit launches a coroutine in setPostCode, so the stored value, after toHalfWidthNumber,
    // comes back through the postCode collector rather than being written here.
    val postCodeTextListener = kidInfoViewModel::setPostCode
    binding!!.tvPostCode.editText?.doAfterTextChanged {
      postCodeTextListener(it.toString())
    }

    val addressTextListener = kidInfoViewModel::setAddress
    binding!!.tvAddress.editText?.doAfterTextChanged {
      addressTextListener(it.toString())
    }

    val preEnrollmentStatusTextListener = kidInfoViewModel::setPreEnrolmentStatus
    binding!!.tvPreEnrollmentStatus.editText?.doAfterTextChanged {
      preEnrollmentStatusTextListener(it.toString())
    }

    // The loaded record fills the form and is what a save updates.
    viewLifecycleOwner.lifecycleScope.launch { launchDataUpdateCollection(this@KidMemoryKidInfoFragment, Lifecycle.State.STARTED, this@KidMemoryKidInfoFragment) }
    // A parent chosen under "Copy from parent info" fills the address fields.
    viewLifecycleOwner.lifecycleScope.launch { launchEventsCollection(this@KidMemoryKidInfoFragment, Lifecycle.State.STARTED, this@KidMemoryKidInfoFragment) }

    // Runs on every view creation, so returning to this form from the back stack tracks the screen
    // again.
    analyticsTracker.trackScreen("admission_record_kid_form")
  }

  /**
   * Each flow gets its own coroutine because collecting a StateFlow never completes.
   * repeatOnLifecycle cancels the collectors on STOP and restarts them on START, and each
   * StateFlow then replays its current value, re-applying text, errors and states.
   */
  private fun observeViewModel() {
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        kidInfoViewModel.uiState.collect { uiState ->
          if (isAdded) {
            // progressView gets true only for Loading and false for every other state, Default
            // included.
            binding?.progressBar?.progressView(uiState is KidMemoryKidInfoViewModel.UiState.KidMemoryKidInfoResult.Loading)
          }
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        kidInfoViewModel.uiState.collect {
          // uiState keeps its last value, so an Error still held is shown again whenever
          // collection restarts at STARTED.
          if (it is KidMemoryKidInfoViewModel.UiState.KidMemoryKidInfoResult.Error) {
            showMessages(it.errorList)
          }
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        kidInfoViewModel.postCode.collect {
          binding?.tvPostCode?.editText?.setTextIfDifferent(text = it)
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        kidInfoViewModel.address.collect {
          binding?.tvAddress?.editText?.setTextIfDifferent(text = it)
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        kidInfoViewModel.preEnrollmentStatus.mapNotNull { it }.collect {
          binding?.tvPreEnrollmentStatus?.editText?.setTextIfDifferent(text = it)
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        kidInfoViewModel.uiState.collect {
          // As with Error, a Success still held in uiState is emitted again after each restart.
          if (it is KidMemoryKidInfoViewModel.UiState.KidMemoryKidInfoResult.Success) {
            // The saved draft's id goes to the record, which reloads it when this form pops back to it.
            KidMemoryKidInfoUiStateCollector(this@KidMemoryKidInfoFragment).emit(it)
          }
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each error state is a string resource id or null; null clears the error shown on the
        // field.
        kidInfoViewModel.postCodeState.collect {
          binding?.tvPostCode?.showError(it)
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        kidInfoViewModel.addressState.collect {
          binding?.tvAddress?.showError(it)
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        kidInfoViewModel.preEnrollmentStatusState.collect {
          binding?.tvPreEnrollmentStatus?.showError(it)
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // isLoading drives a loading animation separate from the progress bar tied to the Loading
        // ui state.
        kidInfoViewModel.isLoading.collect {
          if (it) {
            showLoadingAnime()
          } else {
            hideLoadingAnime()
          }
        }
      }
    }
  }

  private fun setupClickListeners() {
    binding!!.apply {
      toolbar.setNavigationOnClickListener {
        findNavController().popBackStack()
      }
      // Only the kid name is passed; the field values already reached the view model through the
      // text listeners.
      btnDraft.setOnClickListener {
        kidInfoViewModel.onConfirmButtonClicked(
          kidName = navArgs.kidName,
        )
      }
      btnSearchAddress.setOnClickListener {
        // popUpTo with inclusive false removes every destination above
        // kidNameCustomRegistrationFragment, this form included, before opening the address
        // search, and keeps the registration screen itself.
        findNavController().navigate(
          R.id.kidAddressSearchFragment,
          null,
          navOptions {
            popUpTo(R.id.kidNameCustomRegistrationFragment) {
              inclusive = false
            }
          }
        )
      }
    }
  }

  /**
   * Error text is set only for a non-null id; disabling the error when the id is null hides the
   * message and its reserved space.
   */
  fun TextInputLayout.showError(@StringRes messageResId: Int?) {
    if (messageResId != null) {
      error = getString(messageResId)
    }
    isErrorEnabled = messageResId != null
  }

  /**
   * Hands the messages and the form's container to handleError, with accountViewModel's
   * performLogout passed as the action for unauthorized errors.
   */
  fun showMessages(
    messages: List<String>
  ) {
    handleError(
      context = context,
      container = binding!!.container,
      errorMap = messages,
      unAuthorizeErrorAction = accountViewModel::performLogout
    )
  }
}
