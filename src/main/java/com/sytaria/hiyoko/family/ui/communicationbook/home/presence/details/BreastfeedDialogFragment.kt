/*
 * Shows a time picker in an alert dialog, starting from the breastfeed time passed as a navigation
 * argument. The picker and BreastfeedViewModel.selectedTime are kept in step both ways: user
 * changes write to the flow, and a coroutine collects the flow back into the picker. The OK button
 * hands the result on through DialogResultClickListener, and Cancel only closes the dialog.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogResultClickListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sytaria.hiyoko.family.databinding.DialogBreastfeedPickerBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class BreastfeedDialogFragment : HiltBreastfeedDialogFragment() {

    /**
     * viewModels is lazy, so navArgs and the injected viewModelFactory are read only on first
     * access to the view model.
     */
    internal val viewModel: BreastfeedViewModel by viewModels {
        BreastfeedViewModel.provideFactory(viewModelFactory, navArgs.breastfeed.time)
    }

    @Inject
    lateinit var viewModelFactory: BreastfeedViewModelFactory

    internal val navArgs by navArgs<BreastfeedDialogFragmentArgs>()

    private var pickerJob: Job? = null

    override fun onDestroyView() {
        // Stops the collector so it no longer writes into the picker of a view that has been
        // destroyed.
        pickerJob?.cancel()
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = this.activity ?: throw IllegalStateException("Activity cannot be null")
        val binding = DialogBreastfeedPickerBinding.inflate(activity.layoutInflater)

        binding.timePicker.setListener {
            viewModel.selectedTime.value = it
        }
        pickerJob = lifecycleScope.launchWhenStarted {
            viewModel.selectedTime.collect {
                binding.timePicker.value = it
            }
        }

        return MaterialAlertDialogBuilder(activity).apply {
            setView(binding.root)
            setPositiveButton(android.R.string.ok, DialogResultClickListener(this@BreastfeedDialogFragment, 6))
            setNegativeButton(android.R.string.cancel) { _, _ -> }
        }.create()
    }
}
