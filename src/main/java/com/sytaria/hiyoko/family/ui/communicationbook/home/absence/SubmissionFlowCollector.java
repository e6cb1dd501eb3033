/*
 * An empty interface that declares no methods.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence;

public interface SubmissionFlowCollector {
}
