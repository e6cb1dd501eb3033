/*
 * The injector casts the provided timeline view model factory to this type, which declares no
 * methods.
 */
package com.sytaria.hiyoko.family.ui.timeline;

public interface TimelineViewModelFactory {
}
