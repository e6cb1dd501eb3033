/*
 * Button handler that launches a punch submission on the view model's IO dispatcher and logs its
 * type: mode 0 submits ARRIVAL, any other mode LEAVE.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import android.view.View
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.attendance.PunchType
import kotlinx.coroutines.launch

class PunchTypeClickListener(private val fragment: PunchFragment, private val mode: Int) :
  View.OnClickListener {

  override fun onClick(v: View?) {
    when (mode) {
      0 -> {
        fragment.punchViewModel.viewModelScope.launch(
          context = fragment.punchViewModel.ioDispatcher,
          block = { PunchSubmitter2(fragment.punchViewModel, PunchType.ARRIVAL).invoke() })
        // Logged right after launching, without waiting for the submission or its result.
        fragment.analytics.logPunchType(PunchType.ARRIVAL)
      }
      else -> {
        fragment.punchViewModel.viewModelScope.launch(
          context = fragment.punchViewModel.ioDispatcher,
          block = { PunchSubmitter2(fragment.punchViewModel, PunchType.LEAVE).invoke() })
        fragment.analytics.logPunchType(PunchType.LEAVE)
      }
    }
  }
}
