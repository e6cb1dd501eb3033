/*
 * Builds a Hilt-injected alert dialog for editing a toilet entry, in which a time picker and a
 * condition dropdown write straight into a ToiletViewModel. A lifecycle-bound job feeds the view
 * model state back into the picker. An injected factory builds the view model from the navigation
 * argument, and the view model is shared with the grandparent fragment when one exists. OK and
 * Cancel are handled by shared click listeners.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.DialogToiletPickerBinding
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogDismissClickListener
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogResultClickListener
import com.sytaria.hiyoko.family.ui.vo.combook.ToiletCondition
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class ToiletDialogFragment : HiltToiletDialogFragment() {
    val navArgsLazy = navArgs<ToiletDialogFragmentArgs>()
    private val args by navArgsLazy
    /**
     * Scoped to the grandparent fragment when there is one, so it lives as long as that fragment
     * rather than this dialog; otherwise the dialog owns it.
     */
    internal val viewModel: ToiletViewModel by viewModels({ parentFragment?.parentFragment ?: this }) {
        viewModelFactory.create(args.toilet)
    }
    /**
     * Kept so onDestroyView can cancel the collector started in onCreateDialog.
     */
    private var pickerJob: Job? = null

    @Inject
    lateinit var viewModelFactory: ToiletDialogViewModelFactory

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // binding holder for edit text input
        lateinit var binding: DialogToiletPickerBinding
        // Throws if the fragment has no activity, since both the builder and the inflater need
        // one.
        activity?.let {
            // create the builder
            val dialogBuilder = MaterialAlertDialogBuilder(it)
            // get input layout
            val inflater: LayoutInflater = it.layoutInflater
            binding = DialogToiletPickerBinding.inflate(inflater, null, false).apply {
                timePicker.setListener { time ->
                    viewModel.timeFlow.update { time }
                }
            }
            // adapter for the input
            val adapter = ArrayAdapter(requireContext(),
                R.layout.layout_simple_selector_item,
                ToiletCondition.values().map { getString(it.labelResId) })
            // set up the condition dropdown
            binding.condition.editText?.run {
                (this as? AutoCompleteTextView)?.apply {
                    setText(getString(viewModel.condition.labelResId))
                    setAdapter(adapter)
                    // The position indexes ToiletCondition.values(), which matches because the
                    // adapter lists the labels in that same order.
                    setOnItemClickListener { _, _, position, _ ->
                        viewModel.condition = ToiletCondition.values()[position]
                    }
                }
            }

            // create the pickerJob, bound to the fragment lifecycle
            pickerJob = lifecycleScope.launchWhenStarted {
                // Runs only while the fragment is at least started and is suspended otherwise.
                toiletPickerCollector(binding)
            }

            dialogBuilder.setView(binding.root)
            dialogBuilder.setPositiveButton(android.R.string.ok, DialogResultClickListener(this, 10))
            dialogBuilder.setNegativeButton(android.R.string.cancel, DialogDismissClickListener(0))
            return dialogBuilder.create()
        } ?: error("Activity cannot be null")
    }

    /**
     * Cancelling here stops the collector before the view is torn down.
     */
    override fun onDestroyView() {
        // stop the pickerJob, that could still be running
        pickerJob?.cancel()
        super.onDestroyView()
    }
}
