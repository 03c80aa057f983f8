/*
 * Reads a FHIR Observation of the Hormonanwendung Anamnese profile into fields once, in the
 * constructor, and returns them unchanged from the getters. convertFromFhir copies issued, the
 * boolean value and the subject from res. convertComponent then sorts the string components into
 * the welche and warum fields by their code, reversing what the matching filler writes.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendungReader extends AwsstResourceReader<Observation>
		implements KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung {

	private Date aufnahmezeitpunkt;
	private Boolean istSonstigeHormonanwendung;
	private FhirReference2 patientRef;
	private String warumGabEsDieSonstigeHormonanwendung;
	private String welcheSonstigeHormonanwendung;

	public KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendungReader(Observation observation) {
		super(observation, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ANAMNESE_HORMONANWENDUNG);
		convertFromFhir();
	}

	@Override
	public Date getAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}

	@Override
	public Boolean getIstSonstigeHormonanwendung() {
		return istSonstigeHormonanwendung;
	}

	@Override
	public FhirReference2 getPatientRef() {
		return patientRef;
	}

	@Override
	public String getWarumGabEsDieSonstigeHormonanwendung() {
		return warumGabEsDieSonstigeHormonanwendung;
	}

	@Override
	public String getWelcheSonstigeHormonanwendung() {
		return welcheSonstigeHormonanwendung;
	}

	private void convertFromFhir() {
		aufnahmezeitpunkt = res.getIssued();
		// Throws if value[x] holds a type other than boolean.
		istSonstigeHormonanwendung = res.getValueBooleanType().getValue();
		patientRef = FhirReference2.fromFhir(res.getSubject());
		convertComponent();
	}

	private void convertComponent() {
		// The order of components does not matter. If two components share a code, the later one
		// wins: welche "A" followed by welche "B" leaves "B". A missing component leaves its field
		// null.
		for (var occ : res.getComponent()) {
			var value = occ.getValueStringType().getValue();
			var code = KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung.fromCodeableConcept(occ.getCode());

			switch (code) {
			case WELCHE_SONSTIGE_HORMONANWENDUNG -> welcheSonstigeHormonanwendung = value;
			case WARUM_GAB_ES_DIE_SONSTIGE_HORMONANWENDUNG -> warumGabEsDieSonstigeHormonanwendung = value;
			// Any other code of the code system stops the read with an AwsstException. A null code
			// would already fail in the switch with a NullPointerException.
			default -> throw new AwsstException("Unknwon code " + code);
			}
		}
	}

	@Override
	public String toString() {
		var sb = new StringBuilder(super.toString());
		sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
		sb.append("istSonstigeHormonanwendung: ").append(istSonstigeHormonanwendung).append(",\n");
		sb.append("patientId: ").append(patientRef).append(",\n");
		sb.append("warumGabEsDieSonstigeHormonanwendung: ").append(warumGabEsDieSonstigeHormonanwendung).append(",\n");
		sb.append("welcheSonstigeHormonanwendung: ").append(welcheSonstigeHormonanwendung).append(",\n");
		return sb.toString();
	}
}
