/*
 * Interface with no members; injectIfNecessary casts the generated component to it, then to
 * FamilyComponentImpl.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.email;

public interface UpdateUserEmailFragmentComponent {
}
