/*
 * Selection callback that copies the view model's checkedKids list, adds the kid for mode 0 or
 * removes its first match for any other mode, stores the copy back and logs tap_kid.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

class KidSelectionHandler(private val fragment: PunchFragment, private val mode: Int) :
  (KidWithKidIconAndSchool) -> Unit {

  override fun invoke(kid: KidWithKidIconAndSchool) {
    when (mode) {
      0 -> {
        val newKids = fragment.punchViewModel.checkedKids.value.toMutableList()
        // No presence check is made, so adding the same kid twice leaves a duplicate.
        newKids.add(kid)
        fragment.punchViewModel.checkedKids.value = newKids

        fragment.analytics.logEvent("tap_kid", mapOf())
      }
      else -> {
        val newKids = fragment.punchViewModel.checkedKids.value.toMutableList()
        newKids.remove(kid)
        fragment.punchViewModel.checkedKids.value = newKids

        fragment.analytics.logEvent("tap_kid", mapOf())
      }
    }
  }
}
