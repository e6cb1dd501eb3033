/*
 * Shows one letter's detail and lets the user confirm it was read. The view model is created
 * through a factory, and the arguments come from navArgs. onViewCreated connects the toolbar, the
 * confirm button and the selectable letter text. It then runs LetterDetailStartCoroutine each time
 * the view reaches STARTED, and that coroutine drives the public helpers that switch loading,
 * enable the confirm button, show errors and add recipient chips. A PDF attachment opens through
 * the inner listener, which reports failures to the view model as PDF messages.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import _COROUTINE.dpToPx
import com.google.android.flexbox.FlexboxLayout
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.FragmentLetterDetailBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.ActionModeLongClickListener
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.letter.LetterAttachment
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 便りの詳細画面: 本文、写真、PDF と宛先を表示し、既読の確認を送る。
 */
@AndroidEntryPoint
class LetterDetailFragment : HiltLetterDetailFragmentBase() {
    lateinit var letterDetailViewModelFactory: LetterDetailViewModelFactory
    /**
     * Must be set before onViewCreated, which reads analyticsLogger.value and so builds the
     * tracker from this field.
     */
    lateinit var analyticsReporter: AnalyticsReporter

    private var _binding: FragmentLetterDetailBinding? = null
    val binding get() = _binding!!

    /**
     * This is a Lazy, and the arguments are read from the fragment's bundle on first .value.
     */
    val navArgs = navArgs<LetterDetailFragmentArgs>()
    /**
     * The view model is scoped to this fragment and is created on first access with the factory
     * that ViewModelFactoryProvider returns.
     */
    val viewModel: LetterDetailViewModel by viewModels(factoryProducer = ViewModelFactoryProvider(this))
    /**
     * This is a Lazy too. showErrors takes performLogout from its value.
     */
    val accountViewModel = activityViewModels<AccountViewModel>()
    val analyticsLogger = lazy { ScreenTracker(analyticsReporter) }

    /**
     * Set when an action mode starts, and cleared by the callback below when that mode closes.
     */
    var actionMode: ActionMode? = null

    /** Floating action mode of the long-pressed letter text; forgotten when it closes. */
    val actionModeCallback = object : ActionMode.Callback {
        // Returning true lets the mode start. The prepare and click handlers return false: they
        // change no menu and handle no item.
        override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
        override fun onDestroyActionMode(mode: ActionMode) {
            actionMode = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLetterDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is cleared before super.onDestroyView(), so nothing may read it during the
        // base class's teardown.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // One listener class serves both controls, and the index, 0 or 1, tells the toolbar and
        // the confirm button apart.
        binding.toolbar.setNavigationOnClickListener(LetterDetailClickListener(this, 0))
        binding.btnConfirmRead.setOnClickListener(LetterDetailClickListener(this, 1))
        binding.tvLetterDesc.setOnLongClickListener(ActionModeLongClickListener(this, 1))
        // The letter text can be selected, so the long-press can open a selection action mode.
        binding.tvLetterDesc.setTextIsSelectable(true)
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and runs again from the
            // start each time it returns there.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                LetterDetailStartCoroutine(this@LetterDetailFragment).run(this)
            }
        }
        // The screen is logged once per view creation, not on every restart.
        analyticsLogger.value.logScreen("letter_details")
    }

    /**
     * Navigation goes through cancelWorkAndNavigate instead of navigating directly.
     */
    fun navigate(directions: NavDirections) = cancelWorkAndNavigate(directions)

    fun handleVisibility(isLoading: Boolean) {
        // The progress bar and the data container are never visible together.
        binding.progressBar.isVisible = isLoading
        binding.dataContainer.isVisible = !isLoading
    }

    fun setConfirmEnabled(enabled: Boolean) {
        binding.btnConfirmRead.isEnabled = enabled
    }

    @Suppress("UNCHECKED_CAST")
    fun showErrors(errors: List<Any>) {
        // The cast is unchecked, so the elements are treated as AppError without a check. Signing
        // out is the callback passed on.
        handleError(context, binding.container, errors as List<AppError>, accountViewModel.value::performLogout)
    }

    /** Adds one recipient chip; a null name adds nothing. */
    fun addRecipientView(name: String?) {
        name ?: return
        val context = requireContext()
        // Each chip is a one-line TextView with 4dp padding, cut with an ellipsis at the end and
        // drawn inside a rounded border.
        TextView(context).apply {
            val padding = dpToPx(4F, context)
            setPadding(padding, padding, padding, padding)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            background = ContextCompat.getDrawable(context, R.drawable.cornered_border_color_on_surface)
            text = name
            // The margins are set only after addView, because a new view has no layout params
            // until the container gives it FlexboxLayout params.
            binding.recipientContainer.addView(this)
            (layoutParams as FlexboxLayout.LayoutParams).setMargins(dpToPx(3F, context), dpToPx(3F, context), dpToPx(3F, context), dpToPx(3F, context))
        }
    }

    /** Opens the attached PDF with an app that can show it. */
    inner class DocumentFileOpenClickListener(private val file: LetterAttachment) : View.OnClickListener {
        override fun onClick(v: View?) {
            try {
                // The URL of the attachment's first document file is opened with an ACTION_VIEW
                // intent, so the system chooses the app.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(file.documentFiles.first().downloadUrl)))
            } catch (e: ActivityNotFoundException) {
                // No installed app can open the URL, so the view model is told, instead of the
                // fragment crashing.
                viewModel.sendPdfMessage(LetterDetailViewModel.PdfMessages.ERROR_DOWNLOAD_UNKNOWN)
            } catch (e: IllegalArgumentException) {
                // An IllegalArgumentException is reported to the view model as its own message
                // type.
                viewModel.sendPdfMessage(LetterDetailViewModel.PdfMessages.ERROR_ILLEGAL_ARG)
            }
        }
    }
}
