/*
 * Reads a FHIR Contract into the read-only KbvPrAwSelektivvertrag view, the reverse of the Filler.
 * The constructor passes the resource to FhirReader and then runs convertFromFhir, so all fields
 * are set once up front and the getters just return them. Only the first identifier, authority,
 * subject, term and offer party are looked at; any further entries are ignored. Nothing is
 * validated here, because the required values are enforced only by the Filler.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.own.Einschreibestatus;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWGebuehrenordnung;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Contract;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.Reference;

final class KbvPrAwSelektivvertragReader extends FhirReader<Contract> implements KbvPrAwSelektivvertrag {

   /**
    * Starts as an empty set but is always replaced in readTerm by the collected references.
    */
   private Set<FhirReference2> rechnungsempfaengerRefs = new HashSet<>();
   private Einschreibestatus einschreibestatus;
   private Date datumAntragstellung;
   private Date startdatum;
   private Date enddatum;
   private FhirReference2 kostentraegerRef;
   private String kostentraegerName;
   private KBVVSAWGebuehrenordnung gebuehrenordnung;
   private String vertragskennzeichen;
   private FhirReference2 patientRef;

   public KbvPrAwSelektivvertragReader(final Contract resource) {
      super(resource, AwsstProfile.SELEKTIVVERTRAG);

      convertFromFhir();
   }

   @Override
   public Set<FhirReference2> getRechnungsempfaengerRefs() {
      // Returns the field itself, so changes made through the returned set show in this reader.
      return rechnungsempfaengerRefs;
   }

   @Override
   public Einschreibestatus getEinschreibestatus() {
      return einschreibestatus;
   }

   @Override
   public Date getDatumAntragstellung() {
      return datumAntragstellung;
   }

   @Override
   public Date getStartdatum() {
      return startdatum;
   }

   @Override
   public Date getEnddatum() {
      return enddatum;
   }

   @Override
   public FhirReference2 getKostentraegerRef() {
      return kostentraegerRef;
   }

   @Override
   public String getKostentraegerName() {
      return kostentraegerName;
   }

   @Override
   public KBVVSAWGebuehrenordnung getGebuehrenordnung() {
      return gebuehrenordnung;
   }

   @Override
   public String getVertragskennzeichen() {
      return vertragskennzeichen;
   }

   @Override
   public FhirReference2 getPatientRef() {
      return patientRef;
   }

   /**
    * Each step writes its own fields from a distinct part of the Contract, so the order carries no
    * dependency.
    */
   private void convertFromFhir() {
      readStatus();
      readIdentifier();
      readAuthority();
      readIssued();
      readPatient();
      readTerm();
      readApplies();
   }

   private void readStatus() {
      einschreibestatus = Einschreibestatus.fromContractStatus(res.getStatus());
   }

   private void readIdentifier() {
      vertragskennzeichen = res.getIdentifierFirstRep().getValue();
   }

   private void readAuthority() {
      // Reference and display both come from the same first authority entry, matching the Filler,
      // which writes them together.
      final Reference authority = res.getAuthorityFirstRep();
      kostentraegerRef = FhirReference2.fromFhir(authority);
      kostentraegerName = authority.getDisplay();
   }

   private void readIssued() {
      datumAntragstellung = res.getIssued();
   }

   private void readPatient() {
      patientRef = FhirReference2.fromFhir(res.getSubjectFirstRep());
   }

   private void readTerm() {
      final Contract.TermComponent term = res.getTermFirstRep();

      // Each reference of the first party becomes a FhirReference2; collecting into a set drops
      // entries that FhirReference2 treats as equal, so two identical references yield one entry.
      rechnungsempfaengerRefs = term.getOffer().getPartyFirstRep().getReference().stream()
            .map(FhirReference2::fromFhir)
            .collect(Collectors.toSet());

      // The term type holds the Gebuehrenordnung that the Filler writes from the same enum.
      gebuehrenordnung = KBVVSAWGebuehrenordnung.fromCodeableConcept(term.getType());
   }

   private void readApplies() {
      final Period period = res.getApplies();
      startdatum = period.getStart();
      enddatum = period.getEnd();
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(super.toString());
      sb.append("datumAntragstellung: ").append(datumAntragstellung).append(",\n");
      sb.append("einschreibestatus: ").append(einschreibestatus).append(",\n");
      sb.append("enddatum: ").append(enddatum).append(",\n");
      sb.append("gebuehrenordnung: ").append(gebuehrenordnung).append(",\n");
      // The labels kostentraegerId and patientId differ from the names of the fields they show.
      sb.append("kostentraegerId: ").append(kostentraegerRef).append(",\n");
      sb.append("kostentraegerName: ").append(kostentraegerName).append(",\n");
      sb.append("patientId: ").append(patientRef).append(",\n");
      sb.append("rechnungsempfaenger: ").append(rechnungsempfaengerRefs).append(",\n");
      sb.append("startdatum: ").append(startdatum).append(",\n");
      sb.append("vertragskennzeichen: ").append(vertragskennzeichen).append(",\n");

      return sb.toString();
   }
}
