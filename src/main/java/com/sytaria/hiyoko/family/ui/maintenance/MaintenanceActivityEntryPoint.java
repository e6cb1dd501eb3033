package com.sytaria.hiyoko.family.ui.maintenance;

/**
 * Injector of the maintenance activity.
 */
public interface MaintenanceActivityEntryPoint {
    void injectMaintenanceActivity(MaintenanceActivity maintenanceActivity);
}
