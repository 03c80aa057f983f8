/*
 * Builds a FHIR ServiceRequest for a patient transport order from the getters of a
 * KbvPrAwKrankenbefoerderung42019 source. toFhir runs a fixed chain of add steps. Each step reads
 * the source and writes one part of the shared res resource. Status, intent, subject, encounter
 * and authoredOn are written by steps inherited from AwsstMusterFiller; code, occurrence,
 * performer, reasons, supporting info and note are written here.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrankenbefoerderungKategorie42019;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.container.GrundKrankenbefoerderung;
import com.dalmeto.awsst.container.extension.KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.PeriodWrapper;
import com.dalmeto.fhir.util.NullOrEmptyUtils;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.hl7.fhir.r4.model.Timing;

final class KbvPrAwKrankenbefoerderung42019Filler extends AwsstMusterFiller<KbvPrAwKrankenbefoerderung42019> {

	public KbvPrAwKrankenbefoerderung42019Filler(final KbvPrAwKrankenbefoerderung42019 converter) {
		super(converter);
	}

	/**
	 * The inherited steps work on the same res object as the ones below, and the result is that
	 * res cast back once every step has run.
	 */
	public ServiceRequest toFhir() {
		addStatus();
		addIntent();
		addCode();
		addSubject();
		addEncounter();
		addOccurrence();
		addAuthoredOn();
		addPerformer();
		addReasonCode();
		addSupportingInfo();
		addNote();

		return (ServiceRequest) res;
	}

	/**
	 * The code never depends on the source: it is always the resource type code of this profile.
	 */
	private void addCode() {
		((ServiceRequest) res).setCode(KBVCSAWRessourcentyp.KRANKENBEFOERDERUNG_42019.toCodeableConcept());
	}

	private void addOccurrence() {
		final Date start = converter.getBehandlungstagVom();
		final Date end = converter.getBehandlungstagBisVoraussichtlich();
		final Integer frequenz = converter.getAnzahlProWoche();
		// Without a start day, or with a frequency that is null or zero, no occurrence is written
		// at all; a missing end day alone does not stop the timing from being written.
		if(start == null || NullOrEmptyUtils.isNullOrZero(frequenz)) {
			return;
		}

		final Timing timing = ((ServiceRequest) res).getOccurrenceTiming();
		final Timing.TimingRepeatComponent trc = timing.getRepeat();
		// The bounds period spans the first treatment day to the expected last one.
		trc.setBounds(PeriodWrapper.of(start, end).getPeriod());
		// In welcher Zeit Frequency stattfinden muss ist hier programmatisch definiert:
		trc.setFrequency(frequenz);
		// Period 1 with unit WK turns the frequency into a count per week: getAnzahlProWoche of 3
		// gives frequency 3, period 1, periodUnit wk, meaning three trips a week within the
		// bounds.
		trc.setPeriod(1L);
		trc.setPeriodUnit(Timing.UnitsOfTime.WK);
	}

	private void addPerformer() {
		// The transport means reference is mandatory and is written as the only performer
		// reference from this step.
		final FhirReference2 befoerderungsmittelId = AwsstUtils.requireNonNull(converter.getBefoerderungsmittelRef(), "Referenz zu Beförderungsmittel fehlt");
		final Reference ref = new Reference().setReference(befoerderungsmittelId.getReferenceString());
		final KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019 option = converter.getBefoerderungsmittelOption();
		// The options extension is attached to the performer reference itself, and only when the
		// source has one.
		if(option != null) {
			ref.addExtension(option.toExtension());
		}
		((ServiceRequest) res).addPerformer(ref);
	}

	private void addReasonCode() {
		final KBVCSAWKrankenbefoerderungKategorie42019 ursache = converter.getUrsache();
		// The category is appended first and then each ground. The reader splits them again by
		// testing every reason code as a category before treating it as a ground.
		if (ursache != null) {
			((ServiceRequest) res).addReasonCode(ursache.toCodeableConcept());
		}
		final Set<GrundKrankenbefoerderung> gruende = converter.getGruendeKrankenbefoerderung();
		if (gruende != null) {
			for (final GrundKrankenbefoerderung grund : gruende) {
				((ServiceRequest) res).addReasonCode(grund.toCodeableConcept());
			}
		}
	}

	private void addSupportingInfo() {
		final FhirReference2 ref = converter.getBetriebstaetteRef();
		// Supporting info is written only for a non-empty reference; the display text may still be
		// null.
		if(ref != null && !ref.isEmpty()) {			
			final String info = converter.getBetriebsstaetteInfo();
			((ServiceRequest) res).addSupportingInfo()
			.setReference(ref.getReferenceString())
			.setDisplay(info);
		}
	}

	private void addNote() {
		// getNoteFirstRep adds an annotation when the note list is empty, so a note entry is
		// written even when the text is null.
		final String text = converter.getSonstiges();
		((ServiceRequest) res).getNoteFirstRep().setText(text);
	}


	@Override
	protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
		// The narrative text comes from the visitor method for this profile.
		return visitor.visitKbvPrAwKrankenbefoerderung42019(converter);
	}

}
