/*
 * Shows the school's comm book entry for the selected kid and day as one scrolling list of record
 * rows, with a teacher header and a comment header above it. onCreateView inflates the binding,
 * and onDestroyView drops it, so views may only be touched between those two calls. onViewCreated
 * connects the date buttons, the comment long-press and the swipe refresh. It then starts one
 * coroutine per data stream on the view lifecycle scope. Every one of these coroutines gets the
 * same STARTED state and this fragment as both host and target, and they call back into its
 * adapters, binding and view models.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import android.content.Context
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentSchoolCombookBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback
import com.sytaria.hiyoko.family.ui.cache.CacheSharedViewModel
import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.ToolbarClickListener
import com.sytaria.hiyoko.family.ui.communicationbook.CombookItemAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.CombookSharedViewModel
import com.sytaria.hiyoko.family.ui.communicationbook.home.EmptyViewAdapter
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import kotlinx.coroutines.launch

/** The school's comm book entry of the selected kid and day. */
class SchoolCombookFragment : SchoolCombookFragmentBase() {
    /**
     * Must be set before analyticsTracker is first read, because the lazy tracker reads it at that
     * moment and an unset lateinit throws.
     */
    lateinit var analyticsReporter: AnalyticsReporter
    /**
     * The property getter is renamed because the explicit getSchoolCombookViewModel() below would
     * otherwise compile to the same JVM method.
     */
    @get:JvmName("getSchoolCombookViewModelValue")
    val schoolCombookViewModel: SchoolCombookViewModel by viewModels()
    /** The call form the screen's collectors use. */
    fun getSchoolCombookViewModel() = schoolCombookViewModel
    /**
     * This is the same instance as schoolCombookViewModel, kept under a second name. The view
     * model is scoped to this fragment.
     */
    val schoolViewModel get() = schoolCombookViewModel
    /**
     * This view model is scoped to the activity, so it is shared with the activity's other
     * fragments and survives this fragment's view.
     */
    val combookSharedViewModel: CombookSharedViewModel by activityViewModels()
    /**
     * This holds the Lazy delegate, not the view model, so callers read .value. The same applies
     * to cacheSharedViewModelStore.
     */
    val accountViewModelStore = activityViewModels<AccountViewModel>()
    val cacheSharedViewModelStore = activityViewModels<CacheSharedViewModel>()
    val analyticsTracker = lazy { ScreenTracker(analyticsReporter) }
    /**
     * Non-null only from onCreateView to onDestroyView. Reading binding outside that window
     * throws.
     */
    private var _binding: FragmentSchoolCombookBinding? = null
    val binding get() = _binding!!
    var actionMode: ActionMode? = null
    val absenceHandler = ToolbarClickListener(this, 0)

    /**
     * Each section has its own adapter instance, so each row type keeps its own list. Their order
     * in the ConcatAdapter decides the order on screen.
     */
    val moodAdapter = CombookItemAdapter()
    val temperatureAdapter = CombookItemAdapter()
    val toiletAdapter = CombookItemAdapter()
    val sleepAdapter = CombookItemAdapter()
    val milkAdapter = CombookItemAdapter()
    val amountEatenAdapter = AmountEatenAdapter(ItemDiffCallback(29))
    val mealMemoAdapter = MealMemoAdapter { }
    val emptyViewAdapter = EmptyViewAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSchoolCombookBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any open action mode is finished while its view still exists. Otherwise it would outlive
        // the view it acts on.
        actionMode?.finish()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvDetails.layoutManager = LinearLayoutManager(requireContext())
        // Rows appear in argument order, so the empty-view row always comes first, before the mood
        // rows.
        binding.rvDetails.adapter = ConcatAdapter(emptyViewAdapter, moodAdapter, temperatureAdapter, toiletAdapter,
            sleepAdapter, milkAdapter, amountEatenAdapter, mealMemoAdapter)
        // One listener class serves all three date controls. The second argument, 0, 1 or 2, tells
        // the buttons apart.
        binding.includedDate.ibPrevDay.setOnClickListener(DateNavClickListener(this, 0))
        binding.includedDate.ibNextDay.setOnClickListener(DateNavClickListener(this, 1))
        binding.includedDate.btnDatePicker.setOnClickListener(DateNavClickListener(this, 2))
        binding.includedTeacher.tvTitle.text = getString(R.string.title_submit_teacher)
        binding.includedComment.tvTitle.text = getString(R.string.title_comment)
        binding.includedComment.tvValue.setOnLongClickListener(ActionModeLongClickListener(this, 0))
        binding.swipeRefresh.setOnRefreshListener {
            // The swipe spinner is hidden at once, so it never reflects the reload itself.
            // setSelectedDate() with no argument asks the view model to load the current day
            // again.
            binding.swipeRefresh.isRefreshing = false
            schoolCombookViewModel.setSelectedDate()
        }
        // Every collector below runs only while the view is at least STARTED and is cancelled when
        // the view is destroyed.
        val state = Lifecycle.State.STARTED
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { RepeatOnLifecycleCoroutine(this@SchoolCombookFragment, state, this@SchoolCombookFragment)() }
        scope.launch { CacheCollectionLauncher(this@SchoolCombookFragment, state, this@SchoolCombookFragment).launch() }
        scope.launch { ScheduleCollectionLauncher(this@SchoolCombookFragment, state, this@SchoolCombookFragment).launch() }
        scope.launch { SchoolCombookFlowLauncher(this@SchoolCombookFragment, state, this@SchoolCombookFragment).launch() }
        scope.launch { SchoolCombookModelLauncher(this@SchoolCombookFragment, state, this@SchoolCombookFragment).launch() }
        scope.launch { LifecycleCollector(this@SchoolCombookFragment, state, this@SchoolCombookFragment).create() }
        scope.launch { RepeatObserveMealFlow(this@SchoolCombookFragment, state, this@SchoolCombookFragment)() }
        scope.launch { RepeatObserveMemoFlow(this@SchoolCombookFragment, state, this@SchoolCombookFragment)() }
        scope.launch { RepeatObserveMilkFlow(this@SchoolCombookFragment, state, this@SchoolCombookFragment)() }
        scope.launch { RepeatObserveThumbnailFlow(this@SchoolCombookFragment, state, this@SchoolCombookFragment)() }
        scope.launch { RepeatOnLifecycleLambda(this@SchoolCombookFragment, state, this@SchoolCombookFragment)() }
        scope.launch { RepeatOnLifecycleSecondLambda(this@SchoolCombookFragment, state, this@SchoolCombookFragment)() }
        scope.launch { SchoolLifecycleCollector(this@SchoolCombookFragment, state, this@SchoolCombookFragment).run() }
        scope.launch { CollectOnLifecycleCoroutine(this@SchoolCombookFragment, state, this@SchoolCombookFragment)() }
        // Unlike the launchers above, these two starters take only the state and run as members of
        // this fragment.
        scope.launch { selectedItemObserveStarter(state) }
        scope.launch { temperatureObserveStarter(state) }
    }

    suspend fun accountCollector() = AccountCollector(this).collect()

    /**
     * This adapts the caller's callback names to the base handler. onTokenRefreshFailed becomes
     * onSessionExpired and refreshToken becomes onAuthFailure, so swapping the two arguments swaps
     * the behaviour.
     */
    fun handleError(context: Context?, anchor: View, errors: List<AppError>, onTokenRefreshFailed: () -> Unit, refreshToken: () -> Unit) =
        handleError(context, anchor, errors, onSessionExpired = onTokenRefreshFailed, onAuthFailure = refreshToken)

    /** The date picker's pick (UTC midnight of the day). */
    fun setSelectedDateNursery(selection: Long) = SchoolCombookClickHandler(this, 1)(selection)
}
