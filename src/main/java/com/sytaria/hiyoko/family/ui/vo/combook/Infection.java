/*
 * Twenty-nine infection choices, each holding the string resource id of its display label. The
 * constant names are what name() returns and what valueOf() accepts, so renaming one, CHICKE
 * included, changes that text, while the label shown to users lives only in resources.
 */
package com.sytaria.hiyoko.family.ui.vo.combook;

import com.sytaria.hiyoko.family.R;

public enum Infection {
    HAND_FOOT_MOUTH(R.string.value_hand_foot_and_mouth_disease),
    INFLUENZA(R.string.value_influenza),
    HEMOLYTIC(R.string.value_hemolytic),
    RESPIRATORY_SYNCYTIAL_VIRUS(R.string.value_respiratory_syncytial_virus_infection),
    VIRAL_GASTROENTERITIS(R.string.value_viral_gastroenteritis),
    NORO(R.string.value_noro_virus),
    PHARYNGOCONJUNCTIVAL_FEVER(R.string.value_pharyngoconjunctival_fever),
    EPIDEMIC_KERATOCONJUNCTIVITIS(R.string.value_epidemic_keratoconjunctivitis),
    CHICKE(R.string.value_chickenpox),
    HERPANGINA(R.string.value_herpangina),
    IMPETIGO(R.string.value_impetigo),
    MUMPS(R.string.value_mumps),
    IDIOPATHIC_RASH(R.string.value_idiopathic_rash),
    MYCOPLASMA_PNEUMONIA(R.string.value_mycoplasma_pneumonia),
    ERYTHEMA_INFECTIOSUM(R.string.value_erythema_infectiosum),
    HEAD_LICE(R.string.value_head_lice),
    MEASLES(R.string.value_measles),
    HERPES_ZOSTER(R.string.value_herpes_zoster),
    RUBELLA(R.string.value_rubella),
    ENTEROHEMORRHAGIC_ESCHERICHIA_COLI(R.string.value_enterohemorrhagic_escherichia_coli),
    WHOOPING_COUGH(R.string.value_whooping_cough),
    MOLLUSCUM_CONTAGIOSUM(R.string.value_molluscum_contagiosum),
    TUBERCULOSIS(R.string.value_tuberculosis),
    HEPATITIS(R.string.value_hepatitis),
    HEMORRHAGIC_CONJUNCTIVITIS(R.string.value_hemorrhagic_conjunctivitis),
    SCABIES(R.string.value_scabies),
    MENINGOCOCCAL_INFECTION(R.string.value_meningococcal_infection),
    COVID_19(R.string.value_corona_virus_disease_2019),
    /**
     * OTHER is the catch-all entry and keeps its own generic label resource.
     */
    OTHER(R.string.value_other);

    /**
     * Set once per constant in the constructor and never changed afterwards.
     */
    public final int labelResId;
    Infection(int labelResId) {
        this.labelResId = labelResId;
    }
}
