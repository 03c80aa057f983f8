/*
 * Reads a FHIR Claim of the HzV, besondere Versorgung or Selektiv billing profile into plain
 * fields once, during construction, and afterwards only serves them through getters. The base
 * class receives the claim and profile, and the claim is used here as res. convertFromFhir then
 * takes the provider and insurer references with their identifier values, the first claim
 * identifier, the non-empty coverages, the supporting-info entries sorted by category, and one
 * Mahnung per claim extension. Nothing is read lazily, so any conversion error surfaces from the
 * constructor.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungInformationKategorie;
import com.dalmeto.awsst.container.abrechnung.HzvVersicherungsverhaeltnis;
import com.dalmeto.awsst.container.extension.KbvExAwAbrechnungMahnung;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.Extension;

class KbvPrAwAbrechnungHzvBesondereVersorgungSelektivReader extends AwsstAbrechnungReader
	implements KbvPrAwAbrechnungHzvBesondereVersorgungSelektiv {

    private FhirReference2             betriebsstaetteRef;
    private String					   betriebsstaetteIknr;
    /**
     * Not final: convertFromFhir replaces this initial list with the filtered coverage list, and
     * does the same for mahnungen.
     */
    private List<HzvVersicherungsverhaeltnis> hzvVersicherungsverhaeltnisse = new ArrayList<>();
    private BigDecimal                 korrekturzaehler;
    /**
     * The final lists are only appended to, one element per matching supporting-info entry, in
     * claim order.
     */
    private final List<FhirReference2> leistungsgenehmigungRefs = new ArrayList<>();
    private List<KbvExAwAbrechnungMahnung> mahnungen = new ArrayList<>();
    private FhirReference2             rechnungsempfaengerRef;
    private String					   rechnungsempfaengerIknr;
    private String                     rechnungsinformation;
    private String                     rechnungsnummer;
    private final List<FhirReference2> ringversuchszertifikatRefs = new ArrayList<>();
	private final List<String>         vertragskennzeichen = new ArrayList<>();

    public KbvPrAwAbrechnungHzvBesondereVersorgungSelektivReader(final Claim claim) {
	super(claim, AwsstProfile.ABRECHNUNG_HZV_BESONDEREVERSORGUNG_SELEKTIV);
	// Must run here rather than from the base constructor, because field initializers such as the
	// list fields run only after super returns; before that the lists would still be null.
	convertFromFhir();
    }

	@Override
    public FhirReference2 getBetriebsstaetteRef() {
		return betriebsstaetteRef;
	}

	@Override
    public String getBetriebsstaetteIknr() {
		return betriebsstaetteIknr;
	}

	@Override
	public List<HzvVersicherungsverhaeltnis> getHzvVersicherungsverhaeltnisse() {
		// Returns the live list, not a copy, so changes made by a caller show up in this reader
		// and in toString.
		return hzvVersicherungsverhaeltnisse;
	}

	@Override
	public BigDecimal getKorrekturzaehler() {
		return korrekturzaehler;
	}

	@Override
    public List<FhirReference2> getLeistungsgenehmigungenRefs() {
		return leistungsgenehmigungRefs;
	}

	@Override
	public List<KbvExAwAbrechnungMahnung> getMahnungen() {
		return mahnungen;
	}
	@Override
    public FhirReference2 getRechnungsempfaengerRef() {
		return rechnungsempfaengerRef;
	}

	@Override
    public String getRechnungsempfaengerIknr() {
		return rechnungsempfaengerIknr;
	}

	@Override
    public String getRechnungsinformation() {
		return rechnungsinformation;
	}

	@Override
    public String getRechnungsnummer() {
		return rechnungsnummer;
	}

	@Override
    public List<FhirReference2> getRingversuchszertifikatRefs() {
		return ringversuchszertifikatRefs;
	}

	@Override
	public List<String> getVertragskennzeichen() {
		return vertragskennzeichen;
	}

    private void convertFromFhir() {
		betriebsstaetteRef = FhirReference2.fromFhir(res.getProvider());
		// Reads the identifier of the same provider reference; the reference and the Iknr are
		// stored separately, so either can be set without the other.
		betriebsstaetteIknr = res.getProvider().getIdentifier().getValue();

		rechnungsempfaengerRef = FhirReference2.fromFhir(res.getInsurer());
		rechnungsempfaengerIknr = res.getInsurer().getIdentifier().getValue();

		// Only the first identifier is read, and any further identifiers of the claim are ignored.
		rechnungsnummer = res.getIdentifierFirstRep().getValue();

		// Each insurance entry's coverage becomes one HzvVersicherungsverhaeltnis, empty results
		// are dropped and claim order is kept; for example, three entries with one empty coverage
		// give a list of two.
		hzvVersicherungsverhaeltnisse = res.getInsurance()
			.stream()
			.map(Claim.InsuranceComponent::getCoverage)
			.map(HzvVersicherungsverhaeltnis::from)
			.filter(vv -> !vv.isEmpty())
			.collect(Collectors.toList());

		convertSupportingInfo();

		// Each top-level claim extension is turned into one Mahnung, in claim order.
		mahnungen = readAllMahnungen(res.getExtension());
    }

	private List<KbvExAwAbrechnungMahnung> readAllMahnungen(List<Extension> extensions) {
		return extensions.stream()
			.map(KbvExAwAbrechnungMahnung::from)
			.collect(Collectors.toList());
	}

	private void convertSupportingInfo() {
		// Single-valued categories are overwritten on repeat, so with two Korrekturzaehler entries
		// the later one wins, while list categories collect every entry in order.
		for (final Claim.SupportingInformationComponent sic : res.getSupportingInfo()) {
			final KBVCSAWAbrechnungInformationKategorie kategorie = KBVCSAWAbrechnungInformationKategorie.fromCodeableConcept(sic
				.getCategory());

			switch (kategorie) {
				case KORREKTURZAEHLER:
					// Takes the numeric value of the Quantity held in the entry's value.
					korrekturzaehler = TypeWrapper.from(sic.getValue()).obtainQuantityValue();
					break;
				case RECHNUNGSINFORMATIONEN:
					rechnungsinformation = TypeWrapper.from(sic.getValue()).obtainString();
					break;
				case RINGVERSUCHSZERTIFIKAT:
					final FhirReference2 ref = TypeWrapper.from(sic.getValue())
						.obtainFhirReference();
					ringversuchszertifikatRefs.add(ref);
					break;
				case LEISTUNGSGENEHMIGUNG:
					final FhirReference2 reference = TypeWrapper.from(sic.getValue()).obtainFhirReference();
					leistungsgenehmigungRefs.add(reference);
					break;
				case VERTRAGSKENNZEICHEN:
					final String kennzeichen = TypeWrapper.from(sic.getValue()).obtainString();
					vertragskennzeichen.add(kennzeichen);
					break;

				default:
					// Any other category aborts the whole conversion, and with it the constructor,
					// with an AwsstException that names the category.
					throw new AwsstException("Unknown category: " + kategorie);
			}
		}
    }

	@Override
	public String toString() {
		// Starts with the base class text and appends one "name: value," line per field; the last
		// line also ends with a comma, and both references are labelled with Id.
		final StringBuilder sb = new StringBuilder(super.toString());
		sb.append("betriebsstaetteId: ").append(betriebsstaetteRef).append(",\n");
		sb.append("betriebsstaetteIknr: ").append(betriebsstaetteIknr).append(",\n");
		sb.append("hzvVersicherungsverhaeltnisse: ").append(hzvVersicherungsverhaeltnisse).append(",\n");
		sb.append("korrekturzaehler: ").append(korrekturzaehler).append(",\n");
		sb.append("leistungsgenehmigungen: ").append(leistungsgenehmigungRefs).append(",\n");
		sb.append("mahnungen: ").append(mahnungen).append(",\n");
		sb.append("rechnungsempfaengerId: ").append(rechnungsempfaengerRef).append(",\n");
		sb.append("rechnungsempfaengerIknr: ").append(rechnungsempfaengerIknr).append(",\n");
		sb.append("rechnungsinformation: ").append(rechnungsinformation).append(",\n");
		sb.append("rechnungsnummer: ").append(rechnungsnummer).append(",\n");
		sb.append("ringversuchszertifikat: ").append(ringversuchszertifikatRefs).append(",\n");
		sb.append("vertragskennzeichen: ").append(vertragskennzeichen).append(",\n");
		return sb.toString();
	}

}
