/*
 * Stores four values as a small data object: a text content, a recording time, a patient reference
 * and an id, returned unchanged by the interface getters. Creation goes through the public
 * constructor, which reads the values from another implementation, or through the nested Builder,
 * which gathers values with chainable setters in any order and passes itself to the private
 * constructor in build(). Only a builder-made instance gets a generated id when none was set.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.UUID;

public class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlungSkeleton
      implements KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung {

   private Date aufnahmezeitpunkt;

   private String id;

   private String inhaltDerKontrolle;

   private FhirReference2 patientRef;

   /**
    * Pulls each value from the given implementation's getters; nothing is validated, so nulls are
    * kept, and the time and patient reference are the very objects the getters returned.
    */
   public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlungSkeleton(
         KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung) {
      this.inhaltDerKontrolle = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung
            .getInhaltDerKontrolle();
      this.aufnahmezeitpunkt = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung
            .getAufnahmezeitpunkt();
      this.patientRef = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung
            .getPatientRef();
      this.id = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung
            .getId();
   }

   /**
    * Keeps a non-null builder id as is; a null id is replaced by UUID.randomUUID().toString(), so
    * each build() without id() gives a new 36-character id.
    */
   private KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlungSkeleton(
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
    * Setters accept null and return this builder, so chained calls may skip any field and the last
    * value set for a field is used.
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

      public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlungSkeleton build() {
         return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlungSkeleton(
               this);
      }
   }
}
