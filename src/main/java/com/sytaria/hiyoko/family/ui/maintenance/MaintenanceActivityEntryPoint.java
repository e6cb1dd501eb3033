package com.sytaria.hiyoko.family.ui.maintenance;

/**
 * Marker type for the maintenance activity's generated component.
 */
public interface MaintenanceActivityEntryPoint {
}
