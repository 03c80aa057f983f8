/*
 * Reads a FHIR ServiceRequest of the transport profile back into the getters of
 * KbvPrAwKrankenbefoerderung42019, mirroring the filler. The constructor passes the resource and
 * profile to FhirReader and then runs convertFromFhir at once, so every field is set before the
 * object is returned, and the getters only return stored values. Each read step takes one element
 * of res through HAPI getters, which by default create empty elements instead of returning null.
 * Only the first performer, the first note and the first supportingInfo are read.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrankenbefoerderungKategorie42019;
import com.dalmeto.awsst.container.GrundKrankenbefoerderung;
import com.dalmeto.awsst.container.extension.KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.hl7.fhir.r4.model.Timing;

final class KbvPrAwKrankenbefoerderung42019Reader extends FhirReader<ServiceRequest> implements KbvPrAwKrankenbefoerderung42019 {

	private Date behandlungstagVom;
	private Date behandlungstagBisVoraussichtlich;
	private Integer anzahlProWoche;
	private KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019 befoerderungsmittelOption;
	private KBVCSAWKrankenbefoerderungKategorie42019 ursache;
	/**
	 * Filled only by readReasonCode. Grounds that equals judges equal collapse into one, and the
	 * iteration order is not the order of the FHIR reason codes.
	 */
	private final Set<GrundKrankenbefoerderung> gruendeKrankenbefoerderung = new HashSet<>();
	private String betriebsstaetteInfo;
	private String sonstiges;
	private FhirReference2 betriebstaetteRef;
	private FhirReference2 befoerderungsmittelRef;
	private FhirReference2 begegnungRef;
	private Date ausstellungsdatum;
	private FhirReference2 patientRef;

	public KbvPrAwKrankenbefoerderung42019Reader(final ServiceRequest serviceRequest) {
		super(serviceRequest, AwsstProfile.KRANKENBEFOERDERUNG_42019);
		// Must run after the super call, since the read steps use the res set there.
		convertFromFhir();
	}

	@Override
	public Date getBehandlungstagVom() {
		return behandlungstagVom;
	}

	@Override
	public Date getBehandlungstagBisVoraussichtlich() {
		return behandlungstagBisVoraussichtlich;
	}

	@Override
	public Integer getAnzahlProWoche() {
		return anzahlProWoche;
	}

	@Override
	public KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019 getBefoerderungsmittelOption() {
		return befoerderungsmittelOption;
	}

	@Override
	public KBVCSAWKrankenbefoerderungKategorie42019 getUrsache() {
		return ursache;
	}

	@Override
	public Set<GrundKrankenbefoerderung> getGruendeKrankenbefoerderung() {
		// Returns the field itself, so changes made by a caller alter this reader's state.
		return gruendeKrankenbefoerderung;
	}

	@Override
	public String getBetriebsstaetteInfo() {
		return betriebsstaetteInfo;
	}

	@Override
	public String getSonstiges() {
		return sonstiges;
	}

	@Override
	public FhirReference2 getBetriebstaetteRef() {
		return betriebstaetteRef;
	}

	@Override
	public FhirReference2 getBefoerderungsmittelRef() {
		return befoerderungsmittelRef;
	}

	@Override
	public FhirReference2 getBegegnungRef() {
		return begegnungRef;
	}

	@Override
	public Date getAusstellungsdatum() {
		return ausstellungsdatum;
	}

	@Override
	public FhirReference2 getPatientRef() {
		return patientRef;
	}

	/**
	 * Each step writes its own fields, so reordering the steps does not change the result.
	 */
	private void convertFromFhir() {
		readPerformer();
		readAuthoredOn();
		readNote();
		readPatient();
		readEncounter();
		readSupportingInfo();
		readReasonCode();
		readOccurrenceOccurrenceTiming();
	}

	private void readPerformer() {
		// getPerformerFirstRep adds an empty Reference when there is no performer, so fromFhir and
		// the extension lookup always get an object.
		final Reference performer = ((ServiceRequest) res).getPerformerFirstRep();
		befoerderungsmittelRef = FhirReference2.fromFhir(performer);
		final Extension ext = performer.getExtensionByUrl("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Befoerderungsmittel_Optionen_42019");
		// The option stays null when the extension is absent, and the filler then writes no
		// extension.
		if(ext != null) {
			befoerderungsmittelOption = KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019.from(ext);
		}
	}
	
	private void readAuthoredOn() {
		ausstellungsdatum = ((ServiceRequest) res).getAuthoredOn();
	}
	
	private void readNote() {
		// The text is null when the resource has no note.
		sonstiges = ((ServiceRequest) res).getNoteFirstRep().getText();
	}
	
	private void readPatient() {
		this.patientRef = FhirReference2.fromFhir(((ServiceRequest) res).getSubject());
	}
	
	private void readEncounter() {
		this.begegnungRef = FhirReference2.fromFhir(((ServiceRequest) res).getEncounter());
	}
	
	private void readSupportingInfo() {
		// The display is copied even when the reference is empty, whereas the filler writes it
		// only alongside a non-empty reference.
		final Reference supportingInfo = ((ServiceRequest) res).getSupportingInfoFirstRep();
		betriebstaetteRef = FhirReference2.fromFhir(supportingInfo);
		betriebsstaetteInfo = supportingInfo.getDisplay();
	}

	private void readReasonCode() {
		// A code that decodes as a category overwrites the earlier one, so the last category wins:
		// codes [category A, ground X, category B] give ursache B and grounds {X}.
		for (final CodeableConcept reasonCode : ((ServiceRequest) res).getReasonCode()) {
			final KBVCSAWKrankenbefoerderungKategorie42019 ursacheTmp = KBVCSAWKrankenbefoerderungKategorie42019.fromCodeableConcept(reasonCode);
			if (ursacheTmp != null) {
				ursache = ursacheTmp;
			} else {
				// Every code that is not a category becomes a ground, with no further check.
				final GrundKrankenbefoerderung grund = GrundKrankenbefoerderung.from(reasonCode);
				gruendeKrankenbefoerderung.add(grund);
			}
		}
	}

	private void readOccurrenceOccurrenceTiming() {
		// getOccurrenceTiming throws a FHIRException when the occurrence holds another type, such
		// as a Period. With no occurrence it creates an empty Timing, so start and end come out
		// null.
		final Timing.TimingRepeatComponent repeat = ((ServiceRequest) res).getOccurrenceTiming().getRepeat();
		final Period period = repeat.getBoundsPeriod();
		behandlungstagBisVoraussichtlich = period.getEnd();
		behandlungstagVom = period.getStart();
		// HAPI's getFrequency returns int 0 when unset, so this becomes 0 rather than null, which
		// the filler's null-or-zero check skips. Period and periodUnit are not read: the count is
		// taken as per week.
		anzahlProWoche = repeat.getFrequency();
	}

	@Override
	public String toString() {
		// Appends this profile's fields after the base text; the reference fields are labelled
		// with Id names.
		final StringBuilder sb = new StringBuilder(super.toString());
		sb.append("anzahlProWoche: ").append(anzahlProWoche).append(",\n");
		sb.append("ausstellungsdatum: ").append(ausstellungsdatum).append(",\n");
		sb.append("befoerderungsmittelId: ").append(befoerderungsmittelRef).append(",\n");
		sb.append("befoerderungsmittelOption: ").append(befoerderungsmittelOption).append(",\n");
		sb.append("begegnungId: ").append(begegnungRef).append(",\n");
		sb.append("behandlungstagBisVoraussichtlich: ").append(behandlungstagBisVoraussichtlich).append(",\n");
		sb.append("behandlungstagVom: ").append(behandlungstagVom).append(",\n");
		sb.append("betriebsstaetteInfo: ").append(betriebsstaetteInfo).append(",\n");
		sb.append("betriebstaetteId: ").append(betriebstaetteRef).append(",\n");
		sb.append("gruendeKrankenbefoerderung: ").append(gruendeKrankenbefoerderung).append(",\n");
		sb.append("patientId: ").append(patientRef).append(",\n");
		sb.append("sonstiges: ").append(sonstiges).append(",\n");
		sb.append("ursache: ").append(ursache).append(",\n");
		return sb.toString();
	}
}
