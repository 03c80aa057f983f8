/*
 * Builds a FHIR Observation for the Hormonanwendung Anamnese from the getters of a
 * KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung, in the same way as the 2020 filler but
 * writing two text components. toFhir fills res through the inherited status, code, subject and
 * issued helpers. It then adds the boolean answer and both components, and returns the same res.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendungFiller
		extends AwsstKrebsfrueherkennungObservationFiller<KBVCSAWRessourcentyp, KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung> {

	public KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendungFiller(
			KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung converter) {
		super(converter);
	}

	@Override
	public KBVCSAWRessourcentyp obtainKbvCode() {
		// Resource type code that sets this profile apart from the 2020 variant, which returns
		// ANAMNESE_HORMONANWENDUNG_2020.
		return KBVCSAWRessourcentyp.ANAMNESE_HORMONANWENDUNG;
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
		// component:warum_gab_es_die_sonstige_Hormonanwendung.value[x]:valueString
		addComponent();

		return res;
	}

	private void addValue() {
		var value = converter.getIstSonstigeHormonanwendung();
		// A null Boolean yields a BooleanType with no value rather than an exception.
		res.setValue(new BooleanType(value));
	}

	private void addComponent() {
		var welche = converter.getWelcheSonstigeHormonanwendung();
		addStringToComponent(KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung.WELCHE_SONSTIGE_HORMONANWENDUNG,
				welche);

		// Each text goes into its own component keyed by its own code, which is how the reader
		// tells the two texts apart again.
		var warum = converter.getWarumGabEsDieSonstigeHormonanwendung();
		addStringToComponent(KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung.WARUM_GAB_ES_DIE_SONSTIGE_HORMONANWENDUNG,
				warum);
	}

	@Override
	protected String getHumanReadable(AwsstHumanReadableGeneratorVisitor visitor) {
		return visitor.visitKbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung(converter);
	}

}
