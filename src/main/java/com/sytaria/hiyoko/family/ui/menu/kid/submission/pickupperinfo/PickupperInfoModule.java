/*
 * Empty class with no members, annotations or methods shown here.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo;

public final class PickupperInfoModule {
}
