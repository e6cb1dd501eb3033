/*
 * Declares nothing: an empty final class with no fields or methods.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home;

public final class CombookPhotoCompanion {

}
