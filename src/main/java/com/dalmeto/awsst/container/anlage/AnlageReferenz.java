/*
 * Wraps a FHIR reference string that points at an attachment's target and converts it to a FHIR
 * Reference or a FhirReference2. Instances come from a raw string, from an existing
 * FhirReference2, or from an ID plus an AwsstProfile. For the last source the profile is checked
 * against a fixed set of allowed profiles before the string is built. equals, hashCode and
 * toString work on the stored string alone.
 */
package com.dalmeto.awsst.container.anlage;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.EnumSet;
import java.util.Objects;

import org.hl7.fhir.r4.model.Reference;

public final class AnlageReferenz {

    /**
     * Either the string as given or one built by FhirReference2; the factories pass their inputs
     * to AwsstUtils.requireNonNull before it is stored.
     */
    private final String ref;

    /**
     * Profiles that fromProfile accepts as reference targets; any profile not listed makes
     * fromProfile throw. The set is built once when the class loads and shared by all calls.
     */
    private static EnumSet<AwsstProfile> allowedProfiles
            = EnumSet.of(AwsstProfile.BETRIEBSSTAETTE,
                         AwsstProfile.ABRECHNUNG_BG,
                         AwsstProfile.ABRECHNUNG_HZV_BESONDEREVERSORGUNG_SELEKTIV,
                         AwsstProfile.ABRECHNUNG_PRIVAT,
                         AwsstProfile.ABRECHNUNG_VERTRAGSAERZTLICH,
                         AwsstProfile.BEHANDLUNGSBAUSTEIN_TEXTVORLAGE,
                         AwsstProfile.OBSERVATION_ANAMNESE,
                         AwsstProfile.OBSERVATION_BAUCHUMFANG,
                         AwsstProfile.OBSERVATION_BEFUND,
                         AwsstProfile.OBSERVATION_BLUTDRUCK,
                         AwsstProfile.OBSERVATION_HUEFTUMFANG,
                         AwsstProfile.OBSERVATION_BODY_WEIGHT,
                         AwsstProfile.OBSERVATION_BODY_HEIGHT,
                         AwsstProfile.OBSERVATION_HEAD_CIRCUMFERENCE,
                         AwsstProfile.OBSERVATION_APGAR_SCORE,
                         AwsstProfile.OBSERVATION_KOERPERTEMPERATUR,
                         AwsstProfile.OBSERVATION_PULS,
                         AwsstProfile.OBSERVATION_RAUCHERSTATUS,
                         AwsstProfile.OBSERVATION_SCHWANGERSCHAFT,
                         AwsstProfile.DIAGNOSE,
                         AwsstProfile.ALLERGIE,
                         AwsstProfile.BEHANDLUNG_IM_AUFTRAG_UEBERWEISUNG,
                         AwsstProfile.UNFALL,
                         AwsstProfile.UEBERWEISUNG_KH_EINWEISUNG,
                         AwsstProfile.NOTFALL,
                         AwsstProfile.THERAPIE,
                         AwsstProfile.UNTERSUCHUNG,
                         AwsstProfile.VERORDNUNG_ARBEITSUNFAEHIGKEIT,
                         AwsstProfile.VERORDNUNG_ARZNEIMITTEL,
                         AwsstProfile.VERORDNUNG_HEILMITTEL,
                         AwsstProfile.VERORDNUNG_HILFSMITTEL,
                         AwsstProfile.KUR,
                         AwsstProfile.KRANKENBEFOERDERUNG,
                         AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN,
                         AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER,
                         AwsstProfile.HAUSBESUCH,
                         AwsstProfile.GENETISCHE_UNTERSUCHUNG,
                         AwsstProfile.AMBULANTE_OPERATION_GENERAL,
                         AwsstProfile.RINGVERSUCHSZERTIFIKAT,
                         AwsstProfile.GESUNDHEITSPASS,
                         AwsstProfile.KRANKENBEFOERDERUNG_42019,
                         AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS,
                         AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_2020,
                         AwsstProfile.SELEKTIVVERTRAG,
                         AwsstProfile.WEITERBEHANDLUNG_DURCH);

    private AnlageReferenz(final String reference) {
        this.ref = reference;
    }

    public static AnlageReferenz of(final String reference) {
        AwsstUtils.requireNonNull(reference, "reference is requried");
        return new AnlageReferenz(reference);
    }

    /**
     * Keeps only the reference string of the given FhirReference2; toFhirReferenz later builds a
     * new one from that string.
     */
    public static AnlageReferenz of(final FhirReference2 reference) {
        AwsstUtils.requireNonNull(reference, "reference is requried");
        return new AnlageReferenz(reference.getReferenceString());
    }

    /**
     * Both arguments are checked first, then the profile is tested before any string is built. A
     * disallowed profile therefore fails with a RuntimeException naming it. For an allowed
     * profile, the stored string comes from FhirReference2.relativeUsingProfile for that profile
     * and id.
     */
    public static AnlageReferenz fromProfile(final String id,
                                             final AwsstProfile profile) {
        AwsstUtils.requireNonNull(id, "ID is requried");
        AwsstUtils.requireNonNull(profile, "Profile is required");
        if (!allowedProfiles.contains(profile)) {
            throw new RuntimeException("Profile " + profile.getProfile() + " is not allowed here");
        }
        return new AnlageReferenz(FhirReference2.relativeUsingProfile(profile, id).getReferenceString());
    }

    /**
     * Builds a new Reference on each call, with only the reference string set.
     */
    public Reference obtainReference() {
        return new Reference().setReference(ref);
    }

    public FhirReference2 toFhirReferenz() {
        return FhirReference2.of(ref);
    }

    /**
     * Returns the stored string unchanged.
     */
    @Override
    public String toString() {
        return ref;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ref);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AnlageReferenz other = (AnlageReferenz)obj;
        return Objects.equals(ref, other.ref);
    }

}
