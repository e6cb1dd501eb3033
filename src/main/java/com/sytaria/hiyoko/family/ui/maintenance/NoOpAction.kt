/*
 * Supplies an empty lambda for callbacks that must do nothing.
 */
package com.sytaria.hiyoko.family.ui.maintenance

internal object NoOpAction {
  val NO_OP: () -> Unit = {}
}
