/*
 * Gives fragments shared error handling and teardown. handleError ignores an empty list and
 * otherwise picks one branch in a fixed order: session expiry shows a toast and runs a callback;
 * maintenance opens MaintenanceActivity in a cleared task; auth failure runs a callback; anything
 * else goes to showSnackBar, which anchors the bar above a visible bottom navigation.
 * cancelWorkAndNavigate cancels named work and notifications, then navigates and finishes the host
 * activity.
 */
package com.sytaria.hiyoko.family.ui.base

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.snackbar.Snackbar
import com.sytaria.hiyoko.family.MainApplication
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.maintenance.MaintenanceActivity
import com.sytaria.hiyoko.family.util.NetworkErrorUtils.toErrorMessage
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import kotlinx.coroutines.launch

/**
 * エラー処理などをするBaseFragment
 */
open class BaseFragment : Fragment() {
    /**
     * Recomputed on each access and null while the fragment has no activity; in that case no work
     * is cancelled.
     */
    private val workManagerInstance: WorkManagerImpl?
        get() = activity?.applicationContext?.let { WorkManagerImpl.getInstance(it.applicationContext) }

    /**
     * ワーカーと通知をキャンセルして画面遷移し、アクティビティをfinishする
     */
    fun cancelWorkAndNavigate(navDirections: NavDirections) {
        // Without an activity nothing happens at all: no cancellation and no navigation.
        val activity = activity ?: return
        workManagerInstance?.let {
            it.cancelUniqueWork("fcm_token_upload_worker")
            it.cancelUniqueWork("refresh_token_work")
            it.cancelUniqueWork("clear_letter_data_from_db_work")
            it.cancelUniqueWork("clear_cache_work")
        }
        // Clears every notification this app has posted, not only those tied to the cancelled
        // work.
        NotificationManagerCompat.from(activity.applicationContext).cancelAll()
        findNavController().navigateSafely(navDirections)
        // Finishing after navigating keeps the current activity from remaining behind the new
        // destination.
        activity.finish()
    }

    /**
     * エラー処理を行う関数
     */
    fun handleError(
        context: Context?,
        view: View,
        errorList: List<AppError>,
        onSessionExpired: (() -> Unit)? = null,
        onAuthFailure: (() -> Unit)? = null,
        errorMessage: String? = null,
        snackBarAction: () -> Unit = {},
        snackBarActionString: CharSequence? = null,
    ) {
        // contextが無ければreturn
        context ?: return

        // The first error only supplies the toast or snackbar text, while the branch is chosen by
        // scanning the whole list. For example, [generic, sessionExpired] takes the session branch
        // but toasts the generic error's message.
        errorList.firstOrNull()?.let {
            // Order is priority: a list holding both session-expiry and maintenance errors only
            // takes the session branch.
            when {
                // セッション切れ
                NetworkErrors.containsSessionExpired(errorList) -> {
                    Toast.makeText(
                        context,
                        it.toErrorMessage(context),
                        Toast.LENGTH_SHORT,
                    ).show()
                    onSessionExpired?.invoke()
                }

                // メンテナンス
                NetworkErrors.containsMaintenanceError(errorList) -> {
                    // Skipped if the fragment is detached; the launch is tied to the fragment's
                    // lifecycleScope.
                    activity?.let { act ->
                        lifecycleScope.launch {
                            val mainApplication = act.applicationContext as MainApplication
                            // メンテナンス画面が未表示の場合のみ遷移
                            if (!mainApplication.isMaintenanceShown) {
                                val i = Intent(act, MaintenanceActivity::class.java)
                                // NEW_TASK with CLEAR_TASK empties the existing task so
                                // MaintenanceActivity starts alone, and the current activity is
                                // finished too.
                                i.flags = (
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    )
                                startActivity(i)
                                act.finish()
                            }
                        }
                    }
                }

                // 認証エラー
                NetworkErrors.containsAuthFailure(errorList) -> {
                    // With no callback, an auth failure shows nothing.
                    onAuthFailure?.invoke()
                }

                // その他
                else -> {
                    // A caller-supplied errorMessage overrides the first error's own message.
                    showSnackBar(
                        view = view,
                        message = errorMessage ?: it.toErrorMessage(context),
                        action = snackBarAction,
                        actionStr = snackBarActionString,
                    )
                }
            }
        }
    }

    /**
     * Snackbar表示用
     */
    @Suppress("RestrictedApi")
    fun showSnackBar(
        view: View,
        message: String?,
        action: () -> Unit,
        actionStr: CharSequence?,
    ) {
        // スナックバーの生成
        val snackbar =
            Snackbar.make(
                view,
                message ?: getString(R.string.error_unknown_error_message),
                Snackbar.LENGTH_LONG,
            )

        // Snackbarの表示位置調整
        (activity as? MainActivity)?.let { mainActivity ->
            // BottomNavigationが表示されていないなら調整しない
            if (mainActivity
                    .findViewById<View?>(R.id.bottomNavigationView)
                    ?.visibility == View.VISIBLE
            ) {
                // If the guide view is missing, the snackbar keeps its default position.
                mainActivity.findViewById<View>(R.id.snackbarPositioningGuide)?.let { snackAnchor ->
                    // The snackbar stays above the guide, and so above the bottom navigation.
                    snackbar.anchorView = snackAnchor
                }
            }
        }

        // ボタンを配置する処理
        if (actionStr == null) {
            // With no label given, the button still appears, showing the platform OK text; with
            // the default empty action, tapping it only dismisses the bar.
            snackbar.setAction(
                snackbar.context.getText(android.R.string.ok),
                View.OnClickListener { action() },
            )
        } else {
            snackbar.setAction(
                actionStr,
                View.OnClickListener { action() },
            )
        }
        // Lets messages wrap up to three lines; nothing changes if the text view is not found.
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            ?.maxLines = 3

        // Snackbar表示
        snackbar.show()
    }
}
