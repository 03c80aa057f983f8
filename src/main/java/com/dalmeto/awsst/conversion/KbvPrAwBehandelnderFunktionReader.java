/*
 * Builds a read-only view of a FHIR PractitionerRole when the object is constructed. The
 * constructor passes the resource and the BEHANDELNDERFUNKTION profile to the base reader, then
 * convertFromFhir copies three values into fields: the identifier value on the organization
 * reference, and the practitioner and organization references. The getters return these fields
 * unchanged, and toString adds them to the base text.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import org.hl7.fhir.r4.model.PractitionerRole;

/**
 * Reads a BehandelnderFunktion from a FHIR PractitionerRole.
 */
/* package */ final class KbvPrAwBehandelnderFunktionReader extends AwsstResourceReader<PractitionerRole> implements KbvPrAwBehandelnderFunktion {

	private String asvTeamnummer;
	private FhirReference2 behandelnderRef;
	private FhirReference2 organisationRef;


	public KbvPrAwBehandelnderFunktionReader(final PractitionerRole practitionerRole) {

		super(practitionerRole, AwsstProfile.BEHANDELNDERFUNKTION);
		convertFromFhir();

	}


	@Override
	public String getAsvTeamnummer() {
		return asvTeamnummer;
	}


	@Override
	public FhirReference2 getBehandelnderRef() {
		return behandelnderRef;
	}


	@Override
	public FhirReference2 getOrganisationRef() {
		return organisationRef;
	}


	private void convertFromFhir() {

		// The team number comes from the identifier carried on the organization reference, not
		// from a separate element, so it and organisationRef are both read from that same
		// reference.
		asvTeamnummer = res.getOrganization().getIdentifier().getValue();
		behandelnderRef = FhirReference2.fromFhir(res.getPractitioner());
		organisationRef = FhirReference2.fromFhir(res.getOrganization());

	}


	@Override
	public String toString() {

		final StringBuilder sb = new StringBuilder(super.toString());

		sb.append("asvTeamnummer: ")
		  .append(asvTeamnummer)
		  .append(",\n");

		sb.append("behandelnderId: ")
		  .append(behandelnderRef)
		  .append(",\n");

		sb.append("organisationId: ")
		  .append(organisationRef)
		  .append(",\n");

		return sb.toString();

	}

}
