/*
 * Reads a FHIR Claim of the vertragsärztliche Abrechnung profile into plain fields, which the
 * interface getters then return unchanged. The constructor hands the claim and profile to the
 * superclass and then runs convertFromFhir once. That step takes the provider reference, derives
 * year and quarter from the billable period, sorts supporting-info references into two lists by
 * category, and reads the nested extensions of the claim's first extension into the remaining
 * fields. A category or extension URL that no switch case handles aborts the read with
 * AwsstException, and toString appends every field after the superclass text.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungInformationKategorie;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKostentraegerAbrechnungsbereich;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKBVABRECHNUNGSGEBIET;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKBVSCHEINART;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Period;

final class KbvPrAwAbrechnungVertragsaerztlichReader extends AwsstAbrechnungReader
		implements KbvPrAwAbrechnungVertragsaerztlich {

	private KBVVSSFHIRKBVABRECHNUNGSGEBIET abrechnungsgebiet;
	private FhirReference2 behandelnderFunktionRef;
	/**
	 * A Boolean wrapper stays null when its extension is absent, while the two primitive flags
	 * below fall back to false in that case.
	 */
	private Boolean istAnerkanntePsychotherapie;
	private boolean istSomatischeUrsache;
	private boolean istUnfallfolge;
	/**
	 * jahr and quartal stay null when the billable period has neither a start nor an end.
	 */
	private Integer jahr;
	private String kennzifferSa;
	private KBVVSAWKostentraegerAbrechnungsbereich kostentraegerAbrechnung;
	/**
	 * The two lists are filled in place during conversion, and their getters return these same
	 * list objects rather than copies.
	 */
	private final List<FhirReference2> leistungsgenehmigungRefs = new ArrayList<>();
	private Integer quartal;
	private final List<FhirReference2> ringversuchszertifikatRefs = new ArrayList<>();
	private String scheinId;
	private KBVVSSFHIRKBVSCHEINART scheinuntergruppe;

	public KbvPrAwAbrechnungVertragsaerztlichReader(final Claim claim) {
		super(claim, AwsstProfile.ABRECHNUNG_VERTRAGSAERZTLICH);
		// All conversion happens here, so every getter already returns its final value once the
		// constructor finishes; nothing is recomputed later.
		convertFromFhir();
	}

	@Override
	public KBVVSSFHIRKBVABRECHNUNGSGEBIET getAbrechnungsgebiet() {
		return abrechnungsgebiet;
	}

	@Override
	public FhirReference2 getBehandelnderFunktionRef() {
		return behandelnderFunktionRef;
	}

	@Override
	public Boolean getIstAnerkanntePsychotherapie4234() {
		return istAnerkanntePsychotherapie;
	}

	@Override
	public boolean getIstSomatischeUrsache4236() {
		return istSomatischeUrsache;
	}

	@Override
	public boolean getIstUnfallfolge4202() {
		return istUnfallfolge;
	}

	@Override
	public Integer getJahr() {
		return jahr;
	}

	@Override
	public String getKennzifferSa3005() {
		return kennzifferSa;
	}

	@Override
	public KBVVSAWKostentraegerAbrechnungsbereich getKostentraegerAbrechnung() {
		return kostentraegerAbrechnung;
	}

	@Override
	public List<FhirReference2> getLeistungsgenehmigungRefs() {
		return leistungsgenehmigungRefs;
	}

	@Override
	public Integer getQuartal() {
		return quartal;
	}

	@Override
	public List<FhirReference2> getRingversuchszertifikatRefs() {
		return ringversuchszertifikatRefs;
	}

	@Override
	public String getScheinId() {
		return scheinId;
	}

	@Override
	public KBVVSSFHIRKBVSCHEINART getScheinuntergruppe() {
		return scheinuntergruppe;
	}

	/**
	 * The four steps write disjoint fields, so their order does not change the result, but any
	 * exception in an earlier step stops the later ones from running.
	 */
	private void convertFromFhir() {
		behandelnderFunktionRef = FhirReference2.fromFhir(res.getProvider());
		convertBillablePeriod();
		convertSupportingInfo();
		convertExtension();
	}

	/**
	 * The start date wins; the end date is used only when the start is missing, so a period
	 * spanning two quarters is filed under the quarter of its start.
	 */
	private void convertBillablePeriod() {
		final Period period = res.getBillablePeriod();
		if (period.getStart() != null) {
			dateToQuartal(period.getStart());
		}
		else if (period.getEnd() != null) {
			dateToQuartal(period.getEnd());
		}
	}

	/**
	 * Calendar.MONTH is zero-based, hence the +1. Calendar.getInstance uses the default time zone,
	 * so a date close to a month boundary can land in a different month, and quarter, depending on
	 * that zone.
	 */
	private void dateToQuartal(final Date date) {
		if (date != null) {
			final Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			jahr = calendar.get(Calendar.YEAR);
			final int month = calendar.get(Calendar.MONTH) + 1;
			quartal = findQuartal(month);
		}
	}

	/**
	 * Maps months 1–3, 4–6, 7–9 and 10–12 to quarters 1–4. For example, month 5 fails the first
	 * test, passes month < 7 and gives quarter 2. Month 12 falls through all three tests and gives
	 * 4.
	 */
	private int findQuartal(final int month) {
		if (month < 4) {
			return 1;
		}
		if (month < 7) {
			return 2;
		}
		if (month < 10) {
			return 3;
		}
		return 4;
	}

	/**
	 * Each entry's category decides which list receives its reference. Entries keep claim order,
	 * duplicates are kept, and any category other than the two listed throws.
	 */
	private void convertSupportingInfo() {
		for (final Claim.SupportingInformationComponent sic : res.getSupportingInfo()) {
			final KBVCSAWAbrechnungInformationKategorie kategorie = KBVCSAWAbrechnungInformationKategorie
					.fromCodeableConcept(sic.getCategory());
			final FhirReference2 ref = FhirReference2.fromFhir(sic.getValueReference());
			switch (kategorie) {
				case RINGVERSUCHSZERTIFIKAT:
					ringversuchszertifikatRefs.add(ref);
					break;
				case LEISTUNGSGENEHMIGUNG:
					leistungsgenehmigungRefs.add(ref);
					break;
				default:
					throw new AwsstException("Unknown SupportingInformation Component " + kategorie);
			}
		}
	}

	private void convertExtension() {
		// Only the claim's first top-level extension is read; its nested extensions carry the
		// Zusatzinformationen.
		final Extension zusatzinformation = res.getExtension().get(0);
		// A URL that appears twice overwrites the earlier value, and a missing URL leaves its
		// field at the default (null or false).
		for (final Extension ext : zusatzinformation.getExtension()) {
			final AwsstExtensionUrls.AWAbrechnungvertragsaerztlich url = AwsstExtensionUrls.AWAbrechnungvertragsaerztlich
					.fromUrl(ext.getUrl());
			final TypeWrapper type = TypeWrapper.fromExtension(ext);
			// Text values come from obtainString, coded values are cast to CodeableConcept and
			// then mapped to their value-set enum, and flags come from obtainBoolean.
			switch (url) {
				case ZUSATZINFORMATIONEN_SCHEINID:
					scheinId = type.obtainString();
					break;
				case ZUSATZINFORMATIONEN_KOSTENTRAEGERABRECHNUNGSBEREICH:
					kostentraegerAbrechnung = KBVVSAWKostentraegerAbrechnungsbereich
							.fromCodeableConcept(type.cast(CodeableConcept.class));
					break;
				case ZUSATZINFORMATIONEN_ABRECHNUNGSGEBIET:
					abrechnungsgebiet = KBVVSSFHIRKBVABRECHNUNGSGEBIET
							.fromCodeableConcept(type.cast(CodeableConcept.class));
					break;
				case ZUSATZINFORMATIONEN_SCHEINUNTERGRUPPE:
					scheinuntergruppe = KBVVSSFHIRKBVSCHEINART.fromCodeableConcept(type.cast(CodeableConcept.class));
					break;
				case ZUSATZINFORMATIONEN_KENNZIFFERSA:
					kennzifferSa = type.obtainString();
					break;
				case ZUSATZINFORMATIONEN_ABKLAERUNG_SOMATISCHER_URSACHEN_VOR_AUFNAHME_EINER_PSYCHOTHERAPIE:
					istSomatischeUrsache = type.obtainBoolean();
					break;
				case ZUSATZINFORMATIONEN_UNFALL_UNFALLFOLGEN:
					istUnfallfolge = type.obtainBoolean();
					break;
				case ZUSATZINFORMATIONEN_ANERKANNTE_PSYCHOTHERAPIE:
					istAnerkanntePsychotherapie = type.obtainBoolean();
					break;
				default:
					throw new AwsstException("Unknown URL: " + url);
			}
		}
	}

	/**
	 * Every field line, including the last one, ends with ",\n".
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder(super.toString());
		sb.append("abrechnungsgebiet: ").append(abrechnungsgebiet).append(",\n");
		sb.append("behandelnderFunktionRef: ").append(behandelnderFunktionRef).append(",\n");
		sb.append("istAnerkanntePsychotherapie: ").append(istAnerkanntePsychotherapie).append(",\n");
		sb.append("istSomatischeUrsache: ").append(istSomatischeUrsache).append(",\n");
		sb.append("istUnfallfolge: ").append(istUnfallfolge).append(",\n");
		sb.append("jahr: ").append(jahr).append(",\n");
		sb.append("kennzifferSa: ").append(kennzifferSa).append(",\n");
		sb.append("kostentraegerAbrechnung: ").append(kostentraegerAbrechnung).append(",\n");
		sb.append("leistungsgenehmigung: ").append(leistungsgenehmigungRefs).append(",\n");
		sb.append("quartal: ").append(quartal).append(",\n");
		sb.append("ringversuchszertifikat: ").append(ringversuchszertifikatRefs).append(",\n");
		sb.append("scheinId: ").append(scheinId).append(",\n");
		sb.append("scheinuntergruppe: ").append(scheinuntergruppe).append(",\n");
		return sb.toString();
	}

}
