/*
 * Interface with no members; the injected phone view-model factory is cast to this type.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber;

public interface PhoneNumberUpdateCallback {
}
