/*
 * Navigates from the timeline to the terms and privacy agreement screen. It does nothing when the
 * action is found on neither the current destination nor the graph. It also skips navigation when
 * that screen is already showing, so repeated emissions never stack duplicate screens.
 */
package com.sytaria.hiyoko.family.ui.timeline

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R

fun NavigateToTermsAgreement(fragment: TimelineFragment) {
    val navController = fragment.findNavController()
    val action = R.id.action_timelineFragment_to_termsAndPrivacyAgreementFragment
    val args = Bundle()

    // 現在の画面にアクションが無ければグラフ側のアクションを探す
    val currentNode = navController.currentDestination
    val navAction = currentNode?.getAction(action) ?: navController.graph.getAction(action)
    if (navAction == null) {
        return
    }

    val isCurrentNode = navController.currentDestination?.id == navAction.destinationId
    if (isCurrentNode.not()) {
        navController.navigate(action, args, null)
    }
}
