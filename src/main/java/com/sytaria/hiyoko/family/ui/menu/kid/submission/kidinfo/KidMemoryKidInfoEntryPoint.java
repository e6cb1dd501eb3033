/*
 * Empty marker type that the kid-info fragment base casts its component to before it reads the
 * analytics reporter.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo;

public interface KidMemoryKidInfoEntryPoint {

}
