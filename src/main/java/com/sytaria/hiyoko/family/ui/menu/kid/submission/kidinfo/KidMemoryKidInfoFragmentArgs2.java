/*
 * Empty final class that declares no fields or methods.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo;

public final class KidMemoryKidInfoFragmentArgs2 {
}
