/*
 * Shows a dialog for editing a sleep's start and end time with one shared wheel picker, which a
 * radio group switches between the two ends. Wheel moves go into the checked end's flow in
 * SleepViewModel. Collectors write each flow back to its radio label, and also write the start
 * flow back to the wheels while start is checked. OK copies the passed Sleep with both current
 * times and hands it back as a fragment result under REQUEST_KEY_SLEEP; Cancel returns nothing.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.DialogSleepPickerBinding
import com.sytaria.hiyoko.family.ui.vo.combook.Sleep
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SleepDialogFragment : HiltSleepDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ToiletViewModelFactory

    /**
     * Holds the lazy argument reader itself, so every read goes through .value; the view model
     * factory reads it only when the view model is first created.
     */
    internal val navArgs = navArgs<SleepDialogFragmentArgs>()
    internal val viewModel: SleepViewModel by viewModels({ this }) {
        SleepViewModel.provideFactory(viewModelFactory, sleepFrom = navArgs.value.sleep.sleepFrom, sleepTo = navArgs.value.sleep.sleepTo)
    }
    /**
     * Handles to the two label collectors, cancelled in onDestroyView.
     */
    private var sleepFromJob: Job? = null
    private var sleepToJob: Job? = null

    override fun onDestroyView() {
        sleepFromJob?.cancel()
        sleepToJob?.cancel()
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let { activity ->
            val binding = DialogSleepPickerBinding.inflate(activity.layoutInflater).apply {
                // The picker reports the minute as an index of 5-minute steps
                timePicker.listener = { hour, minute ->
                    val time = LocalTime.of(hour, minute * 5)
                    when (rgSleepType.checkedRadioButtonId) {
                        // A time goes only to the checked end: for example, hour 22 with minute
                        // index 7 arrives as 22:35, and with neither end checked it is dropped.
                        R.id.rbSleepFrom -> viewModel.sleepFromFlow.tryEmit(time)
                        R.id.rbSleepTo -> viewModel.sleepToFlow.tryEmit(time)
                    }
                }
                rgSleepType.apply {
                    // Start is checked before the listener is attached, so this first check
                    // doesn't run the listener below.
                    check(R.id.rbSleepFrom)
                    setOnCheckedChangeListener { _, checkedId ->
                        when (checkedId) {
                            R.id.rbSleepFrom -> {
                                // On switching ends, the wheels load that end's latest time from
                                // the flow's replay cache; an empty cache leaves them as they
                                // were.
                                viewModel.sleepFromFlow.replayCache.firstOrNull()?.let { timePicker.time = it }
                            }
                            R.id.rbSleepTo -> {
                                viewModel.sleepToFlow.replayCache.firstOrNull()?.let { timePicker.time = it }
                            }
                        }
                    }
                }
            }
            // Collects only while the fragment is at least started.
            sleepFromJob = lifecycleScope.launchWhenStarted {
                viewModel.sleepFromFlow.collectLatest {
                    // the wheels open at the sleep's start, the side checked first (SleepFromCollector)
                    if (binding.rbSleepFrom.isChecked) binding.timePicker.time = it
                    binding.rbSleepFrom.text = it.format(TimeFormatter)
                }
            }
            sleepToJob = lifecycleScope.launchWhenStarted {
                viewModel.sleepToFlow.collectLatest {
                    // The end time only relabels its button; the wheels get it when its button is
                    // checked.
                    binding.rbSleepTo.text = it.format(TimeFormatter)
                }
            }

            MaterialAlertDialogBuilder(activity).apply {
                setView(binding.root)
                setPositiveButton(android.R.string.ok) { _, _ ->
                    setFragmentResult(
                        REQUEST_KEY_SLEEP,
                        Bundle().apply {
                            // first() needs both replay caches to hold a time, which the view
                            // model's seeding emits provide; all other Sleep fields pass through
                            // unchanged.
                            putParcelable(
                                ARG_KEY_SLEEP, navArgs.value.sleep.copy(
                                    sleepFrom = viewModel.sleepFromFlow.replayCache.first(),
                                    sleepTo = viewModel.sleepToFlow.replayCache.first()
                                )
                            )
                        }
                    )
                }
                setNegativeButton(
                    android.R.string.cancel
                ) { _, _ -> }
            }.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}

/** The sleep dialog's result key and the key of the sleep in its bundle. */
const val REQUEST_KEY_SLEEP = "REQUEST_KEY_SLEEP"
const val ARG_KEY_SLEEP = "BUNDLE_KEY_SLEEP"

/** Times as the pickers show them. */
val TimeFormatter: java.time.format.DateTimeFormatter = java.time.format.DateTimeFormatter.ofPattern("HH:mm")
