/*
 * Absence communication book screen: seven adapters are joined in a fixed order into one
 * RecyclerView, and their callbacks push the user's edits into AbsenceCombookViewModel. onCreate
 * registers four fragment result listeners, numbered 0 to 3, before any view exists. onViewCreated
 * builds the adapters, wires swipe-to-refresh and starts collectors tied to the view lifecycle.
 * The view model's uiState drives the progress bar, the refresh indicator, the comment list and
 * the error display, while logout states come from the activity-shared AccountViewModel. binding
 * is non-null only between onCreateView and onDestroyView.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytaria.hiyoko.family.databinding.FragmentAbsenceCombookBinding
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.family.ui.communicationbook.CommBookFragmentDirections
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.shared.util.ScreenTracker
import com.sytaria.hiyoko.family.ui.base.BaseFragment
import com.sytaria.hiyoko.family.ui.base.SnackBarType
import com.sytaria.hiyoko.family.ui.communicationbook.CombookItemAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.AttendanceAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.BooleanValueAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.CombookAction
import com.sytaria.hiyoko.family.ui.communicationbook.home.CombookActionButtonsAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.DateRangeAdapter
import com.sytaria.hiyoko.family.ui.communicationbook.home.SingleSelectAdapter
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.vo.combook.Infection
import com.sytaria.hiyoko.family.ui.vo.combook.Reason
import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

// -------------------------------------------------------------------------------------------------
// 欠席連絡帳 画面のフラグメント
// -------------------------------------------------------------------------------------------------

/**
 * 欠席連絡帳 画面のフラグメント
 */
@AndroidEntryPoint
class AbsenceCombookFragment : HiltAbsenceCombookFragment() {

    /**
     * These helpers take the fragment explicitly so that code outside the class can call them.
     * showErrors and showMessage do nothing while no activity is attached, and they anchor the
     * snackbar on the activity's content view. showErrors passes logout and token refresh as
     * callbacks.
     */
    companion object {
        // 欠席連絡の提出結果を受け取るリクエストキー
        const val REQUEST_KEY_SUBMIT_ABSENCE = "REQUEST_KEY_SUBMIT_ABSENCE"

        // ViewModel を取得する
        internal fun getViewModel(fragment: AbsenceCombookFragment): AbsenceCombookViewModel = fragment.viewModel

        // エラーメッセージを表示する
        internal fun showErrors(fragment: AbsenceCombookFragment, errorList: List<AppError>) {
            // Activity が取得できる場合
            fragment.activity?.let { activity ->
                fragment.handleError(
                    fragment.context,
                    activity.findViewById<View>(android.R.id.content)!!,
                    errorList,
                    fragment.accountViewModel::performLogout,
                    fragment.accountViewModel::refreshAccessToken
                )
            }
        }

        // メッセージを表示する
        internal fun showMessage(fragment: AbsenceCombookFragment, text: String) {
            // Activity が取得できる場合
            fragment.activity?.let { activity ->
                fragment.showSnackBar(activity.findViewById<View>(android.R.id.content)!!, text, SnackBarType.NORMAL, null)
            }
        }
    }

    // バインディングオブジェクト
    internal var binding: FragmentAbsenceCombookBinding? = null

    // 欠席連絡帳の ViewModel
    internal val viewModel by viewModels<AbsenceCombookViewModel>()

    // Recycler View 関連
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * These are lateinit and assigned only in onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException. They are recreated with each new view.
     */
    internal lateinit var attendanceAdapter: AttendanceAdapter
    internal lateinit var absenceMultipleDaysAdapter: BooleanValueAdapter
    internal lateinit var absencePeriodAdapter: DateRangeAdapter
    internal lateinit var absenceReasonAdapter: SingleSelectAdapter
    internal lateinit var infectionAdapter: SingleSelectAdapter
    internal lateinit var commentAdapter: CombookItemAdapter
    internal lateinit var buttonsAdapter: CombookActionButtonsAdapter

    // アカウント操作 ViewModel（Activity と共有）
    internal val accountViewModel by activityViewModels<AccountViewModel>()

    /**
     * Hilt fills this field when the fragment attaches, so it cannot be read during construction.
     */
    @Inject
    lateinit var analyticsReporter: AnalyticsReporter

    // ========================================
    // Fragment 共通処理
    // ========================================

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listeners are registered in onCreate rather than with the view, so results are
        // received across view recreation. The number passed to each listener selects its branch.
        // Registering the same key again replaces the earlier listener.
        super.onCreate(savedInstanceState)
        // 連絡帳下書きの Fragment Result を購読する
        setFragmentResultListener(
            "REQUEST_KEY_ABSENCE_COMBOOK_DRAFT",
            AbsenceCombookResultListener(this, 0)
        )
        // 提出の結果を受け取る (Fragment Result)
        setFragmentResultListener(
            REQUEST_KEY_SUBMIT_ABSENCE,
            AbsenceCombookResultListener(this, 1)
        )
        // 写真選択の結果を受け取る (Fragment Result)
        setFragmentResultListener(
            "REQUEST_KEY_PHOTO_SELECTED",
            AbsenceCombookResultListener(this, 2)
        )
        // 編集中の連絡帳の再取得要求を受け取る (Fragment Result)
        setFragmentResultListener(
            "REQUEST_KEY_REFRESH_COMBOOK_IN_EDIT",
            AbsenceCombookResultListener(this, 3)
        )
    }

    // Fragment の View を定義する
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentAbsenceCombookBinding.inflate(inflater, container, false).also { binding = it }.root

    // ViewBinding を破棄する
    override fun onDestroyView() {
        // binding is cleared before super returns, so collectors that are still running see null
        // and skip through `binding ?: return@collect`.
        binding = null
        super.onDestroyView()
    }

    // Fragment のセットアップ
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Recycler View のアダプタを作成する
        attendanceAdapter = AttendanceAdapter { absence ->
            // 出欠種別の切り替えを連絡帳ホームへ通知する
            setFragmentResult(
                "REQUEST_KEY_SWITCH_ATTENDANCE",
                bundleOf("BUNDLE_KEY_IS_PRESENCE" to !absence)
            )
        }
        // Each input adapter forwards the user's choice directly to the same viewModels() instance
        // that getViewModel returns.
        absenceMultipleDaysAdapter = BooleanValueAdapter { isMultipleDays ->
            getViewModel(this).setMultipleDays(isMultipleDays)
        }
        absencePeriodAdapter = DateRangeAdapter(childFragmentManager) { (from, to) ->
            getViewModel(this).setPeriod(from, to)
        }
        // The labels and the lookup by position both use Reason.values() in declaration order, so
        // position 2 maps back to Reason.values()[2]. Reordering the enum changes both sides
        // together.
        absenceReasonAdapter = SingleSelectAdapter(
            Reason.values().map { getString(it.labelResId) }.toTypedArray()
        ) { position ->
            getViewModel(this).setReason(Reason.values()[position])
        }
        // This uses the same position-to-enum mapping as the reason list, here over
        // Infection.values().
        infectionAdapter = SingleSelectAdapter(
            Infection.values().map { getString(it.labelResId) }.toTypedArray()
        ) { position ->
            getViewModel(this).setInfection(Infection.values()[position])
        }
        commentAdapter = CombookItemAdapter({ AbsenceCombookLambda(this, 5)(it) })
        // DRAFT saves directly, SUBMIT is delegated, and every other action is ignored.
        buttonsAdapter = CombookActionButtonsAdapter({ action ->
            when (action) {
                CombookAction.DRAFT -> getViewModel(this).saveDraft()
                CombookAction.SUBMIT -> AbsenceCombookLambda(this, 6)(action)
                else -> Unit
            }
        }, false)
        // Recycler View に Concat Adapter をセットする
        concatAdapter = ConcatAdapter(
            attendanceAdapter,
            absenceMultipleDaysAdapter,
            absencePeriodAdapter,
            absenceReasonAdapter,
            infectionAdapter,
            commentAdapter,
            buttonsAdapter
        )
        // A vertical LinearLayoutManager stacks the concatenated sections in the order they were
        // passed to ConcatAdapter.
        with(binding!!.rvAbsenceCombook) {
            this.adapter = concatAdapter
            this.layoutManager = LinearLayoutManager(context)
        }
        // 最新の連絡帳の取得（SwipeRefreshLayout）
        binding!!.swipeRefresh.setOnRefreshListener {
            // A refresh requests the latest combook and shows loading. The refresh indicator is
            // cleared only when a Success or Error state arrives.
            getViewModel(this).run {
                getLatestAbsenceCombook()
                showLoading()
            }
        }
        // ViewModel を購読する
        viewLifecycleOwner.lifecycleScope.launch { LaunchLifecycleCollectors(this@AbsenceCombookFragment)() }
        // repeatOnLifecycle cancels both collectors when the view leaves RESUMED and restarts them
        // each time it resumes.
        viewLifecycleOwner.lifecycleScope.launch {
            // RESUMED の間だけ購読する
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // アカウント関連の処理
                launch { collectAbsenceAccount(this@AbsenceCombookFragment) }
                // This collect runs alongside the account coroutine launched above, as a child of
                // the same lifecycle block.
                getViewModel(this@AbsenceCombookFragment).uiState.collect { uiState ->
                    val currentBinding = binding ?: return@collect
                    // The progress bar is visible only for Loading. Both Success and Error stop
                    // the swipe indicator.
                    currentBinding.progressBar.isVisible = uiState is AbsenceCombookUiState.Loading
                    when (uiState) {
                        AbsenceCombookUiState.Loading -> Unit
                        is AbsenceCombookUiState.Success -> {
                            currentBinding.swipeRefresh.isRefreshing = false
                            // The mapper produces a single comment item, substituting an empty
                            // string when the comment is null.
                            commentAdapter.submitList(
                                AbsenceCombookRvItemMapper.map(uiState.data, requireContext())
                            )
                        }
                        is AbsenceCombookUiState.Error -> {
                            currentBinding.swipeRefresh.isRefreshing = false
                            showErrors(this@AbsenceCombookFragment, uiState.errorList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Neither lazy is evaluated until its value is first read, so nothing in it runs during
     * construction.
     */
    internal val lazyCallback = lazy(AnalyticsLoggerInitializer(this))
    internal val absenceCombookViewModel = lazy { viewModel }

    /**
     * This is called from collectAbsenceAccount. Through binding?. it updates nothing after the
     * view is destroyed, it shows the progress bar only while logout is Loading, and on Success it
     * navigates to the launcher.
     */
    internal fun handleLogoutUiState(uiState: LogoutUiState) {
        binding?.progressBar?.isVisible = uiState is LogoutUiState.LogoutResult.Loading
        if (uiState is LogoutUiState.LogoutResult.Success) cancelWorkAndNavigate(CommBookFragmentDirections.actionToLauncher())
    }
}

/** The fragment's result listeners (0 draft to edit, 1 submit, 2 comment, 3 refresh). */
internal typealias AbsenceCombookResultListener = FragmentResultHandler
