/*
 * Carries four values as a plain data holder: a text content, a recording time, a patient
 * reference and an id, all returned as stored by the interface getters. One constructor takes the
 * values from another implementation; the other is private and is called only by the nested
 * Builder's build() after its chainable setters have run in any order. An id is generated only
 * when the builder had none.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.UUID;

public class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleSkeleton
      implements KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle {

   private Date aufnahmezeitpunkt;

   private String id;

   private String inhaltDerKontrolle;

   private FhirReference2 patientRef;

   /**
    * Each value comes from the source's getter with no checks, so a null id or time is copied as
    * null, and Date and reference objects are shared rather than copied here.
    */
   public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleSkeleton(
         KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle) {
      this.inhaltDerKontrolle = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle
            .getInhaltDerKontrolle();
      this.aufnahmezeitpunkt = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle
            .getAufnahmezeitpunkt();
      this.patientRef = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle.getPatientRef();
      this.id = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle.getId();
   }

   /**
    * A null builder id is replaced by a random UUID string, so two build() calls on one builder
    * with no id() yield two different 36-character ids.
    */
   private KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleSkeleton(Builder builder) {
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
    * Every setter returns this builder for chaining; fields never set stay null in the built
    * object.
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

      public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleSkeleton build() {
         return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleSkeleton(this);
      }
   }
}
