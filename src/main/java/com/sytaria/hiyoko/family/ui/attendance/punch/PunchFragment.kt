/*
 * Shows the school's kids with check marks and two punch buttons. Taps on the kid rows and on the
 * buttons go through small listener classes that call back into this fragment and its view model.
 * Eight coroutines, each started for the STARTED state, keep the list, time, progress, enabled
 * state and punch events in step with the view model. The top-level logPunchType extension logs
 * the "tap_punch" event for a punch type.
 */
@file:JvmName("PunchFragmentLogKt")
package com.sytaria.hiyoko.family.ui.attendance.punch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytaria.hiyoko.family.databinding.FragmentPunchBinding
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.domain.attendance.PunchType
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import kotlinx.coroutines.launch

/** Punches arrival or leave for the kids checked in the list. */
class PunchFragment : PunchFragmentHiltBase() {
    lateinit var viewModelFactory: PunchViewModelFactory
    lateinit var analyticsReporter: AnalyticsReporter
    /**
     * Alias that the listener classes use to reach the reporter.
     */
    val analytics get() = analyticsReporter
    val args by navArgs<PunchFragmentArgs>()
    val punchViewModel: PunchViewModel by viewModels(factoryProducer = PunchViewModelCreator(this))
    val accountViewModel = activityViewModels<AccountViewModel>()
    private var _binding: FragmentPunchBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!
    /**
     * Row taps are routed to this fragment, which updates the view model's checked list.
     */
    val kidPunchListAdapter = KidPunchListAdapter(KidSelectionHandler(this, 0), KidSelectionHandler(this, 1))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPunchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvKids.layoutManager = LinearLayoutManager(requireContext())
        binding.rvKids.adapter = kidPunchListAdapter
        binding.btnAttend.setOnClickListener(PunchTypeClickListener(this, 0))
        binding.btnLeave.setOnClickListener(PunchTypeClickListener(this, 1))
        val state = Lifecycle.State.STARTED
        // Collecting suspends, so each flow gets its own coroutine; all of them are cancelled with
        // the view's lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch { TimeCollectionLifecycleStarter(this@PunchFragment, state, this@PunchFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { ListLifecycleStarter(this@PunchFragment, state, this@PunchFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { ProgressLifecycleStarter(this@PunchFragment, state, this@PunchFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { ProgressStateLifecycleStarter(this@PunchFragment, state, this@PunchFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { RepeatOnLifecycleUiStateCoroutine(this@PunchFragment, state) }
        viewLifecycleOwner.lifecycleScope.launch { RepeatOnLifecycleEnabledCoroutine(this@PunchFragment, state) }
        viewLifecycleOwner.lifecycleScope.launch { PunchCollectEventsOnLifecycle(this@PunchFragment, state, this@PunchFragment)(this) }
        viewLifecycleOwner.lifecycleScope.launch { PunchCollectStateOnLifecycle(this@PunchFragment, state, this@PunchFragment)(this) }
    }

    fun bindKidList(kids: List<KidWithKidIconAndSchool>) {
        // Each kid is paired with whether it is checked at this moment. For kids [A, B] with only
        // B checked, the list becomes [(A, false), (B, true)]. Membership uses the kid's equals.
        kidPunchListAdapter.submitList(kids.map { it to (it in punchViewModel.checkedKids.value) })
    }
}

/**
 * Sends the enum constant's name as the "type" parameter.
 */
internal fun AnalyticsReporter.logPunchType(punchType: PunchType) = logEvent("tap_punch", mapOf("type" to punchType.name))
