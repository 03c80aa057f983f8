/*
 * Describes a patient's health insurance relationship as a FHIR R4 Coverage under the KBV AWSST
 * profile named below. Each getter carries the Coverage element path it maps to. The static from
 * method wraps an existing Coverage in a Reader for reading. toFhir passes any implementation to a
 * Filler, which builds a new Coverage from its getters. Default methods derive a single insured
 * number and its kind from the four identifier getters, checked in a fixed order.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.own.GenerationEGK;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRITAWOP;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKBVDMP;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKBVPERSONENGRUPPE;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKBVVERSICHERTENSTATUS;
import com.dalmeto.awsst.constant.codesystem.valueset.VersicherungsartDeBasis;
import com.dalmeto.awsst.container.extension.OnlinepruefungEgk;
import com.dalmeto.awsst.container.extension.RuhenderLeistungsanspruch;
import com.dalmeto.awsst.container.extension.Zuzahlungsstatus;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrankenversicherungsverhaeltnisSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.Coverage;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krankenversicherungsverhaeltnis|1.2.0")
public interface KbvPrAwKrankenversicherungsverhaeltnis extends AwsstPatientResource {


    /**
     * The four identifier getters starting here are the sources for getVersichertennummer and
     * getVersichertentyp. When more than one is set, the one declared earlier wins.
     */
    @FhirHierarchy("Coverage.identifier:KrankenversichertenID.value")
    String getKrankenversichertenID();

    @FhirHierarchy("Coverage.identifier:KVK-Versichertennummer.value")
    String getKvkVersichertennummer();

    @FhirHierarchy("Coverage.identifier:versichertennummer_pkv.value")
    String getVersichertennummerPkv();

    @FhirHierarchy("Coverage.identifier:pseudo-Krankenversichertennummer.value")
    String getPseudoKrankenversichertennummer();

    /**
     * As a primitive boolean this value cannot be absent: true stands for an active coverage and
     * false for every other status.
     */
    @FhirHierarchy("Coverage.status")
    boolean getIstStatusAktiv();

    @FhirHierarchy("Coverage.type.coding")
    VersicherungsartDeBasis getVersicherungsart();

    @FhirHierarchy("Coverage.subscriber.reference")
    FhirReference2 getHauptversicherterRef();

    @FhirHierarchy("Coverage.subscriber.display")
    String getHauptversicherterName();

    @FhirHierarchy("Coverage.subscriber.identifier.value")
    String getHauptversicherterVersichertennummer();

    @FhirHierarchy("Coverage.period.start")
    Date getStart();

    @FhirHierarchy("Coverage.period.end")
    Date getEnd();

    @FhirHierarchy("Coverage.payor.reference")
    FhirReference2 getKostentraegerRef();

    @FhirHierarchy("Coverage.payor.identifier.value")
    String getKostentraegerIknr();

    @FhirHierarchy("Coverage.payor.display")
    String getKostentraegerName();

    @FhirHierarchy("Coverage.payor.identifier.extension:alternative_IK.value[x]:valueIdentifier.value")
    String getKostentraegerIknrAlternative();

    @FhirHierarchy("Coverage.extension:einlesedatumKarte.value")
    Date getEinlesedatumKarte();

    @FhirHierarchy("Coverage.extension:onlinepruefung")
    OnlinepruefungEgk getOnlinepruefung();

    @FhirHierarchy("Coverage.extension:versionEgk.value")
    String getVersionEgk();

    @FhirHierarchy("Coverage.extension:generationEgk.value")
    GenerationEGK getGenerationEgk();

    @FhirHierarchy("Coverage.extension:versichertenart.value")
    KBVVSSFHIRKBVVERSICHERTENSTATUS getVersichertenart();

    @FhirHierarchy("coverage.todo")
    Boolean getIstKostenerstattungAerztlicheVersorgnung();

    @FhirHierarchy("coverage.todo")
    Boolean getIstKostenerstattungZahnaerztlicheVersorgnung();

    @FhirHierarchy("coverage.todo")
    Boolean getIstKostenerstattungStationaererBereich();

    @FhirHierarchy("coverage.todo")
    Boolean getIstKostenerstattungVeranlassteLeistungen();

    @FhirHierarchy("Coverage.extension:wop.value")
    KBVVSSFHIRITAWOP getWop();

    @FhirHierarchy("Coverage.extension:besonderePersonengruppe")
    KBVVSSFHIRKBVPERSONENGRUPPE getBesonderePersonengruppe();

    @FhirHierarchy("Coverage.extension:dmpKennzeichen")
    KBVVSSFHIRKBVDMP getDmp();

    @FhirHierarchy("Coverage.extension:ruhenderLeistungsanspruch")
    RuhenderLeistungsanspruch getRuhenderLeistungsanspruch();

    /**
     * This path reaches into the status sub-extension of the copayment extension rather than the
     * extension as a whole.
     */
    @FhirHierarchy("Coverage.extension:zuzahlungsstatus.extension:status.value[x]")
    Zuzahlungsstatus getZuzahlungsstatus();

    @FhirHierarchy("Coverage.extension:skt-Zusatzangabe.value")
    String getSktZusatzangabe();




    /**
     * The profile constant lets callers tell this resource kind apart from other
     * AwsstPatientResource implementations.
     */
    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS;
    }

    @Override
    default Coverage toFhir() {
        return new KbvPrAwKrankenversicherungsverhaeltnisFiller(this).toFhir();
    }

    /**
     * The returned view reads its values from the given Coverage through the Reader.
     */
    static KbvPrAwKrankenversicherungsverhaeltnis from(final Coverage coverage) {
        return new KbvPrAwKrankenversicherungsverhaeltnisReader(coverage);
    }


    /**
     * Returns the first non-null of the eGK ID, KVK number, PKV number and pseudo number, or null
     * when all four are null. For example, with no eGK ID, KVK "A" and PKV "B", the result is "A".
     * Only null is skipped, so an empty string still counts as present. The winning getter is
     * called twice, once for the check and once for the return.
     */
    @Nullable
    default String getVersichertennummer() {
        if (getKrankenversichertenID() != null) {
            return getKrankenversichertenID();
        } if (getKvkVersichertennummer() != null) {
            return getKvkVersichertennummer();
        } if (getVersichertennummerPkv() != null) {
            return getVersichertennummerPkv();
        } if (getPseudoKrankenversichertennummer() != null) {
            return getPseudoKrankenversichertennummer();
        } return null;
    }

    /**
     * Each constant names the identifier a number came from, listed in the same priority order the
     * default methods use.
     */
    enum Versichertentyp {
        EGK, // Krankenversichertennummer
        KVK, // KVK-Versichertennummer
        PV, // Private Krankenversicherungsnummer
        PSEUDO // Pseudo-Versichertennummer
    }

    /**
     * Runs the same null checks in the same order as getVersichertennummer, so the type always
     * names the getter whose value that method returns. A change to the order in one method must
     * be made in the other as well.
     */
    @Nullable
    default Versichertentyp getVersichertentyp() {
        if (getKrankenversichertenID() != null) {
            return Versichertentyp.EGK;
        } if (getKvkVersichertennummer() != null) {
            return Versichertentyp.KVK;
        } if (getVersichertennummerPkv() != null) {
            return Versichertentyp.PV;
        } if (getPseudoKrankenversichertennummer() != null) {
            return Versichertentyp.PSEUDO;
        } return null;
    }

    /**
     * The skeleton is built from this instance's getters and serves as the plain data-structure
     * form of the resource.
     */
    @Override
    default KbvPrAwKrankenversicherungsverhaeltnis asDataStructure() {
        return new KbvPrAwKrankenversicherungsverhaeltnisSkeleton(this);
    }

}
