/*
 * Shows a dialog for entering a milk record: a time picker and a number picker for the amount,
 * each writing its changes into the MilkViewModel's state flows. The view model is built lazily
 * through MilkViewModelFactory2, using the injected factory and the time and index from the
 * navigation argument's Milk. While the dialog is built, two coroutines run collectTime and
 * collectAmount against the same binding. Their jobs are kept so that onDestroyView can cancel
 * them before the view goes away.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.widget.EditText
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogDismissClickListener
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogResultClickListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sytaria.hiyoko.family.databinding.DialogMilkPickerBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
internal class MilkDialogFragment : HiltMilkDialogFragment() {
    val navArgs by navArgs<MilkDialogFragmentArgs>()
    val args get() = navArgs
    /**
     * The lazy factory reads the lateinit viewModelFactory, so the first access to viewModel must
     * come after injection, or it throws UninitializedPropertyAccessException.
     */
    internal val viewModel by viewModels<MilkViewModel> { MilkViewModelFactory2(viewModelFactory, navArgs.milk.time, navArgs.milk.index) }

    @Inject lateinit var viewModelFactory: MilkViewModelFactory

    private var timeJob: Job? = null
    private var amountJob: Job? = null

    override fun onDestroyView() {
        timeJob?.cancel()
        amountJob?.cancel()
        super.onDestroyView()
    }

    /**
     * Without an attached activity there is no inflater or builder context, so this throws
     * IllegalStateException instead of returning a dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = activity?.let { activity ->
            val binding = DialogMilkPickerBinding.inflate(activity.layoutInflater, null, false)

            initPickers(binding)

            // The jobs are stored so that onDestroyView can cancel both collectors; both share the
            // binding inflated above.
            timeJob = lifecycleScope.launchWhenCreated { collectTime(binding) }
            amountJob = lifecycleScope.launchWhenCreated { collectAmount(binding) }

            val builder = MaterialAlertDialogBuilder(activity)
            builder.setView(binding.root)
            builder.setPositiveButton(android.R.string.ok, DialogResultClickListener(this, 7))
            builder.setNegativeButton(android.R.string.cancel, DialogDismissClickListener(0))

            builder.create()
        }

        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    /**
     * The time listener pushes each picked time straight into viewModel.time, so the view model
     * always holds the latest selection.
     */
    private fun initPickers(binding: DialogMilkPickerBinding) {
        binding.timePicker.setListener { viewModel.time.value = it }

        val npMilk = binding.npMilk
        npMilk.minValue = PickerValueMapper.MILK_MIN_VALUE
        npMilk.maxValue = PickerValueMapper.MILK_MAX_VALUE
        // The picker keeps indices 1 to 30, and the formatter shows each one times 10, so index 3
        // is displayed as "30".
        npMilk.setFormatter { (it * PickerValueMapper.MILK_INTERVAL).toString() }
        // Clear the input filters of the picker's text field
        for (child in npMilk.children) {
            // Only EditText children are changed, and all other children of the picker are left as
            // they are.
            if (child is EditText) {
                child.filters = arrayOf<InputFilter>()
            }
        }
        // This stores the raw picker index, for example 3, not the formatted "30".
        npMilk.setOnValueChangedListener { _, _, newVal -> viewModel.amount.value = newVal }
    }
}
