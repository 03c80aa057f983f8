/*
 * Builds a FHIR Observation for the 2020 Hormonanwendung Anamnese from the getters of a
 * KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020. toFhir fills res through the
 * inherited status, code, subject and issued helpers. It then sets the boolean answer and the
 * single welche text component, and returns res.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020Filler
		extends AwsstKrebsfrueherkennungObservationFiller<KBVCSAWRessourcentyp, KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020> {

	public KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020Filler(
			KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020 converter) {
		super(converter);
	}

	@Override
	public KBVCSAWRessourcentyp obtainKbvCode() {
		// Resource type code for the 2020 variant; the non-2020 filler returns
		// ANAMNESE_HORMONANWENDUNG instead.
		return KBVCSAWRessourcentyp.ANAMNESE_HORMONANWENDUNG_2020;
	}

	public Observation toFhir() {
		// status
		addStatus();

		// code
		addCode();

		// subject
		addSubject();

		// issued
		addIssued();

		// value[x]:valueBoolean
		addValue();

		// component:welche_sonstige_Hormonanwendung.value[x]:valueString
		addComponent();

		return res;
	}

	private void addValue() {
		var value = converter.getInhaltDerAnamnese();
		// A null answer yields a BooleanType with no value rather than an exception.
		res.setValue(new BooleanType(value));
	}

	private void addComponent() {
		var welche = converter.getWelcheSonstigeHormonanwendung();
		addStringToComponent(KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung.WELCHE_SONSTIGE_HORMONANWENDUNG,
				welche);
	}

	@Override
	protected String getHumanReadable(AwsstHumanReadableGeneratorVisitor visitor) {
		// Delegates to the visitor method for this profile, so the narrative text comes from the
		// visitor, not from this class.
		return visitor.visitKbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020(converter);
	}

}
