/*
 * Empty interface that the withdrawal fragment base casts its component to.
 */
package com.sytaria.hiyoko.family.ui.menu.account;

public interface WithdrawalFragmentEntryPoint {
}
