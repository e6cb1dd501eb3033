/*
 * Shows the family-or-kid picker as a Material alert dialog. The view model's itemsState feeds its
 * list, and row taps go back to viewModel.setFlag, so the checked row moves once the view model
 * publishes a new list. Errors from errorFlow appear as a short toast. Both collectors run in the
 * fragment's lifecycleScope, are kept in fields and are cancelled in onDestroyView.
 */
package com.sytaria.hiyoko.family.ui.common.familyorkidselection

import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sytaria.hiyoko.family.databinding.LayoutDialogueFamilyKidSelectionBinding
import com.sytaria.hiyoko.family.util.NetworkErrorUtils
import com.sytaria.hiyoko.shared.domain.error.AppError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class FamilyOrKidSelectionDialogFragment : FamilyOrKidSelectionFragmentHiltBase() {
    /**
     * Kept so onDestroyView can stop the collectors, which hold this dialog's binding and adapter.
     */
    private var selectionJob: Job? = null
    private var errorJob: Job? = null

    private val viewModel by viewModels<FamilyOrKidSelectionDialogViewModel>()
    /**
     * lifecycleScope follows the fragment, not its view, so without these cancels the collectors
     * would keep updating a destroyed view and pile up with each new onCreateDialog.
     */
    override fun onDestroyView() {
        selectionJob?.cancel()
        errorJob?.cancel()
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let { activity ->
            val inflater = activity.layoutInflater
            val binding = LayoutDialogueFamilyKidSelectionBinding.inflate(inflater, null, false)
            val adapter = FamilyOrKidSelectionDialogAdapter { data ->
                viewModel.setFlag(data)
            }
            binding.rvFamilyKidsSchoolSelection.adapter = adapter
            val builder = MaterialAlertDialogBuilder(activity).apply {
                setView(binding.root)
            }
            // launchWhenStarted pauses collection while the fragment is below STARTED.
            selectionJob = lifecycleScope.launchWhenStarted {
                viewModel.itemsState.collectLatest { result ->
                    if (!result.isNullOrEmpty()) {
                        // The state starts as an empty list, so the progress bar stays up until
                        // the first non-empty list arrives.
                        with(binding) {
                            rvFamilyKidsSchoolSelection.isVisible = true
                            pbFamKidDialogue.isGone = true
                        }
                        adapter.submitList(result)
                    }
                }
            }
            errorJob = lifecycleScope.launchWhenStarted {
                viewModel.errorFlow.collectLatest {
                    // Only the first error of a non-empty list is shown, and the cast relies on
                    // the lists from triggerError holding AppError.
                    if (it.isNotEmpty()) {
                        context?.let { context ->
                            val errorMessage =
                                with(NetworkErrorUtils) { (it.first() as AppError).toErrorMessage(context) }
                            Toast.makeText(
                                context,
                                errorMessage,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
