/*
 * Interface with no members; the injected name view-model factory is cast to this type.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name;

public interface NameUpdateCallback {
}
