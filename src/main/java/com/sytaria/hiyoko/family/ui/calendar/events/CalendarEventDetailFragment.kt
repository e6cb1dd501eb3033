/*
 * Shows one calendar event. It builds a fragment-scoped CalendarEventDetailViewModel from the
 * navigation arguments through an injected factory, and shares AccountViewModel with the host
 * activity. While the view is at least STARTED, it collects the state of both view models. The
 * binding is set in onCreateView and must exist before onViewCreated reads it, and the screen is
 * reported to analytics once per view creation.
 */
package com.sytaria.hiyoko.family.ui.calendar.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentCalendarEventDetailBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CalendarEventDetailFragment() : CalendarEventDetailFragmentHiltBase() {
  // Creates CalendarEventDetailViewModel together with the navigation arguments.
  @Inject
  lateinit var eventDetailViewModelFactory: CalendarEventDetailViewModelFactory

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Inflating without attaching to container lets the fragment manager add the root itself; the
    // binding is kept so onViewCreated can reach the toolbar.
    binding = FragmentCalendarEventDetailBinding.inflate(inflater, container, false)

    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Read lazily from the fragment's arguments bundle, so a missing familyId or eventId throws on
   * first access rather than at construction.
   */
  private val navArgs: CalendarEventDetailFragmentArgs by navArgs()

  // Declare a new instance of the CalendarEventDetailViewModel within a FragmentScope
  val eventDetailViewModel: CalendarEventDetailViewModel by viewModels {
    // This lambda runs only when the view model is first created for this fragment, and the ids
    // are passed in eventId, familyId, schoolId, kidId order to match provideFactory.
    CalendarEventDetailViewModel.provideFactory(
      eventDetailViewModelFactory,
      navArgs.eventId,
      navArgs.familyId,
      navArgs.schoolId,
      navArgs.kidId,
    )
  }

  /**
   * Scoped to the activity, so every fragment in that activity receives the same AccountViewModel
   * instance.
   */
  val accountViewModel: AccountViewModel by activityViewModels()

  @Inject
  lateinit var analyticsReporter: AnalyticsReporter
  /**
   * Created on first use, after injection has set analyticsReporter; NONE skips locking because
   * the shown code touches it only from onViewCreated.
   */
  private val analyticsLogger: ScreenTracker by lazy(LazyThreadSafetyMode.NONE) {
    ScreenTracker(analyticsReporter)
  }
  lateinit var binding: FragmentCalendarEventDetailBinding

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding!!.toolbar.setNavigationOnClickListener {
      findNavController().navigateUp()
    }
    // Reload the event detail when the back stack entry is the timeline screen
    if (findNavController().currentBackStackEntry?.destination?.id == R.id.timelineFragment) {
      eventDetailViewModel.run {
        // Runs in the view model's scope, so this load outlives the view and comes on top of the
        // load started in the view model's init block.
        viewModelScope.launch(ioDispatcher) {
          loadEventDetail()
        }
      }
    }

    // Observe the State flow from ViewModel then update UI elements
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection is cancelled when the view drops below STARTED and the block runs again from
      // the start on each return to STARTED.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each collector gets its own child coroutine, so one that suspends indefinitely does not
        // hold back the other.
        launch {
          collectEventDetailState()
        }
        launch {
          collectAccountState()
        }
      }
    }

    // Report this screen to analytics
    analyticsLogger.logEvent("event")
  }
}
