/*
 * Shows a list of kids for choosing one, wiring the toolbar and next button to
 * KidSelectionClickListener and sending list item clicks to KidSelectionViewModel. Once the view
 * exists, four coroutines each collect view-model flows while the view is at least STARTED: the
 * kid list, merged error effects, the enabled-kids and setting-status pair that switches which
 * texts and button show, and a logout flag. Fragment results from the save and reset screens
 * appear as snackbars. The binding exists only from onCreateView to onDestroyView, so every
 * binding!! read must fall between them.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytaria.hiyoko.family.databinding.FragmentKidSelectionBinding
import com.sytaria.hiyoko.family.ui.base.BaseFragment
import com.sytaria.hiyoko.family.ui.base.UnitAction
import com.sytaria.hiyoko.family.ui.common.kidselection.KidSelectionAdapter
import com.sytaria.hiyoko.family.ui.common.kidselection.KidSelectionViewModel
import com.sytaria.hiyoko.family.ui.common.kidselection.KidSelectionViewModelFactory
import com.sytaria.hiyoko.family.ui.common.kidselection.provideFactory
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenReporter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KidSelectionFragment : HiltKidSelectionFragment() {

    @Inject
    lateinit var kidSelectionViewModelFactory: KidSelectionViewModelFactory

    /**
     * Built from the injected factory and the nav arguments, so first access must come after
     * injection and with arguments present; KidSelectionClickListener reads it through the
     * fragment.
     */
    val kidSelectionViewModel: KidSelectionViewModel by viewModels {
        KidSelectionViewModel.provideFactory(
            kidSelectionViewModelFactory, navArgs.isAllFamilyRequired,
            navArgs.isShowAttendanceEnableKids
        )
    }

    /**
     * Scoped to the activity, so other fragments of the same activity that ask for
     * AccountViewModel get this same instance.
     */
    private val accountViewModel: AccountViewModel by activityViewModels()

    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var rvAdapter: KidSelectionAdapter

    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    private val navArgs: KidSelectionFragmentArgs by navArgs()

    /**
     * Lazy, so the reporter is built on first use, after injection has set analyticsReporter.
     */
    private val screenReporter by lazy { ScreenReporter(analyticsReporter) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentKidSelectionBinding.inflate(inflater, container, false)
        // Stored so onViewCreated, its collectors and the result listeners can reach the views
        // later.
        this.binding = binding
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding!!) {
        toolbar.title = navArgs.toolbarTitle
        tvDescSelectKidCombookSetting.text = navArgs.commBookSettingsMessage
        // Action 0 closes the screen; action 1 on btnNext navigates only if the view model holds
        // an error state.
        toolbar.setNavigationOnClickListener(KidSelectionClickListener(this@KidSelectionFragment, 0))
        btnNext.setOnClickListener(
            KidSelectionClickListener(
                this@KidSelectionFragment,
                1
            )
        )
        rvAdapter =
            KidSelectionAdapter { kid -> kidSelectionViewModel.onItemClicked(kid) }
        rvKids.adapter = rvAdapter
        //レイアウトマネージャを設定(ここで縦方向の標準リストになるよう指定)
        rvKids.layoutManager = LinearLayoutManager(rvKids.context)
        // KidRepositoryEntryの変化を監視
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and started afresh when it
            // returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                kidSelectionViewModel.kidRepositoryEntry.collect { list ->
                    if (list != null) {
                        // submitList with the same list instance does nothing, so
                        // notifyDataSetChanged forces every row to redraw; null lists are skipped
                        // and the old rows stay.
                        rvAdapter.submitList(list)
                        rvAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        // エラーを監視して処理する
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                // Account effects come from a channel, so each one reaches a single collector;
                // collectLatest cancels an unfinished handleError when a newer effect arrives, and
                // performLogout is handed to it as the logout action.
                merge(
                    accountViewModel.effectChannel.receiveAsFlow(),
                    kidSelectionViewModel.eventFlow
                )
                    .collectLatest { effect ->
                        handleError(
                            context,
                            binding!!.root,
                            effect,
                            accountViewModel::performLogout
                        )
                    }
            }
        }

        // 設定状況に応じて表示を切り替える
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                // combine emits only after both flows have emitted once, then again on each new
                // value from either, so the visibility below is untouched until both have arrived.
                combine(kidSelectionViewModel.observeLocalEnableKids(),kidSelectionViewModel.observeSettingStatusForAllKids()){
                        a,b -> Pair(a,b)
                }.collect { (kids, status)->
                    when (status) {
                        true -> {
                            binding!!.btnNext.visibility = View.VISIBLE
                            binding!!.tvDescSelectKidCombookSetting.visibility = View.GONE
                            binding!!.tvDescSelectKid.visibility = View.VISIBLE
                            binding!!.tvNoSettingItem.visibility = View.GONE
                        }

                        else -> {
                            binding!!.btnNext.visibility = View.GONE
                            binding!!.tvDescSelectKidCombookSetting.visibility = View.VISIBLE
                            binding!!.tvDescSelectKid.visibility = View.GONE
                            // Null isAttendanceManagementTarget counts as false, and an empty kids
                            // list makes any false, so for example status false with no kids shows
                            // tvNoSettingItem.
                            if(!kids.any { kid ->
                                    kid.isAttendanceManagementTarget == true
                                }) {
                                binding!!.tvNoSettingItem.visibility = View.VISIBLE
                            }else {
                                binding!!.tvNoSettingItem.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

        // ログアウト要求を監視
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                kidSelectionViewModel.isLogoutEndFlag.collect { isLogoutEndFlag ->
                    if (isLogoutEndFlag == true) {
                        accountViewModel.performLogout()
                        // The flag is cleared right after logout so a later collection of the same
                        // true value does not call performLogout again.
                        kidSelectionViewModel.setIsLogoutEndFlag(false)
                    }
                }
            }
        }

        // 処理完了時メッセージを表示
        setFragmentResultListener(
            "REQUEST_KEY_COMMBOOK_INITIAL_SETTING_SAVE_DATA"
        )  { requestKey, bundle ->
            if (requestKey == "REQUEST_KEY_COMMBOOK_INITIAL_SETTING_SAVE_DATA") {
                showSnackBar(
                    binding!!.root,
                    bundle.getString("KEY_MESSAGE_COMMBOOK_INITIAL_SETTING_SAVE_DATA", ""),
                    UnitAction.NOOP_SECOND,
                    null
                )
            }
        }

        // リセット実行時処理完了時メッセージを表示
        setFragmentResultListener(
            "REQUEST_KEY_COMMBOOK_INITIAL_SETTING_RESET_DATA"
        )  { requestKey, bundle ->
            if (requestKey == "REQUEST_KEY_COMMBOOK_INITIAL_SETTING_RESET_DATA") {
                showSnackBar(
                    binding!!.root,
                    bundle.getString("KEY_MESSAGE_COMMBOOK_INITIAL_SETTING_RESET_DATA", ""),
                    UnitAction.NOOP_SECOND,
                    null
                )
            }
        }

        // Runs on every onViewCreated, so a view rebuilt when returning from the back stack
        // reports the screen again.
        screenReporter.reportScreen("combook_initial_setting_kid_list")

    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed views; coroutines on
        // viewLifecycleOwner are cancelled with the view, so their binding!! reads stop here.
        binding = null
        super.onDestroyView()
    }

    var binding: FragmentKidSelectionBinding? = null
}
