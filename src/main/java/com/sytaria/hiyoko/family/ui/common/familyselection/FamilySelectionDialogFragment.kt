/*
 * Builds the family selection dialog as a Material alert dialog wrapping a RecyclerView list whose
 * rows call the view model's setFamily. Three coroutines started with the dialog feed it from the
 * view model. One pushes each families list into the adapter, one toasts the first error of each
 * non-empty error list, and one dismisses the dialog on any event. The view model comes from an
 * assisted factory given the familyId navigation argument, and the jobs are cancelled when the
 * view is destroyed.
 */
package com.sytaria.hiyoko.family.ui.common.familyselection

import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sytaria.hiyoko.family.databinding.LayoutDialogKidSelectionBinding
import com.sytaria.hiyoko.family.util.NetworkErrorUtils
import androidx.navigation.NavArgsLazy
import com.sytaria.hiyoko.shared.domain.error.AppError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FamilySelectionDialogFragment : HiltFamilySelectionDialogFragment() {
    @Inject
    lateinit var familySelectionViewModelFactory: FamilySelectionViewModelFactory

    private lateinit var collectJob: Job
    private lateinit var errorJob: Job
    private lateinit var dismissJob: Job
    /**
     * The view model is created lazily, so its first access reads navArgs, which needs a familyId
     * in the fragment arguments.
     */
    internal val viewModel: FamilySelectionViewModel by viewModels {
        FamilySelectionViewModel.provideFactory(familySelectionViewModelFactory, navArgs.familyId)
    }
    private val navArgs: FamilySelectionDialogFragmentArgs by NavArgsLazy(FamilySelectionDialogFragmentArgs::class) {
        requireArguments()
    }

    override fun onDestroyView() {
        // The isInitialized checks cover a view destroyed before onCreateDialog assigned the jobs.
        if (::collectJob.isInitialized) collectJob.cancel()
        if (::errorJob.isInitialized) errorJob.cancel()
        if (::dismissJob.isInitialized) dismissJob.cancel()
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity the dialog cannot be built, and an IllegalStateException is
        // thrown.
        return activity?.let {
            val binding = LayoutDialogKidSelectionBinding.inflate(it.layoutInflater)
            val adapter = FamilySelectionAdapter {
                // setFamily suspends, so each tap starts its own coroutine in the fragment's
                // scope.
                lifecycleScope.launch {
                    viewModel.setFamily(it)
                }
            }
            binding.rvKids.adapter = adapter

            val builder = MaterialAlertDialogBuilder(it).apply {
                setView(binding.root)
            }
            // Collection runs only while the fragment is at least started.
            collectJob = lifecycleScope.launchWhenStarted { viewModel.families.collectLatest { adapter.submitList(it) } }
            errorJob = lifecycleScope.launchWhenStarted {
                viewModel.errors.collectLatest {
                    if (it.isNotEmpty()) {
                        context?.let { context ->
                            Toast.makeText(
                                context,
                                with(NetworkErrorUtils) { (it.first() as AppError).toErrorMessage(context) },
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
            dismissJob = lifecycleScope.launchWhenStarted {
                viewModel.events.collectLatest {
                    dialog?.dismiss()
                }
            }
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
