/*
 * Reads a FHIR R4 ServiceRequest into the fields of the referral interface once, during
 * construction, and afterwards only hands them out through getters. The constructor creates the
 * collections and then calls convertFromFhir. That method pulls each field from the resource held
 * by the superclass in a fixed order. It ends by sorting the supportingInfo references into two
 * sets according to their category. Most single values come from the first element of a repeating
 * FHIR element, so later elements are ignored. An unlisted supportingInfo category makes
 * construction throw, so no reader is created for such a resource.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWUeberweisungKHEinweisungKategorien;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWLeistungsart;
import com.dalmeto.awsst.container.BefundOderMedikation;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.ServiceRequest;

final class KbvPrAwBehandlungImAuftragUeberweisungReader
    extends AwsstResourceReader<ServiceRequest>
    implements KbvPrAwBehandlungImAuftragUeberweisung {

    private String auftragsbeschreibung;
    /**
     * Filled only by readSupportingInfo, with the display text of references in the exception
     * category; the HashSet collapses repeated texts and keeps no order.
     */
    private final Set<String> ausnahmekennziffern;
    private Date ausstellungsdatum;
    /**
     * Filled only by readSupportingInfo; being final, it stays the same set object for the
     * reader's whole life.
     */
    private final Set<BefundOderMedikation> befundOderMedikation;
    private FhirReference2 begegnungRef;
    private String diagnoseInTextform;
    /**
     * Not final because convertFromFhir replaces the empty set made in the constructor with a
     * freshly collected one.
     */
    private Set<FhirReference2> diagnosenRefs;
    private Boolean istAbrechnungsrelevant;
    private KBVVSAWLeistungsart leistungsart;
    private FhirReference2 patientRef;
    private FhirReference2 ueberweiserRef;
    private String ueberweiserInfo;
    private String ueberweiserLanr;
    private String ueberweisungAnInfo;
    private FhirReference2 ueberweisungAnRef;

    public KbvPrAwBehandlungImAuftragUeberweisungReader(final ServiceRequest serviceRequest) {
        super(serviceRequest, AwsstProfile.BEHANDLUNG_IM_AUFTRAG_UEBERWEISUNG);
        // The two final sets must exist before convertFromFhir runs, because readSupportingInfo
        // adds to them instead of assigning them.
        this.ausnahmekennziffern = new HashSet<>();
        this.befundOderMedikation = new HashSet<>();
        this.diagnosenRefs = new HashSet<>();
        convertFromFhir();
    }

    @Override
    public String getAuftragsbeschreibung() {
        return auftragsbeschreibung;
    }

    @Override
    public Set<String> getAusnahmekennziffern() {
        // Returns the live set, so a caller's changes show up in this reader and in toString.
        return ausnahmekennziffern;
    }

    @Override
    public Date getAusstellungsdatum() {
        return ausstellungsdatum;
    }

    @Override
    public Set<BefundOderMedikation> getBefundOderMedikation() {
        return befundOderMedikation;
    }

    @Override
    public FhirReference2 getBegegnungRef() {
        return begegnungRef;
    }

    @Override
    public String getDiagnoseInTextform() {
        return diagnoseInTextform;
    }

    @Override
    public Set<FhirReference2> getDiagnosenRefs() {
        return diagnosenRefs;
    }

    @Override
    public Boolean getIstAbrechnungsrelevant() {
        return istAbrechnungsrelevant;
    }

    @Override
    public KBVVSAWLeistungsart getLeistungsart() {
        return leistungsart;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    @Override
    public FhirReference2 getUeberweiserRef() {
        return ueberweiserRef;
    }

    @Override
    public String getUeberweiserInfo() {
        return ueberweiserInfo;
    }

    @Override
    public String getUeberweiserLanr() {
        return ueberweiserLanr;
    }

    @Override
    public String getUeberweisungAnInfo() {
        return ueberweisungAnInfo;
    }

    @Override
    public FhirReference2 getUeberweisungAnRef() {
        return ueberweisungAnRef;
    }

    private void convertFromFhir() {
        // ServiceRequest.code.text becomes the order description; if the resource has no text,
        // this field stays null.
        auftragsbeschreibung = res.getCode()
            .getText();
        ausstellungsdatum = res.getAuthoredOn();
        begegnungRef = FhirReference2.fromFhir(res.getEncounter());
        // Only the first reasonCode is read. HAPI's getReasonCodeFirstRep adds an empty element to
        // an empty list, so a missing reason yields null text rather than an exception.
        diagnoseInTextform = res.getReasonCodeFirstRep()
            .getText();
        // Each reasonReference is converted and gathered into a set, so references that are equal
        // under FhirReference2's equality become one entry; an empty list gives an empty set.
        diagnosenRefs = res.getReasonReference()
            .stream()
            .map(FhirReference2::fromFhir)
            .collect(Collectors.toSet());
        readExtension();
        // Only the first orderDetail is mapped to a KBVVSAWLeistungsart; any further entries are
        // ignored.
        leistungsart = KBVVSAWLeistungsart.fromCodeableConcept(res.getOrderDetailFirstRep());
        patientRef = FhirReference2.fromFhir(res.getSubject());
        readRequester();
        readPerformer();
        readSupportingInfo();
    }

    private void readExtension() {
        // The flag is read from the extension whose URL is the ISTABRECHNUNGSRELEVANT constant of
        // this profile's extension list.
        istAbrechnungsrelevant = ExtensionUtils.readBooleanExtension(res,
            AwsstExtensionUrls.AWBehandlungimAuftragUeberweisung.ISTABRECHNUNGSRELEVANT.getUrl());
    }

    private void readPerformer() {
        // Both the display text and the reference come from the first performer only; any further
        // performers are dropped.
        ueberweisungAnInfo = res.getPerformerFirstRep()
            .getDisplay();
        ueberweisungAnRef = FhirReference2.fromFhir(res.getPerformerFirstRep());
    }

    private void readRequester() {
        ueberweiserRef = FhirReference2.fromFhir(res.getRequester());
        ueberweiserInfo = res.getRequester()
            .getDisplay();
        // ueberweiserLanr takes the value of the identifier inside the requester reference, which
        // is separate from the reference target stored in ueberweiserRef.
        ueberweiserLanr = res.getRequester()
            .getIdentifier()
            .getValue();
    }

    private void readSupportingInfo() {
        for (final Reference reference : res.getSupportingInfo()) {
            // The category comes from the type of the identifier held inside each supportingInfo
            // reference, not from the referenced resource.
            final KBVCSAWUeberweisungKHEinweisungKategorien kat
                = KBVCSAWUeberweisungKHEinweisungKategorien.fromCodeableConcept(reference.getIdentifier()
                    .getType());

            // A null category makes this switch throw NullPointerException before default is
            // reached; any other unlisted category reaches default and throws, which ends
            // construction.
            switch (kat) {
                case BEFUND_MEDIKATION:
                    // For a finding-or-medication entry the whole reference becomes a
                    // BefundOderMedikation, and entries that are equal under its equality collapse
                    // in the set.
                    final BefundOderMedikation bom = BefundOderMedikation.from(reference);
                    befundOderMedikation.add(bom);
                    break;
                case AUSNAHMEINDIKATION:
                    // For the exception category only the reference's display text is kept; the
                    // rest of the reference is discarded.
                    ausnahmekennziffern.add(reference.getDisplay());
                    break;
                default:
                    throw new RuntimeException("unknown kategorie: " + kat);
            }
        }
    }

    @Override
    public String toString() {
        // Builds on the superclass text and adds one "label: value," line per field; some labels,
        // such as begegnungId and patientId, differ from the field names.
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("auftragsbeschreibung: ")
            .append(auftragsbeschreibung)
            .append(",\n");
        sb.append("ausnahmekennziffern: ")
            .append(ausnahmekennziffern)
            .append(",\n");
        sb.append("ausstellungsdatum: ")
            .append(ausstellungsdatum)
            .append(",\n");
        sb.append("befundOderMedikation: ")
            .append(befundOderMedikation)
            .append(",\n");
        sb.append("begegnungId: ")
            .append(begegnungRef)
            .append(",\n");
        sb.append("diagnoseInTextform: ")
            .append(diagnoseInTextform)
            .append(",\n");
        sb.append("diagnosenRef: ")
            .append(diagnosenRefs)
            .append(",\n");
        sb.append("istAbrechnungsrelevant: ")
            .append(istAbrechnungsrelevant)
            .append(",\n");
        sb.append("leistungsart: ")
            .append(leistungsart)
            .append(",\n");
        sb.append("patientId: ")
            .append(patientRef)
            .append(",\n");
        sb.append("ueberweiserId: ")
            .append(ueberweiserRef)
            .append(",\n");
        sb.append("ueberweiserInfo: ")
            .append(ueberweiserInfo)
            .append(",\n");
        sb.append("ueberweiserLanr: ")
            .append(ueberweiserLanr)
            .append(",\n");
        sb.append("ueberweisungAnInfo: ")
            .append(ueberweisungAnInfo)
            .append(",\n");
        sb.append("ueberweisungAnRef: ")
            .append(ueberweisungAnRef)
            .append(",\n");
        return sb.toString();
    }
}
