/*
 * Empty final class with no fields or methods.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.detail;

public final class ParentDetailFragmentArgsCompanion {
}
