/*
 * Writes a KbvPrAwKrankenbefoerderungBefoerderungsmittel into a new Device whose type is built
 * from the typ and, for the other-means case, the free text.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import java.util.Objects;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Device;

final class KbvPrAwKrankenbefoerderungBefoerderungsmittelFiller extends AwsstResourceFiller<Device, KbvPrAwKrankenbefoerderungBefoerderungsmittel> {

	public KbvPrAwKrankenbefoerderungBefoerderungsmittelFiller(final KbvPrAwKrankenbefoerderungBefoerderungsmittel converter) {
		super(new Device(), converter);
	}

	public Device toFhir() {
		addType();

		return (Device) res;
	}

	private void addType() {
		// A missing typ makes Objects.requireNonNull throw a NullPointerException carrying the
		// given message.
		final KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp typ = Objects.requireNonNull(converter.getTyp(), "Typ des Beförderungsmittels fehlt");
		final CodeableConcept cc = typ.toCodeableConcept();
		// Only SONSTIGE requires and writes the free text: SONSTIGE with a specification gives the
		// coding plus that text. For any other typ the text is left out, even when the getter
		// returns one.
		if(typ == KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp.SONSTIGE) {
			final String spezifizierung = Objects.requireNonNull(converter.getSpezifizierungSonstigesBefoerderungsmittel(), "Spezifizierung fehlt");
			cc.setText(spezifizierung);
		}
		((Device) res).setType(cc);
	}

	@Override
	protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
		// The narrative text comes from the visitor method for the transport means.
		return visitor.visitKbvPrAwKrankenbefoerderungBefoerderungsmittel(converter);
	}
}
