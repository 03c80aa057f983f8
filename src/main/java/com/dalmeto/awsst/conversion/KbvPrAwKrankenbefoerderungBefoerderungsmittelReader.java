/*
 * Reads a Device back into the getters of KbvPrAwKrankenbefoerderungBefoerderungsmittel, filling
 * both fields in the constructor right after FhirReader has taken the resource and profile.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp;
import com.dalmeto.fhir.base.base.FhirReader;

import org.hl7.fhir.r4.model.Device;

final class KbvPrAwKrankenbefoerderungBefoerderungsmittelReader extends FhirReader<Device> implements KbvPrAwKrankenbefoerderungBefoerderungsmittel {

	private KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp typ;
	private String spezifizierungSonstigesBefoerderungsmittel;

	public KbvPrAwKrankenbefoerderungBefoerderungsmittelReader(final Device device) {
		super(device, AwsstProfile.KRANKENBEFOERDERUNG_BEFOERDERUNGSMITTEL);
		convertFromFhir();
	}

	@Override
	public KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp getTyp() {
		return typ;
	}

	@Override
	public String getSpezifizierungSonstigesBefoerderungsmittel() {
		return spezifizierungSonstigesBefoerderungsmittel;
	}

	private void convertFromFhir() {
		// The typ is decoded from the Device type, which HAPI's getType creates empty when it is
		// absent.
		typ = KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp.fromCodeableConcept(((Device) res).getType());
		// The text is read for every typ, so it can be non-null for a typ other than SONSTIGE, and
		// the filler then drops it.
		spezifizierungSonstigesBefoerderungsmittel = ((Device) res).getType().getText();
	}

	@Override
	public String toString() {
		// Appends both fields after the base text.
		final StringBuilder sb = new StringBuilder(super.toString());
		sb.append("spezifizierungSonstigesBefoerderungsmittel: ").append(spezifizierungSonstigesBefoerderungsmittel).append(",\n");
		sb.append("typ: ").append(typ).append(",\n");
		return sb.toString();
	}
}
