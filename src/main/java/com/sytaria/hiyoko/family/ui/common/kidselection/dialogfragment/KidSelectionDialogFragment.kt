/*
 * Shows a dialog listing kids from KidSelectionViewModel and keeps it in step through three
 * coroutines started when the dialog is created. One feeds the kid list to the adapter, one turns
 * the first error of each non-empty error list into a toast, and one dismisses the dialog on any
 * event. The three jobs are cancelled together when the view is destroyed.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sytaria.hiyoko.family.databinding.LayoutDialogKidSelectionBinding
import com.sytaria.hiyoko.family.ui.common.kidselection.KidSelectionAdapter
import com.sytaria.hiyoko.family.ui.common.kidselection.KidSelectionViewModel
import com.sytaria.hiyoko.family.ui.common.kidselection.KidSelectionViewModelFactory
import com.sytaria.hiyoko.family.ui.common.kidselection.KidSelectionViewModelFactory2
import com.sytaria.hiyoko.family.util.NetworkErrorUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

/**
 * 子供選択ダイアログ.
 */
@AndroidEntryPoint
class KidSelectionDialogFragment : HiltKidSelectionDialogFragment() {
    /**
     * Hilt sets this when the fragment attaches, and it must be set before viewModel is first
     * read, because the lazy factory below uses it.
     */
    @Inject
    lateinit var kidSelectionViewModelFactory: KidSelectionViewModelFactory

    // ナビゲーションメソッドの引数.
    private val navArgs: KidSelectionDialogFragmentArgs by navArgs()

    /**
     * The view model is created lazily on first access, so navArgs is read from the fragment
     * arguments at that point and not at construction.
     */
    private val viewModel: KidSelectionViewModel by viewModels {
        KidSelectionViewModelFactory2(
            kidSelectionViewModelFactory,
            navArgs.isAllFamilyRequired,
            false,
        )
    }

    private var kidsJob: Job? = null

    private var errorJob: Job? = null

    private var dismissJob: Job? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog can only be built while attached, so a detached fragment fails here and never
        // inflates without a context.
        val activity: FragmentActivity = activity
            ?: throw IllegalStateException("Activity cannot be null")
        val inflater = activity.layoutInflater

        val binding: LayoutDialogKidSelectionBinding =
            LayoutDialogKidSelectionBinding.inflate(inflater)

        // RecyclerViewのセットアップ.
        val adapter = KidSelectionAdapter {
            // Tapping a kid saves it as the selection; the dialog closes once it is saved.
            viewModel.onItemClicked(it)
        }
        binding.rvKids.adapter = adapter

        // ダイアログのセットアップ.
        val builder = MaterialAlertDialogBuilder(activity)
        builder.setView(binding.root)

        // ViewModelからKidを監視.
        kidsJob = lifecycleScope.launchWhenStarted {
            viewModel.kidSelectionItems.collectLatest { kids ->
                adapter.submitList(kids)
            }
        }

        // エラーの監視と表示.
        errorJob = lifecycleScope.launchWhenStarted {
            viewModel.eventFlow.collectLatest { errs ->
                if (errs.isNotEmpty()) {
                    // If the fragment has lost its context, this error is dropped and no toast is
                    // shown.
                    val ctx = this@KidSelectionDialogFragment.context ?: return@collectLatest
                    // Only the first error is shown, so a list of two errors gives one toast for
                    // the first.
                    val toastMsg = with(NetworkErrorUtils) { errs.first().toErrorMessage(ctx) }
                    Toast.makeText(ctx, toastMsg, Toast.LENGTH_SHORT).show()
                }
            }
        }

        dismissJob = lifecycleScope.launchWhenStarted {
            // Any emitted value dismisses the dialog, whatever it holds, and the call is skipped
            // while dialog is null.
            viewModel._event.collectLatest { dialog?.dismiss() }
        }

        return builder.create()
    }

    /**
     * Cancels all three collectors before the base teardown, so none of them keeps updating the
     * adapter or the dialog afterwards.
     */
    override fun onDestroyView() {
        kidsJob?.cancel()
        errorJob?.cancel()
        dismissJob?.cancel()
        super.onDestroyView()
    }
}
