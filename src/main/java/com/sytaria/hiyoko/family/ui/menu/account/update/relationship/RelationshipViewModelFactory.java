/*
 * Empty interface; the injected provider's result is cast to it before being stored on the
 * fragment.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.relationship;

public interface RelationshipViewModelFactory {
}
