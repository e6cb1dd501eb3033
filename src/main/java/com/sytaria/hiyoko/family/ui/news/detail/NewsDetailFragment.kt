/*
 * Shows a single news item. It inflates the view binding, wires the toolbar back button and a
 * long-press action mode on the description text, then starts two view-lifecycle coroutines that
 * observe loading and UI state from STARTED onward. The view model gets its factory through
 * NewsDetailViewModelFactoryProvider, which reads the injected factory and the newsId nav
 * argument, so both must be available before the view model is first accessed. The binding is only
 * valid between onCreateView and onDestroyView.
 */
package com.sytaria.hiyoko.family.ui.news.detail

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.sytaria.hiyoko.family.databinding.FragmentNewsDetailBinding
import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.ToolbarClickListener
import com.sytaria.hiyoko.family.ui.communicationbook.school.ActionModeLongClickListener
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsDetailFragment : NewsDetailHiltFragment() {

    /**
     * Null outside the view's lifetime; every binding!! use in this class throws if called then.
     */
    var binding: FragmentNewsDetailBinding? = null

    var actionMode: ActionMode? = null

    @Inject
    lateinit var newsDetailViewModelFactory: NewsDetailViewModelFactory

    val navArgs: NewsDetailFragmentArgs by navArgs()

    val accountViewModel: AccountViewModel by activityViewModels()

    val newsDetailViewModel: NewsDetailViewModel by viewModels(
        factoryProducer = NewsDetailViewModelFactoryProvider(this)
    )

    val onClickHandler = ToolbarClickListener(this, 5)

    /**
     * Sets the progress bar and the content container to opposite visibility, so exactly one of
     * them is shown at a time.
     */
    fun setLoadingState(isLoading: Boolean) {
        val fragment = this
        run {
            with(fragment.binding!!) {
                progressBar.isVisible = isLoading
            }
            with(fragment.binding!!) {
                dataContainer.isVisible = !isLoading
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding = FragmentNewsDetailBinding.inflate(inflater, container, false)
        binding = dataBinding
        return dataBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops holding the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding!!.toolbar.setNavigationOnClickListener(FragmentClickListener(0, this))

        val descriptionTextView = binding!!.tvNewsDesc

        // The long-press listener and setTextIsSelectable together let the user select and act on
        // the description text.
        descriptionTextView.setOnLongClickListener(ActionModeLongClickListener(this, 2))

        descriptionTextView.setTextIsSelectable(true)

        // Both observers run in viewLifecycleOwner's scope, so they are cancelled together with
        // the view.
        viewLifecycleOwner.lifecycleScope.launch {
            val loadObserver = LifecycleLoadObserver(
                this@NewsDetailFragment,
                Lifecycle.State.STARTED,
                this@NewsDetailFragment
            )

            loadObserver.invoke()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            val uiObserver = LifecycleUiStateObserver(
                this@NewsDetailFragment,
                Lifecycle.State.STARTED,
                this@NewsDetailFragment
            )

            uiObserver.invoke()
        }
    }

}
