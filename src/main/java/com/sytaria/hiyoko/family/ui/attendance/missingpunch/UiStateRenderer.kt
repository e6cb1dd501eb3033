/*
 * Renders each MissingAttendanceUiState onto the fragment's progress bar, empty message, list and
 * footer adapter. Loading and Error also decide whether the footer allows applying. Error sends
 * its messages either to an error dialog or to the fragment's error handler along with a logout
 * callback. Every branch reads binding with !!, so states must arrive only while the view exists.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import android.view.View
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.util.NetworkErrorUtils.toErrorMessage
import com.sytaria.hiyoko.family.ext.navigateSafely
import kotlinx.coroutines.flow.FlowCollector

/**
 * 忘打刻ロードデータを画面に反映
 */
internal class UiStateRenderer(
    private  val fragment: MissingPunchFragment
) : FlowCollector<MissingAttendanceUiState> {
    override suspend fun emit(value: MissingAttendanceUiState) {
        when (value) {
            is MissingAttendanceUiState.Loading -> {
                fragment.binding!!.progressBar.visibility = View.VISIBLE
                // Hides the empty message but leaves the list's visibility as it was.
                fragment.binding!!.tvEmpty.visibility = View.GONE
                // ローディング中は申請不可
                fragment.footerAdapter.submitList(listOf(MissingPunchFooterUiState.Disable.INSTANCE))
            }
            is MissingAttendanceUiState.Error -> {
                fragment.binding!!.progressBar.visibility = View.GONE
                // エラー時は、登録可能な場合に申請可能にする
                fragment.footerAdapter.submitList(
                    listOf(
                        if (fragment.viewModel.familiesFlow.value) MissingPunchFooterUiState.Available.INSTANCE
                        else MissingPunchFooterUiState.Disable.INSTANCE
                    )
                )
                // An Error with an empty list only updates the progress bar and footer. In dialog
                // mode only the first error is shown, turned into text with the root view's
                // context; otherwise the whole list goes to handleError.
                if (value.errorList.isNotEmpty()) {
                    if (value.shouldShowOnDialog) {
                        fragment.findNavController().navigateSafely(ErrorDialogAction(
                            value.errorList.first().toErrorMessage(
                                fragment.binding!!.root.context
                            )
                        ))
                    } else {
                        fragment.handleError(
                            fragment.context,
                            fragment.binding!!.root,
                            value.errorList,
                            LogoutAction(fragment.accountViewModel)
                        )
                    }
                }
            }
            is MissingAttendanceUiState.Empty -> fragment.binding!!.progressBar.visibility = View.GONE
            is MissingAttendanceUiState.Success -> {
                // Only Success toggles tvEmpty and recyclerView; Empty hides the progress bar and
                // leaves both unchanged, along with the footer.
                fragment.binding!!.progressBar.visibility = View.GONE
                // データ件数でUI表示を切り替え
                if (value.data.isEmpty()) {
                    fragment.binding!!.tvEmpty.visibility = View.VISIBLE
                    fragment.binding!!.recyclerView.visibility = View.GONE
                } else {
                    fragment.binding!!.tvEmpty.visibility = View.GONE
                    fragment.binding!!.recyclerView.visibility = View.VISIBLE
                }
            }
        }
    }
}
