/*
 * Interface with no methods; the injectable fragment fills its field from the family component's
 * provider.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo;

public interface ParentInfoViewModelFactory {
}
