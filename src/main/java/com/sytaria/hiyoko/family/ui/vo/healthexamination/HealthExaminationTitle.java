/*
 * Five examination section titles, each holding a string resource id. The first four names match
 * HealthExaminationType, but CUSTOM_EXAMINATION differs from CUSTOM, so a name-based valueOf
 * conversion fails for that pair.
 */
package com.sytaria.hiyoko.family.ui.vo.healthexamination;

import com.sytaria.hiyoko.family.R;

public enum HealthExaminationTitle {
    BODY_MEASUREMENTS(R.string.title_body_measurements),
    GENERAL_EXAMINATIONS(R.string.title_general_examinations),
    DENTAL_EXAMINATIONS(R.string.title_dental_examinations),
    OTOLARYNGOLOGIC_EXAMINATIONS(R.string.title_otolaryngologic_examinations),
    CUSTOM_EXAMINATION(R.string.title_custom_examinations),
    ;


    public final int labelResId;

    HealthExaminationTitle(int labelResId) {
        this.labelResId = labelResId;
    }
}
