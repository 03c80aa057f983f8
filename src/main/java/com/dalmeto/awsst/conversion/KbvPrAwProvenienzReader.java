/*
 * Presents a FHIR Provenance as a KbvPrAwProvenienz. The constructor reads the targets, the
 * activity, the first agent's who and onBehalfOf, the signatures and the recorded time into
 * fields, and the getters return those fields. Only the first agent is considered. equals and
 * hashCode compare the six read fields and nothing from the base class.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.ProvenanceActivityType;
import com.dalmeto.awsst.container.Unterschrift;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Provenance;

final class KbvPrAwProvenienzReader extends AwsstResourceReader<Provenance> implements KbvPrAwProvenienz {
    private ProvenanceActivityType activity;
    private FhirReference2 erstelltVonRef;
    private FhirReference2 imAuftragVonRef;
    /**
     * Both lists start empty and are always replaced by new lists in convertFromFhir.
     */
    private List<FhirReference2> referenzen = new ArrayList<>();
    private List<Unterschrift> unterschriften = new ArrayList<>();
    private Date zeitstempel;

    public KbvPrAwProvenienzReader(final Provenance provenance) {
        super(provenance, AwsstProfile.PROVENIENZ);
        // Must follow super, which sets res, the Provenance the read methods use.
        convertFromFhir();
    }

    @Override
    public ProvenanceActivityType getActivity() {
        return activity;
    }

    @Override
    public FhirReference2 getErstelltVonRef() {
        return erstelltVonRef;
    }

    @Override
    public FhirReference2 getImAuftragVonRef() {
        return imAuftragVonRef;
    }

    @Override
    public List<FhirReference2> getReferenzen() {
        return referenzen;
    }

    @Override
    public List<Unterschrift> getUnterschriften() {
        return unterschriften;
    }

    @Override
    public Date getZeitstempel() {
        return zeitstempel;
    }

    private void convertFromFhir() {
        readTarget();
        readAgent();
        // Each signature is converted in order into a newly collected list.
        this.unterschriften = res.getSignature().stream().map(Unterschrift::fromFhir).collect(Collectors.toList());
        this.zeitstempel = res.getRecorded();
    }

    private void readTarget() {
        // A Provenance without targets yields an empty list here; only the filler rejects that,
        // when toFhir is called.
        this.referenzen =
                res.getTarget().stream().map(FhirReference2::fromFhir).collect(Collectors.toList());
    }

    private void readAgent() {
        // Activity is read here alongside the agent, even though it is a top-level element of
        // Provenance.
        this.activity = ProvenanceActivityType.fromCodeableConcept(res.getActivity());

        // getAgentFirstRep creates and adds an empty agent when the Provenance has none, so the
        // lines below always have a component to read from.
        final Provenance.ProvenanceAgentComponent pac = res.getAgentFirstRep();

        this.erstelltVonRef = FhirReference2.fromFhir(pac.getWho());
        this.imAuftragVonRef = FhirReference2.fromFhir(pac.getOnBehalfOf());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("activity: ").append(activity).append(",\n");
        sb.append("erstelltVonRef: ").append(erstelltVonRef).append(",\n");
        sb.append("imAuftragVonRef: ").append(imAuftragVonRef).append(",\n");
        sb.append("referenzen: ").append(referenzen).append(",\n");
        sb.append("unterschriften: ").append(unterschriften).append(",\n");
        sb.append("zeitstempel: ").append(zeitstempel).append(",\n");
        return sb.toString();
    }

    /**
     * Uses the same six fields as equals, so equal readers give equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(activity, erstelltVonRef, imAuftragVonRef, referenzen, unterschriften, zeitstempel);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so a reader never equals another KbvPrAwProvenienz
        // implementation holding the same values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final KbvPrAwProvenienzReader other = (KbvPrAwProvenienzReader) obj;
        // Activity is compared by reference identity and all other fields with Objects.equals.
        return activity == other.activity && Objects.equals(erstelltVonRef, other.erstelltVonRef)
                && Objects.equals(imAuftragVonRef, other.imAuftragVonRef)
                && Objects.equals(referenzen, other.referenzen)
                && Objects.equals(unterschriften, other.unterschriften) && Objects.equals(zeitstempel, other.zeitstempel);
    }
}
