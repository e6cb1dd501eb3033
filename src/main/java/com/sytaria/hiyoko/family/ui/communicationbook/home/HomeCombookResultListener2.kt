/*
 * Routes fragment results for the communication book home, choosing a branch first by the
 * listenerType fixed at construction and then by request key, so a key that does not belong to the
 * instance's branch is silently ignored. Type 0 moves the pager to the presence or absence draft
 * page and then asks that draft for content through sendResultBundle. Type 1 reloads combooks in
 * the view model's scope only when a kid is selected. Any other type opens the image dialog for a
 * photo URL array.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.sytaria.hiyoko.family.ActionGlobalImageDialog
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.family.ui.communicationbook.CommBookFragmentDirections
import kotlinx.coroutines.launch

// -------------------------------------------------------------------------------------------------
// Fragment Result リスナー
// -------------------------------------------------------------------------------------------------

/**
 * listenerType により処理するリクエストを切り替える
 * 0: 出欠種別の切り替え, 1: 連絡帳の再取得, それ以外: 選択した写真の表示
 */
class HomeCombookResultListener2(
    private val fragment: HomeCombookFragment,
    private val listenerType: Int
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // One instance serves only one branch; for example, an instance built with 1 ignores
        // REQUEST_KEY_SWITCH_ATTENDANCE even if it receives it.
        when (listenerType) {
            0 -> when (requestKey) {
                // 選択した出欠種別に応じた連絡帳下書きを表示する
                "REQUEST_KEY_SWITCH_ATTENDANCE" -> {
                    // A bundle without the flag defaults to true, so it shows the presence draft.
                    val isPresence = bundle.getBoolean("BUNDLE_KEY_IS_PRESENCE", true)
                    if (isPresence) {
                        // The page index is the enum ordinal, so the pager's page order must match
                        // the declaration order of HomeCombookPage. binding!! requires the view to
                        // exist when this result arrives.
                        fragment.binding!!.pager.currentItem = HomeCombookPage.PRESENCE_DRAFT.ordinal
                        // The page is switched before the draft request is sent, so the target
                        // page is already current when it receives the request.
                        fragment.sendResultBundle(
                            "REQUEST_KEY_PRESENCE_COMBOOK_DRAFT",
                            -1L,
                            EmptyMessage.NONE
                        )
                    } else {
                        fragment.binding!!.pager.currentItem = HomeCombookPage.ABSENCE_DRAFT.ordinal
                        fragment.sendResultBundle(
                            "REQUEST_KEY_ABSENCE_COMBOOK_DRAFT",
                            -1L,
                            EmptyMessage.NONE
                        )
                    }
                }
            }

            1 -> when (requestKey) {
                // 子どもが選択されている場合のみ連絡帳を再取得する
                "REQUEST_KEY_REFRESH_COMBOOK" -> if (fragment.kidViewModel.selectedKid.value != null) {
                    val viewModel = fragment.homeCombookViewModel
                    // The reload runs in viewModelScope on the view model's dispatcher, so it
                    // continues after the fragment's view is gone and is cancelled only with the
                    // view model.
                    viewModel.viewModelScope.launch(viewModel.dispatcher) {
                        viewModel.loadCombooks(true)
                    }
                }
            }

            else -> when (requestKey) {
                // 選択した写真を表示する
                "REQUEST_KEY_SHOW_SELECTED_PHOTO" -> {
                    // If the array is missing, nothing happens; a missing index falls back to the
                    // first photo.
                    val photoUrls = bundle.getStringArray("BUNDLE_KEY_PHOTO_URLS")
                    val photoIndex = bundle.getInt("BUNDLE_KEY_PHOTO_INDEX", 0)
                    if (photoUrls != null) {
                        fragment.findNavController().navigateSafely(
                            ActionGlobalImageDialog(photoIndex, true, photoUrls)
                        )
                    }
                }
            }
        }
    }
}
