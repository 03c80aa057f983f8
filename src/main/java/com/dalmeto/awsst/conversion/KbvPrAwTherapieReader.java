/*
 * Turns a FHIR R4 Procedure into the values exposed by KbvPrAwTherapie. The constructor passes the
 * Procedure and the THERAPIE profile to FhirReader, then convertFromFhir runs one read step per
 * element into private fields that the getters return. The steps do not depend on each other, so
 * their order does not matter. Absent elements leave booleans false and other fields null or as
 * fromFhir produces them.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Procedure;

final class KbvPrAwTherapieReader extends FhirReader<Procedure> implements KbvPrAwTherapie {

    private FhirReference2 begegnungRef;
    private boolean istAbgeschlossen;
    private String therapiebeschreibung;
    private boolean istDauertherapie;
    private FhirReference2 patientRef;

    public KbvPrAwTherapieReader(Procedure fhir) {
        super(fhir, AwsstProfile.THERAPIE);
        convertFromFhir();
    }

    @Override
    public FhirReference2 getBegegnungRef() {
        return begegnungRef;
    }

    @Override
    public boolean getIstAbgeschlossen() {
        return istAbgeschlossen;
    }

    @Override
    public String getTherapiebeschreibung() {
        return therapiebeschreibung;
    }

    @Override
    public boolean getIstDauertherapie() {
        return istDauertherapie;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    /**
     * Each step writes a separate field, so the steps can be reordered without changing the
     * result.
     */
    private void convertFromFhir() {
        readStatus();
        readPatient();
        readEncounter();
        readExtensionDauertherapie();
        readCode();
    }

    private void readStatus() {
        // status
        istAbgeschlossen = (res.getStatus() == Procedure.ProcedureStatus.COMPLETED);
    }

    private void readPatient() {
        // subject
        patientRef = FhirReference2.fromFhir(res.getSubject());
    }

    private void readEncounter() {
        // encounter
        begegnungRef = FhirReference2.fromFhir(res.getEncounter());
    }

    private void readExtensionDauertherapie() {
        // extension:dauertherapie
        Extension ext = res.getExtensionByUrl("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Therapie_Dauertherapie");
        // Without the extension istDauertherapie keeps its default of false, which matches what
        // the filler writes for false.
        if (ext != null) {
            istDauertherapie = TypeWrapper.fromExtension(ext)
                                          .obtainBoolean();
        }
    }

    /**
     * HAPI's getCode returns an empty CodeableConcept when code is absent, so the description
     * becomes null instead of causing an error.
     */
    private void readCode() {
        // code
        therapiebeschreibung = res.getCode()
                                  .getText();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append("begegnung: ").append(begegnungRef).append(",\n");
        sb.append("istAbgeschlossen: ").append(istAbgeschlossen).append(",\n");
        sb.append("istDauertherapie: ").append(istDauertherapie).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        sb.append("therapiebeschreibung: ").append(therapiebeschreibung).append(",\n");
        return sb.toString();
    }

}
