/*
 * Shows a month calendar with the selected day's events below it, and handles errors and
 * navigation to an event's detail. onCreateView inflates and binds the layout. onViewCreated then
 * resets the range and selected date on a fresh entry, wires the calendar, the day arrows and the
 * date picker, and starts the event load. Date changes from taps, arrows and the picker all go
 * through calendarViewModel.selectDate, and the view model's flows drive the redraws. The binding
 * is shared by all handlers, so onCreateView must set it before any of them runs.
 */
package com.sytaria.hiyoko.family.ui.calendar

import android.app.DatePickerDialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentCalendarBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CalendarFragment : CalendarFragmentHiltBase() {

    /**
     * Set in onCreateView; a use before it throws.
     */
    lateinit var binding: FragmentCalendarBinding

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    val calendarViewModel: CalendarViewModel by viewModels()

    /**
     * Kept as the Lazy itself, so each use goes through .value, as in showError's logout action.
     */
    val accountViewModel = activityViewModels<AccountViewModel>()

    /**
     * Day taps go straight to selectDate, so they follow the same month-change rule as the arrows
     * and the picker.
     */
    val dayBinder = CalendarDayBinder { date -> calendarViewModel.selectDate(date) }
    val eventListAdapter = CalendarEventListAdapter { model -> openEventDetail(model) }

    var isScrollPending = false

    /**
     * Lazy because getString needs the fragment attached to a context, which it is not while
     * fields are initialized.
     */
    val monthFormatter = lazy {
        DateTimeFormatter.ofPattern(getString(R.string.pattern_year_month))
    }
    /**
     * Built on first use by CalendarLazyProvider with index 0 and then cast, so a value of another
     * type throws ClassCastException here.
     */
    val dateFormatter = lazy { CalendarLazyProvider(this, 0)() as DateTimeFormatter }
    val screenTracker = lazy { CalendarLazyProvider(this, 1)() as ScreenTracker }

    /**
     * Keeps only the AppError entries; other elements are dropped without notice.
     */
    fun showErrors(errorList: List<*>) = showError(errorList.filterIsInstance<AppError>())

    /**
     * The group is hidden and the error text shown for every list, including an empty one; with an
     * empty list any is false, so handleError is not called.
     */
    fun showError(errorList: List<AppError>) {
        binding!!.groupCalendar.isGone = true
        binding!!.tvError.isVisible = true
        // The common error handling is skipped when every error is CalendarNotEnabled
        if (errorList.any { it.errorType !is ErrorType.Network.ClientError.ValidationError.CalendarNotEnabled }) {
            handleError(
                context,
                binding!!.container,
                errorList,
                accountViewModel.value::performLogout,
                null,
                null,
                snackBarActionString = getString(R.string.action_retry),
            )
        }
    }

    /** Runs the screen's collectors while the view is started. */
    suspend fun calendarBlock() = coroutineScope {
        // coroutineScope returns only after all six children finish, and a failure in one cancels
        // the others.
        launch { AccountStateCollector(this@CalendarFragment)() }
        launch { EventCollector(this@CalendarFragment)() }
        launch { EventsCollector(this@CalendarFragment)() }
        launch { EventListCollector(this@CalendarFragment)() }
        launch { SelectedDateCollector(this@CalendarFragment)() }
        launch { SelectedMonthCollector(this@CalendarFragment)() }
    }

    fun navigateTo(directions: NavDirections) = cancelWorkAndNavigate(directions)

    /** Opens the detail of the tapped event for the family and kid shown. */
    fun openEventDetail(model: CalendarUiModel) {
        // familyAndSelectedIds is filled as selectedKidAndSchool is collected; until then, or when
        // no kid is chosen, -1L is passed for the missing id.
        val (family, kid) = calendarViewModel.familyAndSelectedIds.value
        findNavController().navigate(
            ActionCalendarFragmentToCalendarEventDetailFragment(
                (family as? Family)?.familyId ?: -1L,
                model.event.eventId,
                (kid as? KidWithKidIconAndSchool)?.kidId ?: -1L,
                model.event.schoolId,
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_calendar, container, false)
        binding = FragmentCalendarBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reset the calendar range and the selected date unless the current entry is already resumed
        if (findNavController().currentBackStackEntry?.lifecycle?.currentState != Lifecycle.State.RESUMED) {
            with(calendarViewModel) {
                calendarEndYearMonth = YearMonth.of(
                    YearMonth.now().plusYears(1).year, Month.MARCH
                )
                selectDate(LocalDate.now())
            }
        }

        binding!!.toolbar.root.setOnClickListener {
            // Scrolls back to today's month without changing the selected date.
            binding!!.calendar.smoothScrollToDate(LocalDate.now())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each new list, or a newly selected day once a list exists, redraws the calendar
                // cells.
                calendarViewModel.monthEvents.collect {
                    binding!!.calendar.notifyCalendarChanged()
                }
            }
        }

        binding!!.calendar.apply {
            dayBinder = this@CalendarFragment.dayBinder
            monthHeaderBinder = CalendarMonthHeaderBinder()
            // Weeks start on Sunday, matching the header labels; the range runs from startMonth,
            // April 2022, to calendarEndYearMonth.
            setup(
                calendarViewModel.startMonth,
                calendarViewModel.calendarEndYearMonth,
                DayOfWeek.SUNDAY,
            )
            scrollToMonth(calendarViewModel.visibleMonth.value)
            addOnItemTouchListener(CalendarTouchListener())
        }

        binding!!.dateSelectionBar.apply {
            ibNextDay.setOnClickListener {
                // Crossing a month edge, for example from 31 January to 1 February, also moves
                // visibleMonth and sets isRefreshing through selectDate.
                calendarViewModel.selectDate(calendarViewModel.selectedDate.value.plusDays(1))
            }
            ibPrevDay.setOnClickListener {
                calendarViewModel.selectDate(calendarViewModel.selectedDate.value.minusDays(1))
            }
            btnDatePicker.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // Shows the month that is visible when the view is created, in the year-month
                // pattern.
                text = calendarViewModel.visibleMonth.value.format(monthFormatter.value)
                setOnClickListener {
                    // For example, 2024-12-05 opens the picker at month 11, and a picked month 11
                    // comes back as December.
                    val date = calendarViewModel.selectedDate.value
                    // DatePickerDialog months are zero-based
                    DatePickerDialog(
                        requireContext(),
                        { _, year, month, dayOfMonth ->
                            calendarViewModel.selectDate(LocalDate.of(year, month + 1, dayOfMonth))
                        },
                        date.year,
                        date.monthValue - 1,
                        date.dayOfMonth,
                    ).show()
                }
            }
        }

        // Kept hidden while the load starts; showError hides it too.
        binding!!.groupCalendar.isGone = true
        with(calendarViewModel) {
            viewModelScope.launch {
                // loadJob lives in the view model, so the previous collection is cancelled before
                // a new one starts when the view is re-created. This launch runs in
                // viewModelScope, not the view's scope.
                loadJob?.cancel()
                // Recombined whenever selectedKidAndSchool or visibleMonth emits;
                // RefreshDataCollector's invoke builds the result, and null results are dropped
                // before fetchEventList sees them.
                loadJob = fetchEventList(combine(selectedKidAndSchool, visibleMonth, RefreshDataCollector(this@with)::invoke).filterNotNull())
            }
            // Cleared once a load has started; selectDate sets it again on a month change.
            isRefreshing.value = false
        }
        binding!!.rvEventList.adapter = eventListAdapter
        // Launched in the view's lifecycle scope, so it is cancelled together with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            LifecycleRepeatCollector(this@CalendarFragment, Lifecycle.State.STARTED, this@CalendarFragment)()
        }

        screenTracker.value.logScreen("calendar")
    }
}
