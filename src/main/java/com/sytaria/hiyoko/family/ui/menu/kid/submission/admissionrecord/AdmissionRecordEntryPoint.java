/*
 * Declares no methods; HiltAdmissionRecordFragment casts its generated component to this type
 * before injecting.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord;

public interface AdmissionRecordEntryPoint {
}
