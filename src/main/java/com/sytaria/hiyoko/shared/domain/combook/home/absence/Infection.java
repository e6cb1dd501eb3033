/*
 * Lists the infection kinds an absence can cite. Each constant carries a lowercase snake_case code
 * string.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.absence;

public enum Infection {
    HAND_FOOT_MOUTH("hand_foot_and_mouth_disease"),
    INFLUENZA("influenza"),
    HEMOLYTIC("hemolytic"),
    RESPIRATORY_SYNCYTIAL_VIRUS("respiratory_syncytial_virus_infection"),
    VIRAL_GASTROENTERITIS("viral_gastroenteritis"),
    NORO("noro_virus"),
    PHARYNGOCONJUNCTIVAL_FEVER("pharyngoconjunctival_fever"),
    EPIDEMIC_KERATOCONJUNCTIVITIS("epidemic_keratoconjunctivitis"),
    /**
     * The code here is chickenpox, although the constant is named CHICKE.
     */
    CHICKE("chickenpox"),
    HERPANGINA("herpangina"),
    IMPETIGO("impetigo"),
    MUMPS("mumps"),
    IDIOPATHIC_RASH("idiopathic_rash"),
    MYCOPLASMA_PNEUMONIA("mycoplasma_pneumonia"),
    ERYTHEMA_INFECTIOSUM("erythema_infectiosum"),
    HEAD_LICE("head_lice"),
    MEASLES("measles"),
    HERPES_ZOSTER("herpes_zoster"),
    RUBELLA("rubella"),
    ENTEROHEMORRHAGIC_ESCHERICHIA_COLI("enterohemorrhagic_escherichia_coli"),
    WHOOPING_COUGH("whooping_cough"),
    MOLLUSCUM_CONTAGIOSUM("molluscum_contagiosum"),
    TUBERCULOSIS("tuberculosis"),
    HEPATITIS("hepatitis"),
    HEMORRHAGIC_CONJUNCTIVITIS("hemorrhagic_conjunctivitis"),
    SCABIES("scabies"),
    MENINGOCOCCAL_INFECTION("meningococcal_infection"),
    /**
     * Constant names and codes often differ, for example HAND_FOOT_MOUTH maps to
     * hand_foot_and_mouth_disease and COVID_19 to corona_virus_disease_2019. So name() and code
     * are not interchangeable.
     */
    COVID_19("corona_virus_disease_2019"),
    /**
     * OTHER is the 29th and last constant, so its ordinal is 28.
     */
    OTHER("other");

    public final String code;

    Infection(String code) {
        this.code = code;
    }
}
