/*
 * Keeps four values as a simple data object: a text content, a recording time, a patient reference
 * and an id, returned as stored by the interface getters. Two routes create it: the public
 * constructor copies the values from another implementation, and the private constructor runs only
 * from the nested Builder, whose chainable setters may be called in any order before build(). An
 * id is generated only on the builder route, and only when the caller set none.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.UUID;

public class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlungSkeleton
      implements KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung {

   private Date aufnahmezeitpunkt;

   private String id;

   private String inhaltDerKontrolle;

   private FhirReference2 patientRef;

   /**
    * Takes each value from the given object's getters without validation; a null time or id in the
    * source is kept as null, and the Date and reference are kept as the same objects the getters
    * return.
    */
   public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlungSkeleton(
         KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung) {
      this.inhaltDerKontrolle = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung
            .getInhaltDerKontrolle();
      this.aufnahmezeitpunkt = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung
            .getAufnahmezeitpunkt();
      this.patientRef = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung
            .getPatientRef();
      this.id = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung
            .getId();
   }

   /**
    * Uses the builder's id when it is non-null; otherwise UUID.randomUUID() supplies one, so a
    * builder with no id() call gives a new 36-character id on every build().
    */
   private KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlungSkeleton(
         Builder builder) {
      this.inhaltDerKontrolle = builder.inhaltDerKontrolle;
      this.aufnahmezeitpunkt = builder.aufnahmezeitpunkt;
      this.patientRef = builder.patientRef;
      this.id = ((builder.id != null) ? builder.id
            : UUID.randomUUID().toString());
   }

   @Override
   public Date getAufnahmezeitpunkt() {
      return this.aufnahmezeitpunkt;
   }

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public String getInhaltDerKontrolle() {
      return this.inhaltDerKontrolle;
   }

   @Override
   public FhirReference2 getPatientRef() {
      return this.patientRef;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("inhaltDerKontrolle: ").append(getInhaltDerKontrolle()).append(",\n");
      sb.append("aufnahmezeitpunkt: ").append(getAufnahmezeitpunkt()).append(",\n");
      sb.append("patientRef: ").append(getPatientRef()).append(",\n");
      sb.append("id: ").append(getId()).append(",\n");
      return sb.toString();
   }

   /**
    * Every setter stores its argument as given, including null, and returns this builder for
    * chaining.
    */
   public static class Builder {

      private Date aufnahmezeitpunkt;

      private String id;

      private String inhaltDerKontrolle;

      private FhirReference2 patientRef;

      public Builder aufnahmezeitpunkt(Date aufnahmezeitpunkt) {
         this.aufnahmezeitpunkt = aufnahmezeitpunkt;
         return this;
      }

      public Builder id(String id) {
         this.id = id;
         return this;
      }

      public Builder inhaltDerKontrolle(String inhaltDerKontrolle) {
         this.inhaltDerKontrolle = inhaltDerKontrolle;
         return this;
      }

      public Builder patientRef(FhirReference2 patientRef) {
         this.patientRef = patientRef;
         return this;
      }

      public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlungSkeleton build() {
         return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlungSkeleton(
               this);
      }
   }
}
