/*
 * Empty final class that declares no fields or methods.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch;

public final class PunchFragmentArgsKt {
}
