/*
 * Converts a FHIR R4 Coverage into plain fields that the KbvPrAwKrankenversicherungsverhaeltnis
 * getters return unchanged. The constructor hands the resource and profile to the base reader,
 * then runs convertFromFhir. That method fills the fields from the first identifier, the
 * subscriber, the first payor, the top-level extensions, the period, the status, the beneficiary
 * and the type. An extension URL outside the handled set, or a status other than active or
 * cancelled, raises an AwsstException out of the constructor, so no reader is returned for such a
 * resource. toString prints every field after the base class text.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.own.GenerationEGK;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRITAWOP;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKBVDMP;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKBVPERSONENGRUPPE;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKBVVERSICHERTENSTATUS;
import com.dalmeto.awsst.constant.codesystem.valueset.VersicherungsartDeBasis;
import com.dalmeto.awsst.container.extension.OnlinepruefungEgk;
import com.dalmeto.awsst.container.extension.RuhenderLeistungsanspruch;
import com.dalmeto.awsst.container.extension.Zuzahlungsstatus;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import java.util.Date;

import org.hl7.fhir.r4.model.Coverage;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.Reference;

/**
 * Fields whose source part is missing stay null, except istStatusAktiv, which is a primitive and
 * is always set by convertStatus.
 */
final class KbvPrAwKrankenversicherungsverhaeltnisReader extends AwsstResourceReader<Coverage>
														  implements KbvPrAwKrankenversicherungsverhaeltnis {

	private KBVVSSFHIRKBVPERSONENGRUPPE besonderePersonengruppe;

	private KBVVSSFHIRKBVDMP dmp;

	private Date einlesedatumKarte;

	private Date end;

	private GenerationEGK generationEgk;

	private FhirReference2 hauptversicherterId;

	private String hauptversicherterName;

	private String hauptversicherterVersicherennummer;

	/**
	 * The four Kostenerstattung flags are Boolean rather than boolean. They stay null unless the
	 * Kostenerstattung extension has a sub-extension with the matching url, so null means "not
	 * stated" and is distinct from false.
	 */
	private Boolean istKostenerstattungAerztlicheVersorgnung;

	private Boolean istKostenerstattungStationaererBereich;

	private Boolean istKostenerstattungVeranlassteLeistungen;

	private Boolean istKostenerstattungZahnaerztlicheVersorgnung;

	private boolean istStatusAktiv;

	private FhirReference2 kostentraegerRef;

	private String kostentraegerIknr;

	private String kostentraegerIknrAlternative;

	private String kostentraegerName;


	/**
	 * At most one of krankenversichertenID, versichertennummerPkv, pseudoKrankenversichertennummer
	 * and kvkVersichertennummer is filled. convertIdentifier picks it from the type code of the
	 * first identifier.
	 */
	private String krankenversichertenID;

	private String kvkVersichertennummer;

	private OnlinepruefungEgk onlinePruefung;

	private FhirReference2 patientRef;

	private String pseudoKrankenversichertennummer;

	private RuhenderLeistungsanspruch ruhenderLeistungsanspruch;

	private String sktZusatzangabe;

	private Date start;

	private KBVVSSFHIRKBVVERSICHERTENSTATUS versichertenart;

	private String versichertennummerPkv;

	private VersicherungsartDeBasis versicherungsart;

	private String versionEgk;

	private KBVVSSFHIRITAWOP wop;

	private Zuzahlungsstatus zuzahlungsstatus;

	/**
	 * Conversion happens here, so any AwsstException from convertFromFhir reaches whoever
	 * constructs the reader.
	 */
	public KbvPrAwKrankenversicherungsverhaeltnisReader(Coverage res) {
		super(res, AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS);
		convertFromFhir();
	}

	@Override
    public Zuzahlungsstatus getZuzahlungsstatus() {
		return zuzahlungsstatus;
	}

	@Override
    public KBVVSSFHIRKBVPERSONENGRUPPE getBesonderePersonengruppe() {
		return besonderePersonengruppe;
	}

	@Override
    public KBVVSSFHIRKBVDMP getDmp() {
		return dmp;
	}

	@Override
    public Date getEinlesedatumKarte() {
		return einlesedatumKarte;
	}

	@Override
    public Date getEnd() {
		return end;
	}

	@Override
    public GenerationEGK getGenerationEgk() {
		return generationEgk;
	}

	@Override
    public FhirReference2 getHauptversicherterRef() {
		// Returns the subscriber reference, which is stored in the field named
		// hauptversicherterId.
		return hauptversicherterId;
	}

	@Override
    public String getHauptversicherterName() {
		return hauptversicherterName;
	}

	@Override
    public String getHauptversicherterVersichertennummer() {
		return hauptversicherterVersicherennummer;
	}

	@Override
    public Boolean getIstKostenerstattungAerztlicheVersorgnung() {
		return istKostenerstattungAerztlicheVersorgnung;
	}

	@Override
    public Boolean getIstKostenerstattungStationaererBereich() {
		return istKostenerstattungStationaererBereich;
	}

	@Override
    public Boolean getIstKostenerstattungVeranlassteLeistungen() {
		return istKostenerstattungVeranlassteLeistungen;
	}

	@Override
    public Boolean getIstKostenerstattungZahnaerztlicheVersorgnung() {
		return istKostenerstattungZahnaerztlicheVersorgnung;
	}

	@Override
    public boolean getIstStatusAktiv() {
		return istStatusAktiv;
	}

	@Override
    public FhirReference2 getKostentraegerRef() {
		return kostentraegerRef;
	}

	@Override
    public String getKostentraegerIknr() {
		return kostentraegerIknr;
	}

	@Override
    public String getKostentraegerIknrAlternative() {
		return kostentraegerIknrAlternative;
	}

	@Override
    public String getKostentraegerName() {
		return kostentraegerName;
	}

	@Override
    public String getKrankenversichertenID() {
		return krankenversichertenID;
	}

	@Override
    public String getKvkVersichertennummer() {
		return kvkVersichertennummer;
	}

	@Override
    public OnlinepruefungEgk getOnlinepruefung() {
		return onlinePruefung;
	}

	@Override
    public FhirReference2 getPatientRef() {
		return patientRef;
	}

	@Override
    public String getPseudoKrankenversichertennummer() {
		return pseudoKrankenversichertennummer;
	}

	@Override
    public RuhenderLeistungsanspruch getRuhenderLeistungsanspruch() {
		return ruhenderLeistungsanspruch;
	}

	@Override
    public String getSktZusatzangabe() {
		return sktZusatzangabe;
	}

	@Override
    public Date getStart() {
		return start;
	}

	@Override
    public KBVVSSFHIRKBVVERSICHERTENSTATUS getVersichertenart() {
		return versichertenart;
	}

	@Override
    public String getVersichertennummerPkv() {
		return versichertennummerPkv;
	}

	@Override
    public VersicherungsartDeBasis getVersicherungsart() {
		return versicherungsart;
	}

	@Override
    public String getVersionEgk() {
		return versionEgk;
	}

	@Override
    public KBVVSSFHIRITAWOP getWop() {
		return wop;
	}

	/**
	 * Each helper writes its own fields, so the order of the calls does not change any value. It
	 * only decides which error surfaces first: an unknown extension URL is reported before an
	 * unsupported status.
	 */
	public void convertFromFhir() {
		convertIdentifier();
		convertSubscriber();
		convertPayor();
		convertExtensions();

		// start and end are copied as is, so an open-ended coverage leaves end null.
		final Period period = res.getPeriod();
		start = period.getStart();
		end = period.getEnd();
		// Maps active to true and cancelled to false; any other status throws.
		istStatusAktiv = convertStatus();
		patientRef = FhirReference2.fromFhir(res.getBeneficiary());
		// Derives the insurance kind from the codeable concept in Coverage.type.
		versicherungsart = VersicherungsartDeBasis.fromCodeableConcept(res.getType());
	}

	/**
	 * The subscriber reference supplies three values: the reference itself, its identifier value
	 * as the main insured's number, and its display text as the main insured's name.
	 */
	private void convertSubscriber() {
		final Reference subscriber = res.getSubscriber();
		hauptversicherterId = FhirReference2.fromFhir(subscriber);
		hauptversicherterVersicherennummer = subscriber.getIdentifier().getValue();
		hauptversicherterName = subscriber.getDisplay();
	}

	/**
	 * Only the first payor is read; further payors are ignored. The IK number comes from the payor
	 * reference's identifier value.
	 */
	private void convertPayor() {
		final Reference payor = res.getPayorFirstRep();
		kostentraegerRef = FhirReference2.fromFhir(payor);
		kostentraegerName = payor.getDisplay();
		kostentraegerIknr = payor.getIdentifier().getValue();
		// The alternative IK sits in an extension on the payor identifier, under the fixed KBV URL
		// given here, and is read as an Identifier.
		final Identifier identifier = ExtensionUtils.readExtension(Identifier
				.class, payor.getIdentifier(),
																	"https://fhir.kbv.de/StructureDefinition/KBV_EX_FOR_Alternative_IK");
		// A missing alternative-IK extension leaves the field null instead of failing.
		kostentraegerIknrAlternative = identifier != null ? identifier.getValue() : null;
	}

	/**
	 * Dispatches each top-level extension by exact URL equality. If a URL occurs twice, the later
	 * extension overwrites the earlier value, so the last one wins. The order of the branches has
	 * no effect because the URLs are compared for equality.
	 */
	private void convertExtensions() {
		for (final Extension ext : res.getExtension()) {
			final String url = ext.getUrl();
			// The wrapper is built for every extension, including the ones whose handler reads the
			// raw extension (Onlinepruefung, Kostenerstattung, RuhenderLeistungsanspruch,
			// Zuzahlungsstatus).
			final TypeWrapper typeWrapper = TypeWrapper.fromExtension(ext);
			if (url.equals(AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.EINLESEDATUMKARTE.getUrl())) {
				einlesedatumKarte = typeWrapper.obtainDate();
			} else if (url.equals(AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.ONLINEPRUEFUNG.getUrl())) {
				convertOnlinepruefung(ext);
			} else if (url.equals(AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.VERSIONEGK.getUrl())) {
				versionEgk = typeWrapper.obtainString();
			} else if (url.equals(AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.GENERATIONEGK.getUrl())) {
				// The generation is carried as a string value and mapped to the enum through its
				// code.
				final String string = typeWrapper.obtainString();
				generationEgk = GenerationEGK.fromCode(string);
			} else if (url.equals(AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.VERSICHERTENART.getUrl())) {
				// This branch and the WOP, Personengruppe and DMP branches take the code of the
				// extension's coding and map it to the value-set enum.
				versichertenart = KBVVSSFHIRKBVVERSICHERTENSTATUS.fromCode(typeWrapper.obtainCodingCode());
			} else if (url.equals(AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.KOSTENERSTATTUNG.getUrl())) {
				convertKostenerstattung(ext);
			} else if (url.equals(AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.WOP.getUrl())) {
				final String code = typeWrapper.obtainCodingCode();
				wop = KBVVSSFHIRITAWOP.fromCode(code);
			} else if (url.equals(AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.BESONDEREPERSONENGRUPPE.getUrl())) {
				besonderePersonengruppe = KBVVSSFHIRKBVPERSONENGRUPPE.fromCode(typeWrapper.obtainCodingCode());
			} else if (url.equals(AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.DMPKENNZEICHEN.getUrl())) {
				dmp = KBVVSSFHIRKBVDMP.fromCode(typeWrapper.obtainCodingCode());
			} else if (url.equals(AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.RUHENDERLEISTUNGSANSPRUCH.getUrl())) {
				convertRuhenderLeistungsanspruch(ext);
			} else if (url.equals(AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.ZUZAHLUNGSSTATUS.getUrl())) {
				convertZuzahlungsstatus(ext);
			} else if (url.equals(AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.SKTZUSATZANGABE.getUrl())) {
				sktZusatzangabe = typeWrapper.obtainString();
			} else {
				// Unlike the lenient Kostenerstattung sub-extension handling, an unrecognised
				// top-level URL stops the whole conversion.
				throw new AwsstException("Unknown url " + url);
			}
		}
	}

	private void convertOnlinepruefung(final Extension ext) {
		onlinePruefung = OnlinepruefungEgk.from(ext);
	}

	/**
	 * Sub-extensions are matched by their short relative url, and unknown names are skipped
	 * without error. For example, a sub-extension "zahnaerztlicheVersorgung" with value true sets
	 * istKostenerstattungZahnaerztlicheVersorgnung to TRUE and leaves the other three flags null.
	 */
	private void convertKostenerstattung(final Extension ext) {
		for (final Extension subExtension : ext.getExtension()) {
			final String url = subExtension.getUrl();
			final Boolean bool = TypeWrapper.fromExtension(subExtension).obtainBoolean();

			switch (url) {
			case "aerztlicheVersorgung":
				istKostenerstattungAerztlicheVersorgnung = bool;
				break;
			case "zahnaerztlicheVersorgung":
				istKostenerstattungZahnaerztlicheVersorgnung = bool;
				break;
			case "stationaererBereich":
				istKostenerstattungStationaererBereich = bool;
				break;
			case "veranlassteLeistungen":
				istKostenerstattungVeranlassteLeistungen = bool;
				break;
			default:
				break;
			}
		}
	}

	private void convertZuzahlungsstatus(final Extension ext) {
		zuzahlungsstatus = Zuzahlungsstatus.from(ext);
	}

	private void convertRuhenderLeistungsanspruch(final Extension ext) {
		ruhenderLeistungsanspruch = RuhenderLeistungsanspruch.from(ext);
	}

	/**
	 * Only ACTIVE and CANCELLED are accepted; for example, DRAFT throws an AwsstException. If
	 * getStatus() yields null, the switch itself fails with a NullPointerException before any case
	 * is checked.
	 */
	private boolean convertStatus() {
		switch (res.getStatus()) {
		case ACTIVE:
			return true;
		case CANCELLED:
			return false;
		default:
			throw new AwsstException("Unknown status " + res.getStatus());
		}
	}

	/**
	 * Only the first identifier is considered. The code of its type's first coding selects which
	 * number field receives the value.
	 */
	private void convertIdentifier() {
		final Identifier identifier = res.getIdentifierFirstRep();
		final String versichertennummer = identifier.getValue();
		final String type = identifier.getType().getCodingFirstRep().getCode();
		// A type without a code leaves all four number fields null. An unlisted code does the same
		// through the default branch. For example, type "PKV" with value "X1" sets only
		// versichertennummerPkv to "X1".
		if(type != null)
		{
			switch (type) {
			case "GKV":
				krankenversichertenID = versichertennummer;
				break;
			case "PKV":
				versichertennummerPkv = versichertennummer;
				break;
			case "PseudoversichertenID":
				pseudoKrankenversichertennummer = versichertennummer;
				break;
			case "kvk":
				kvkVersichertennummer = versichertennummer;
				break;
			default:
				break;
			}

		}


	}

	/**
	 * Appends one "name: value,\n" line per field to the base text. The labels kostentraegerId and
	 * patientId print the reference fields.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder(super.toString());
		sb.append("besonderePersonengruppe: ").append(besonderePersonengruppe).append(",\n");
		sb.append("dmp: ").append(dmp).append(",\n");
		sb.append("einlesedatumKarte: ").append(einlesedatumKarte).append(",\n");
		sb.append("end: ").append(end).append(",\n");
		sb.append("generationEgk: ").append(generationEgk).append(",\n");
		sb.append("hauptversicherterId: ").append(hauptversicherterId).append(",\n");
		sb.append("hauptversicherterName: ").append(hauptversicherterName).append(",\n");
		sb.append("hauptversicherterVersicherennummer: ").append(hauptversicherterVersicherennummer).append(",\n");
		sb.append("istKostenerstattungAerztlicheVersorgnung: ").append(istKostenerstattungAerztlicheVersorgnung).append(",\n");
		sb.append("istKostenerstattungStationaererBereich: ").append(istKostenerstattungStationaererBereich).append(",\n");
		sb.append("istKostenerstattungVeranlassteLeistungen: ").append(istKostenerstattungVeranlassteLeistungen).append(",\n");
		sb.append("istKostenerstattungZahnaerztlicheVersorgnung: ").append(istKostenerstattungZahnaerztlicheVersorgnung).append(",\n");
		sb.append("istStatusAktiv: ").append(istStatusAktiv).append(",\n");
		sb.append("kostentraegerId: ").append(kostentraegerRef).append(",\n");
		sb.append("kostentraegerIknr: ").append(kostentraegerIknr).append(",\n");
		sb.append("kostentraegerIknrAlternative: ").append(kostentraegerIknrAlternative).append(",\n");
		sb.append("kostentraegerName: ").append(kostentraegerName).append(",\n");
		sb.append("kvkVersichertennummer: ").append(kvkVersichertennummer).append(",\n");
		sb.append("onlinePruefung: ").append(onlinePruefung).append(",\n");
		sb.append("patientId: ").append(patientRef).append(",\n");
		sb.append("pseudoKrankenversichertennummer: ").append(pseudoKrankenversichertennummer).append(",\n");
		sb.append("ruhenderLeistungsanspruch: ").append(ruhenderLeistungsanspruch).append(",\n");
		sb.append("sktZusatzangabe: ").append(sktZusatzangabe).append(",\n");
		sb.append("start: ").append(start).append(",\n");
		sb.append("versichertenart: ").append(versichertenart).append(",\n");
		sb.append("versichertennummerPkv: ").append(versichertennummerPkv).append(",\n");
		sb.append("versicherungsart: ").append(versicherungsart).append(",\n");
		sb.append("versionEgk: ").append(versionEgk).append(",\n");
		sb.append("wop: ").append(wop).append(",\n");
		sb.append("zuzahlungsstatus: ").append(zuzahlungsstatus).append(",\n");
		return sb.toString();
	}
}
