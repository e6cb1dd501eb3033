/*
 * Interface with no members; injectIfNecessary casts the generated component to it before casting
 * to FamilyComponentImpl.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name;

public interface UpdateUserNameFragmentComponent {
}
