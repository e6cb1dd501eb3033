/*
 * Survey list screen: onViewCreated wires the paging adapter, the toolbar and back navigation,
 * then starts lifecycle-bound collectors through SurveyListLifecycleCoroutine, which reach back
 * into this fragment's viewModel, accountViewModel, binding and pagingAdapter. Item taps and back
 * presses both go through SurveyListActionHandler, and error lists are shown through showSurveys.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentSurveyListBinding
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.family.ui.common.adapter.PaginationLoadingStateAdapter
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.AnalyticsTracker6
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SurveyListFragment : SurveyListFragmentBase() {
  val viewModel: SurveyListViewModel by viewModels()
  val accountViewModel: AccountViewModel by activityViewModels()
  /**
   * Built once per fragment instance with handler type 1, so a tapped row opens its survey; it
   * outlives view recreation and is reattached in each onViewCreated.
   */
  val pagingAdapter = SurveyListPagingAdapter(SurveyListActionHandler(this, 1))
  @Inject lateinit var analyticsReporter: AnalyticsReporter
  /**
   * Lazy so the injected analyticsReporter is first read in onViewCreated, after Hilt has filled
   * it.
   */
  private val screenTracker by lazy { AnalyticsTracker6(analyticsReporter) }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val binding = FragmentSurveyListBinding.inflate(inflater, container, false)
    this.binding = binding
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Header and footer show the load state and both retry through the same paging adapter.
    binding!!.rvSurveyList.adapter = pagingAdapter.withLoadStateHeaderAndFooter(
      header = PaginationLoadingStateAdapter(pagingAdapter::retry),
      footer = PaginationLoadingStateAdapter(pagingAdapter::retry)
    )

    val navCtrl = findNavController()
    binding!!.toolbar.setNavigationOnClickListener { SurveyListActionHandler(this, 0)(null) }

    // Registered with viewLifecycleOwner so it is removed with the view; it runs the same pop as
    // the toolbar's navigation button.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = SurveyListActionHandler(this, 0))
    binding!!.includedToolbarSelectedKid.root.setOnClickListener {
      navCtrl.navigateSafely(SurveyListToKidSelectionAction())
    }

    // The collectors run only while the view is at least STARTED.
    viewLifecycleOwner.lifecycleScope.launch(block = SurveyListLifecycleCoroutine(this, Lifecycle.State.STARTED, this))

    val currentEntry = findNavController().currentBackStackEntry
    // Reload the surveys when the submission completed screen is the current entry
    if(currentEntry?.destination?.id == R.id.surveyDataSubmissionCompletedFragment) {
      // selectSurvey ignores the call while schoolId is still the initial -1, so this reload only
      // starts once real ids are set.
      viewModel.selectSurvey(viewModel.selectedKidState.value.kidId, viewModel.selectedKidState.value.schoolId, true)
    }

    screenTracker.reportScreen("survey_list")
  }

  fun showSurveys(pagingDataState: List<AppError>) = handleError(
    context, binding!!.container, pagingDataState, accountViewModel::performLogout, null, null, pagingAdapter::retry,
    getString(R.string.action_retry)
  )

  override fun onDestroyView() {
    super.onDestroyView()
  }

  lateinit var binding: FragmentSurveyListBinding
    private set
}
