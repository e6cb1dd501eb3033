/*
 * Holds optional arguments for switching bottom tabs. CombookArgs bundle a timeline event type,
 * its detail and the selected ids for the comm book tab; MenuArgs flag completed account
 * registration or carry a deep link.
 */
package com.sytaria.hiyoko.family.ui

import android.net.Uri
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.timeline.TimelineDetail
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType

sealed class TabPageArgs {
  data class CombookArgs(
    val eventType: TimelineEventType,
    val detail: TimelineDetail,
    val ids: SelectedIds,
  ) : TabPageArgs()

  data class MenuArgs(
    val isAccountRegistrationCompleted: Boolean = false,
    val deepLink: Uri? = null,
  ) : TabPageArgs()
}
