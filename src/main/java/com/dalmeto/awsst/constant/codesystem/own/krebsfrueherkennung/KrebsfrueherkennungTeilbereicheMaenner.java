/*
 * Smallest selection, with five entries, using the same entry-to-class pairing and map-backed
 * lookups as the sibling enums. Every entry is paired with Observation except AUFTRAG, which is
 * paired with ServiceRequest.
 */
package com.dalmeto.awsst.constant.codesystem.own.krebsfrueherkennung;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungTeilbereiche;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.DomainResource;
import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.ServiceRequest;

public enum KrebsfrueherkennungTeilbereicheMaenner implements IKrebsfrueherkennungTeilbereiche {
    ANAMNESE_DIVERSE(KBVCSAWKrebsfrueherkennungTeilbereiche.ANAMNESE_DIVERSE, Observation.class),
    AUFTRAG(KBVCSAWKrebsfrueherkennungTeilbereiche.AUFTRAG, ServiceRequest.class),
    BEFUND_DIVERSE(KBVCSAWKrebsfrueherkennungTeilbereiche.BEFUND_DIVERSE, Observation.class),
    BEFUND_REKTUM_KOLON(KBVCSAWKrebsfrueherkennungTeilbereiche.BEFUND_REKTUM_KOLON, Observation.class),
    BLUTDRUCK(KBVCSAWKrebsfrueherkennungTeilbereiche.BLUTDRUCK, Observation.class);

    private final KBVCSAWKrebsfrueherkennungTeilbereiche bereich;
    private final Class<? extends DomainResource> clazz;

    /**
     * One map per enum keeps lookups scoped to these five entries. A repeated entry would make
     * toMap throw while the class initializes.
     */
    private static final Map<KBVCSAWKrebsfrueherkennungTeilbereiche, KrebsfrueherkennungTeilbereicheMaenner> BEREICH_TO_ENUM = Stream
            .of(values()).collect(Collectors.toMap(e -> e.getBereich(), e -> e));

    private KrebsfrueherkennungTeilbereicheMaenner(final KBVCSAWKrebsfrueherkennungTeilbereiche bereich, Class<? extends DomainResource> clazz) {
        this.bereich = bereich;
        this.clazz = clazz;
    }

    @Override
    public KBVCSAWKrebsfrueherkennungTeilbereiche getBereich() {
        return bereich;
    }

    @Override
    public Class<? extends DomainResource> getClazz() {
        return clazz;
    }

    @Override
    public String toString() {
        // Returns the display text of the entry, not the constant name.
        return getDisplay();
    }

    /**
     * Returns null for any entry outside the five listed here, such as SCHWANGERSCHAFT or
     * ZYTOLOGISCHER_BEFUND.
     */
    public static KrebsfrueherkennungTeilbereicheMaenner fromBereich(KBVCSAWKrebsfrueherkennungTeilbereiche bereich) {
        return BEREICH_TO_ENUM.get(bereich);
    }

    /**
     * A concept that the code system resolves to GYNAEKOLOGISCHE_OPERATION still gives null here,
     * because that entry has no constant in this enum.
     */
    public static KrebsfrueherkennungTeilbereicheMaenner fromCodeableConcept(final CodeableConcept cc) {
        final KBVCSAWKrebsfrueherkennungTeilbereiche bereich = KBVCSAWKrebsfrueherkennungTeilbereiche
                .fromCodeableConcept(cc);
        return BEREICH_TO_ENUM.get(bereich);
    }
}
