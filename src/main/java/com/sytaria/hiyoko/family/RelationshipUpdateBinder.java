/*
 * Implements the relationship view model factory by storing the SwitchingProvider given to its
 * constructor.
 */
package com.sytaria.hiyoko.family;

public final class RelationshipUpdateBinder implements com.sytaria.hiyoko.family.ui.menu.account.update.relationship.RelationshipViewModelFactory {
  public final SwitchingProvider target;

  public RelationshipUpdateBinder(SwitchingProvider target) {
    this.target = target;
  }
}
