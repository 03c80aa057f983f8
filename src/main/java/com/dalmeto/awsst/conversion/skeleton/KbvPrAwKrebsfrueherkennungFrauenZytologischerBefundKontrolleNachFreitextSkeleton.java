/*
 * Represents four values as a plain data holder: a text content, a recording time, a patient
 * reference and an id, handed back as stored by the interface getters. It is built either by the
 * public constructor, which takes the values from another implementation, or through the nested
 * Builder, whose setters chain in any order and whose build() calls the private constructor. The
 * builder route alone invents an id when none was supplied.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.UUID;

public class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitextSkeleton
      implements KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext {

   private Date aufnahmezeitpunkt;

   private String id;

   private String inhaltDerKontrolle;

   private FhirReference2 patientRef;

   /**
    * Copies by reference through the source's getters, with no checks: nulls pass through, and the
    * same Date and reference objects end up shared with whatever the source returned.
    */
   public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitextSkeleton(
         KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext) {
      this.inhaltDerKontrolle = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext
            .getInhaltDerKontrolle();
      this.aufnahmezeitpunkt = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext
            .getAufnahmezeitpunkt();
      this.patientRef = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext
            .getPatientRef();
      this.id = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext.getId();
   }

   /**
    * When no id was set, a random UUID string is used, so building twice from one builder without
    * id() produces two distinct 36-character ids; an id that was set is kept exactly.
    */
   private KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitextSkeleton(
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
    * Each setter overwrites one field and returns this builder, so calls can chain and a later
    * call for the same field wins.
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

      public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitextSkeleton build() {
         return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitextSkeleton(
               this);
      }
   }
}
