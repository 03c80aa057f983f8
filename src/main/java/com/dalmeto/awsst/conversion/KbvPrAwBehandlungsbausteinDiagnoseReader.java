/*
 * Reads an ActivityDefinition into a KbvPrAwBehandlungsbausteinDiagnose once, in the constructor.
 * It takes the title, the first extension as the contributor, the first coding's code as the ICD
 * code, and every bodySite as a Seitenlokalisation. It also fills getBehandelnderRef and
 * getBezeichnung, which carry @Override here and are therefore declared by a supertype.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;
import com.dalmeto.awsst.container.extension.KbvExAwBehandlungsbausteinContributor;
import com.dalmeto.fhir.base.base.FhirReader;

import java.util.EnumSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Extension;

final class KbvPrAwBehandlungsbausteinDiagnoseReader
    extends FhirReader<ActivityDefinition>
    implements KbvPrAwBehandlungsbausteinDiagnose {

    private String icdCode;
    private Set<KBVVSSFHIRICDSEITENLOKALISATION> seitenlokalisationen;
    private KbvExAwBehandlungsbausteinContributor behandelnderRef;
    private String bezeichnung;

    public KbvPrAwBehandlungsbausteinDiagnoseReader(final ActivityDefinition activityDefinition) {
        super(activityDefinition, AwsstProfile.BEHANDLUNGSBAUSTEIN_DIAGNOSE);
        convertFromFhir();
    }

    @Override
    public String getIcdCode() {
        return icdCode;
    }

    @Override
    public Set<KBVVSSFHIRICDSEITENLOKALISATION> getSeitenlokalisationen() {
        return seitenlokalisationen;
    }

    @Override
    public KbvExAwBehandlungsbausteinContributor getBehandelnderRef() {
        return behandelnderRef;
    }

    @Override
    public String getBezeichnung() {
        return bezeichnung;
    }

    private void convertFromFhir() {
        readTitle();
        readExtensionContributor();
        readCode();
        readBodySite();
    }

    private void readTitle() {
        bezeichnung = res.getTitle();
    }

    private void readExtensionContributor() {
        // The first extension is taken without checking its URL; an ActivityDefinition with no
        // extensions makes get(0) throw IndexOutOfBoundsException, so construction fails.
        final Extension extension = res.getExtension()
            .get(0);
        behandelnderRef = KbvExAwBehandlungsbausteinContributor.from(extension);
    }

    private void readCode() {
        // Only the first coding counts. HAPI's getCodingFirstRep adds an empty coding to an empty
        // list, so a missing code gives null rather than an exception.
        icdCode = res.getCode()
            .getCodingFirstRep()
            .getCode();
    }

    private void readBodySite() {
        // Collecting into an EnumSet drops duplicates and orders entries by enum declaration, not
        // by their position in the resource. EnumSet rejects null, so a bodySite that maps to null
        // would throw NullPointerException. A resource with no bodySite gives an empty, non-null
        // set.
        seitenlokalisationen = res.getBodySite()
            .stream()
            .map(KBVVSSFHIRICDSEITENLOKALISATION::fromCodeableConcept)
            .collect(Collectors.toCollection(() -> EnumSet.noneOf(KBVVSSFHIRICDSEITENLOKALISATION.class)));
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("behandelnderRef: ")
            .append(behandelnderRef)
            .append(",\n");
        sb.append("bezeichnung: ")
            .append(bezeichnung)
            .append(",\n");
        sb.append("icdCode: ")
            .append(icdCode)
            .append(",\n");
        sb.append("seitenlokalisationen: ")
            .append(seitenlokalisationen)
            .append(",\n");
        return sb.toString();
    }
}
