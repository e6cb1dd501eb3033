/*
 * Empty final class with no fields, constructors or methods declared.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.detail;

public final class ParentDetailFragmentFactory {
}
