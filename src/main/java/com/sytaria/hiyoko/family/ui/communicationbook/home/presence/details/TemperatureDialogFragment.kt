/*
 * Shows a dialog for editing a temperature reading and its time, with a five-minute time picker
 * and two number wheels for whole degrees and tenths. Each wheel change is written into
 * TemperatureViewModel's state flows. Collectors write the flow values back onto the wheels while
 * the fragment is started. OK is handled by DialogResultClickListener; Cancel only closes.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogResultClickListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sytaria.hiyoko.family.databinding.DialogTemperaturePickerBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class TemperatureDialogFragment : HiltTemperatureDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ToiletDialogEntryPoint

    /**
     * Delegated, so navArgs.temperature reads the parsed arguments directly; the view model
     * factory takes the initial time and value from them.
     */
    internal val navArgs by navArgs<TemperatureDialogFragmentArgs>()
    internal val viewModel: TemperatureViewModel by viewModels({ this }) {
        TemperatureViewModel.provideFactory(
            viewModelFactory,
            navArgs.temperature.time,
            navArgs.temperature.value
        )
    }

    /**
     * Despite the names, the first job follows the time and the second follows the temperature;
     * both are cancelled in onDestroyView.
     */
    private var temperatureFromJob: Job? = null
    private var temperatureToJob: Job? = null

    override fun onDestroyView() {
        temperatureFromJob?.cancel()
        temperatureToJob?.cancel()
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let { activity ->
            val binding = DialogTemperaturePickerBinding.inflate(activity.layoutInflater).apply {
                // The picker reports the minute as an index of 5-minute steps
                timePicker.listener = { hour, minute ->
                    viewModel.timeFlow.value = LocalTime.of(hour, minute * 5)
                }
                npInteger.apply {
                    // Whole degrees run from 34 to 43; the tenths wheel keeps its default minimum,
                    // so it runs from 0 to 9.
                    minValue = 34
                    maxValue = 43
                    // Each wheel sends its new value together with the other wheel's current
                    // value, so the flow always gets both parts.
                    setOnValueChangedListener { _, _, newValue -> viewModel.updateTemperature(newValue, npDecimal.value) }
                }
                npDecimal.apply {
                    maxValue = 9
                    setOnValueChangedListener { _, _, newValue -> viewModel.updateTemperature(npInteger.value, newValue) }
                }
            }
            temperatureFromJob = lifecycleScope.launchWhenStarted {
                viewModel.timeFlow.collectLatest { time ->
                    binding.timePicker.time = time
                }
            }
            temperatureToJob = lifecycleScope.launchWhenStarted {
                viewModel.temperatureFlow.collectLatest { temperature ->
                    val tenths = (temperature * 10).roundToInt()
                    binding.npInteger.value = tenths / 10
                    binding.npDecimal.value = tenths % 10
                }
            }
            MaterialAlertDialogBuilder(activity).apply {
                setView(binding.root)
                setPositiveButton(android.R.string.ok, DialogResultClickListener(this@TemperatureDialogFragment, 9))
                setNegativeButton(
                    android.R.string.cancel
                ) { _, _ -> }
            }.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    companion object
}
