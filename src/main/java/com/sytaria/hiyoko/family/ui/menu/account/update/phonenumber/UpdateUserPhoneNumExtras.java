/*
 * Final class that declares no fields, constructors or methods.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber;

public final class UpdateUserPhoneNumExtras {
}
