/*
 * Method-less interface; the punch fragment's injection casts its provided factory to this type.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch;

public interface PunchViewModelFactory {
}
