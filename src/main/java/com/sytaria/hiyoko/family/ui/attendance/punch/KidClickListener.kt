/*
 * Toggles a kid's selection: if the row was bound as selected it calls the holder's unselect
 * callback, otherwise its select callback.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import android.view.View
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

class KidClickListener(
  private val selected: Boolean,
  private val holder: KidPunchListAdapter.KidPunchViewHolder,
  private val kid: KidWithKidIconAndSchool,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    if (selected) holder.onKidUnselected(kid) else holder.onKidSelected(kid)
  }
}
