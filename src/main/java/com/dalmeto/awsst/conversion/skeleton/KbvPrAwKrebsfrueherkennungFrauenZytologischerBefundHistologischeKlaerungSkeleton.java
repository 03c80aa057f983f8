/*
 * Holds four values as plain in-memory data: a text content, a recording time, a patient reference
 * and an id, each read back unchanged through the interface getters. Instances come from one of
 * two constructors: the public one takes the values from another implementation, and the private
 * one is reached only through the nested Builder, whose setters chain in any order before build().
 * Only the builder path fills in an id when none is given.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.UUID;

public class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerungSkeleton
      implements KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung {

   private Date aufnahmezeitpunkt;

   private String id;

   private String inhaltDerKontrolle;

   private FhirReference2 patientRef;

   /**
    * Reads the four values from any other implementation through its getters and checks nothing,
    * so a null id or time in the source stays null here; the Date and reference objects are stored
    * as returned, with no copy made here.
    */
   public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerungSkeleton(
         KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung) {
      this.inhaltDerKontrolle = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung
            .getInhaltDerKontrolle();
      this.aufnahmezeitpunkt = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung
            .getAufnahmezeitpunkt();
      this.patientRef = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung.getPatientRef();
      this.id = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung.getId();
   }

   /**
    * A missing id becomes a fresh random UUID string, so a builder given no id() yields a
    * 36-character id, and two build() calls on that builder give two different ids.
    */
   private KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerungSkeleton(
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
    * Fields stay null until their setter is called, and each setter returns this builder so calls
    * chain.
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

      public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerungSkeleton build() {
         return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerungSkeleton(
               this);
      }
   }
}
