/*
 * Shows the question list for one survey, school and kid taken from the navigation arguments, and
 * lets the user check answers or save a draft. Its own view model is built by an assisted factory
 * from those arguments, and the shared view model is scoped to the survey_navigation graph. In
 * onViewCreated, six flows are each passed to a collector object, and each is collected only while
 * the view is at least STARTED. The binding exists only between onCreateView and onDestroyView. A
 * fragment result under REQUEST_KEY_SURVEY_DRAFT decides whether to save a draft or navigate up.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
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
import com.sytaria.hiyoko.family.databinding.FragmentSurveyInputBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.survey.SurveySharedViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SurveyInputFragment : SurveyInputHiltFragment() {
    private val navArgs by navArgs<SurveyInputFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: SurveyInputViewModel.Factory

    val accountViewModel: AccountViewModel by viewModels()
    /**
     * Scoped to the survey_navigation graph, so every destination in that graph gets the same
     * instance while the graph is on the back stack.
     */
    val sharedViewModel: SurveySharedViewModel by hiltNavGraphViewModels(R.id.survey_navigation)

    /**
     * The lambda runs on first access and reads navArgs then, so it needs the fragment's arguments
     * to be set.
     */
    private val surveyInputViewModel: SurveyInputViewModel by viewModels {
        SurveyInputViewModel.provideFactory(
            viewModelFactory,
            navArgs.surveyId,
            navArgs.schoolId,
            navArgs.kidId
        )
    }

    lateinit var adapter: SurveyInputAdapter

    val args: SurveyInputFragmentArgs get() = navArgs
    val viewModel: SurveyInputViewModel get() = surveyInputViewModel

    @Inject lateinit var analyticsReporter: AnalyticsReporter
    /**
     * Lazy, so the tracker is created on first use in onViewCreated, after injection has set
     * analyticsReporter.
     */
    val screenTracker by lazy { analyticsReporter.create(AnalyticsScreen.SURVEY_INPUT) }


    companion object {
        /**
         * The result sent under this key is read as a boolean under BUNDLE_KEY_SURVEY_DRAFT.
         */
        const val REQUEST_KEY_SURVEY_DRAFT = "REQUEST_KEY_SURVEY_DRAFT"
        const val BUNDLE_KEY_SURVEY_DRAFT = "BUNDLE_KEY_SURVEY_DRAFT"
    }

    /**
     * Nullable because the view can be destroyed while the fragment lives on, so each binding!! is
     * valid only between onCreateView and onDestroyView.
     */
    var binding: FragmentSurveyInputBinding? = null


    //    onCreateView; レイアウトファイルからViewを生成
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSurveyInputBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding a destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
//        ViewのObserve
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection when the view drops below STARTED and
            // restarts it on return; the other five collectors follow the same pattern.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                surveyInputViewModel.commonSelectedKidState.collect(RepeatOnLifecycleSelectedKid(this@SurveyInputFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                surveyInputViewModel.surveyItemsState.collect(RepeatOnLifecycleKidList(this@SurveyInputFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.openSurveyDetailsState.collect(
                    SharedStateCollectorLauncher(
                        this@SurveyInputFragment
                    )
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                surveyInputViewModel.surveyInputUiState.collect(SurveyInputLifecycleCollector(this@SurveyInputFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                accountViewModel.accountUiState.collect(
                    AccountStateCollectorLauncher(
                        this@SurveyInputFragment
                    )
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // errorFlow comes from a rendezvous channel, so the view model's send waits while
                // this collector is stopped.
                surveyInputViewModel.errorFlow.collect(RepeatOnLifecycleSelection(this@SurveyInputFragment))
            }
        }

        binding!!.toolbar.setNavigationOnClickListener(SurveyInputClickListener(this, 2))

        binding!!.includedToolbarSelectedKid.ivArrowDown.visibility = View.GONE

        adapter = SurveyInputAdapter(childFragmentManager, SurveyInputCallback(this, 1))

        binding!!.rvQuestionList.apply {
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // fragment's field needs the qualifier.
            adapter = this@SurveyInputFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        binding!!.btnCheckAnswer.setOnClickListener(SurveyInputClickListener(this, 0))

        binding!!.btnSurveyDraft.setOnClickListener(SurveyInputClickListener(this, 1))


        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; if
        // activity is null, no callback is added.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressed = SurveyInputCallback(this, 0))

        binding!!.tvQuestionTitle.text = navArgs.surveyTitle

        screenTracker.logScreen("survey_input")
        // A true value saves the draft with save left false, so no DraftSaved event follows;
        // false, or a missing key (getBoolean returns false), navigates up.
        setFragmentResultListener(REQUEST_KEY_SURVEY_DRAFT) { _, bundle ->
            if (bundle.getBoolean(BUNDLE_KEY_SURVEY_DRAFT)) {
                surveyInputViewModel.saveSurveyDraft(requireContext())
            } else {
                findNavController().navigateUp()
            }
        }
    }
}
