/*
 * Same pairing of entry and resource class, and the same map-backed lookups, as
 * KrebsfrueherkennungTeilbereiche, but over a different selection. It drops BEFUND_DIVERSE_AB30,
 * BEFUND_REKTUM_KOLON, SCHWANGERSCHAFT and BLUTDRUCK, and adds HPV_HR and HPV_IMPFUNG. Each enum
 * keeps its own map, so the same entry resolves to a different constant type depending on which
 * enum's fromBereich is called.
 */
package com.dalmeto.awsst.constant.codesystem.own.krebsfrueherkennung;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungTeilbereiche;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.DiagnosticReport;
import org.hl7.fhir.r4.model.DomainResource;
import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.Procedure;
import org.hl7.fhir.r4.model.ServiceRequest;

public enum KrebsfrueherkennungTeilbereiche2020 implements IKrebsfrueherkennungTeilbereiche {
    ANAMNESE_HORMONANWENDUNG(KBVCSAWKrebsfrueherkennungTeilbereiche.ANAMNESE_HORMONANWENDUNG,
            Observation.class),
    ANAMNESE_DIVERSE(KBVCSAWKrebsfrueherkennungTeilbereiche.ANAMNESE_DIVERSE, Observation.class),
    AUFTRAG(KBVCSAWKrebsfrueherkennungTeilbereiche.AUFTRAG, ServiceRequest.class),
    BEFUND_DIVERSE(KBVCSAWKrebsfrueherkennungTeilbereiche.BEFUND_DIVERSE, Observation.class),
    GYNAEKOLOGISCHE_DIAGNOSE(KBVCSAWKrebsfrueherkennungTeilbereiche.GYNAEKOLOGISCHE_DIAGNOSE,
            Observation.class),
    GYNAEKOLOGISCHE_OPERATION(KBVCSAWKrebsfrueherkennungTeilbereiche.GYNAEKOLOGISCHE_OPERATION,
            Procedure.class),
    ZYTOLOGISCHER_BEFUND(KBVCSAWKrebsfrueherkennungTeilbereiche.ZYTOLOGISCHER_BEFUND, DiagnosticReport.class),
    /**
     * The constant name HPVHR differs from its entry HPV_HR, so mapping via
     * valueOf(bereich.name()) would fail for this constant; fromBereich goes through the map
     * instead.
     */
    HPVHR(KBVCSAWKrebsfrueherkennungTeilbereiche.HPV_HR, Observation.class),
    HPV_IMPFUNG(KBVCSAWKrebsfrueherkennungTeilbereiche.HPV_IMPFUNG, Observation.class);

    private final KBVCSAWKrebsfrueherkennungTeilbereiche bereich;
    private final Class<? extends DomainResource> clazz;

    /**
     * Built during static initialization, after all nine constants exist. A duplicate entry would
     * throw from toMap and stop the enum from loading.
     */
    private static final Map<KBVCSAWKrebsfrueherkennungTeilbereiche, KrebsfrueherkennungTeilbereiche2020> BEREICH_TO_ENUM = Stream
            .of(values()).collect(Collectors.toMap(e -> e.getBereich(), e -> e));

    private KrebsfrueherkennungTeilbereiche2020(final KBVCSAWKrebsfrueherkennungTeilbereiche bereich, Class<? extends DomainResource> clazz) {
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
        // Shows the entry's display text rather than the constant name, so, for example, HPVHR
        // does not print as "HPVHR".
        return getDisplay();
    }

    /**
     * Yields null for entries outside these nine. For example, fromBereich(BLUTDRUCK) returns null
     * here even though both other enums define a constant for it.
     */
    public static KrebsfrueherkennungTeilbereiche2020 fromBereich(KBVCSAWKrebsfrueherkennungTeilbereiche bereich) {
        return BEREICH_TO_ENUM.get(bereich);
    }

    /**
     * The code-system lookup runs first; if its result is not one of the nine entries listed here,
     * the map lookup returns null.
     */
    public static KrebsfrueherkennungTeilbereiche2020 fromCodeableConcept(final CodeableConcept cc) {
        final KBVCSAWKrebsfrueherkennungTeilbereiche bereich = KBVCSAWKrebsfrueherkennungTeilbereiche
                .fromCodeableConcept(cc);
        return BEREICH_TO_ENUM.get(bereich);
    }
}
