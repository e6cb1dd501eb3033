/*
 * An empty final class in the absence package, distinct from the presence package's view holder of
 * the same name.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence;

public final class ItemClickListener {
}
