/*
 * Inflates the container that hosts the presence combook's nested NavHostFragment and, once the
 * view exists, routes fragment results to and from it. Results sent by destinations inside the nav
 * host under three request keys go to PresenceCombookNavHostResultListener, which gets this
 * fragment and the index 0, 1 or 2. Draft results that arrive at this fragment are passed down
 * into the nav host. The inner NavHostFragment can only be found after inflation, so all wiring
 * happens in onViewCreated; if the lookup or cast fails, no listener is registered.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import com.sytaria.hiyoko.family.R

/**
 * 出席連絡帳内のナビゲーションを担うNavHostFragmentを持つFragment。
 */
class PresenceCombookNavHostFragment : HiltPresenceCombookNavHostFragment() {

    /**
     * The cast assumes the layout's root view is a FragmentContainerView; any other root throws
     * ClassCastException here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentContainerView = inflater.inflate(
        R.layout.fragment_nav_host_presence,
        container,
        false,
    ) as FragmentContainerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (childFragmentManager.findFragmentById(R.id.presenceCombookNavHost) as? NavHostFragment)
            ?.apply {
                // Inside apply, childFragmentManager and this belong to the NavHostFragment, so
                // these listeners catch results that its destination fragments set, tied to the
                // NavHostFragment's lifecycle.
                childFragmentManager.setFragmentResultListener(
                    "REQUEST_KEY_SWITCH_ATTENDANCE",
                    this,
                    PresenceCombookNavHostResultListener(this@PresenceCombookNavHostFragment, 0),
                )
                childFragmentManager.setFragmentResultListener(
                    "REQUEST_KEY_REFRESH_COMBOOK",
                    this,
                    PresenceCombookNavHostResultListener(this@PresenceCombookNavHostFragment, 1),
                )
                // 下書き保存の結果はNavHost配下のFragmentへ渡す
                this@PresenceCombookNavHostFragment.setFragmentResultListener("REQUEST_KEY_PRESENCE_COMBOOK_DRAFT") { requestKey, bundle ->
                    childFragmentManager.setFragmentResult(requestKey, bundle)
                }
                childFragmentManager.setFragmentResultListener(
                    "REQUEST_KEY_SHOW_SELECTED_PHOTO",
                    this,
                    PresenceCombookNavHostResultListener(this@PresenceCombookNavHostFragment, 2),
                )
            }
    }
}
