/*
 * Holds a set of result references together with a patient reference and an id as a plain data
 * object, returned as stored by the interface getters. Instances come from the public constructor,
 * which takes the values from another implementation, or from the nested Builder, where the set is
 * either replaced whole or grown one element at a time before build(). Only the builder route
 * fills in a missing id.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.container.krebsfrueherkennung.ZytologischerBefundErgebnisRef;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundSkeleton
      implements KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund {

   private String id;

   private FhirReference2 patientRef;

   /**
    * Both constructors overwrite this, so the empty set is replaced by the source's or the
    * builder's set.
    */
   private Set<ZytologischerBefundErgebnisRef> zytologischerBefundElemente = new HashSet<>();

   /**
    * Stores the very set the source's getter returns, with no copy made here; changes made through
    * either object show in both, and a null set stays null.
    */
   public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundSkeleton(
         KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund kbvPrAwKrebsfrueherkennungFrauenZytologischerBefund) {
      this.zytologischerBefundElemente = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefund
            .getZytologischerBefundElemente();
      this.patientRef = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefund.getPatientRef();
      this.id = kbvPrAwKrebsfrueherkennungFrauenZytologischerBefund.getId();
   }

   private KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundSkeleton(Builder builder) {
      this.zytologischerBefundElemente = builder.zytologischerBefundElemente;
      this.patientRef = builder.patientRef;
      // A null builder id becomes a fresh random UUID string, so each build() without id() gives a
      // new 36-character id.
      this.id = ((builder.id != null) ? builder.id
            : UUID.randomUUID().toString());
   }

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public FhirReference2 getPatientRef() {
      return this.patientRef;
   }

   @Override
   public Set<ZytologischerBefundErgebnisRef> getZytologischerBefundElemente() {
      return this.zytologischerBefundElemente;
   }

   @Override
   public String toString() {
      // Prints the set first, then patient reference and id, one line each with a trailing comma;
      // a null value prints as null.
      StringBuilder sb = new StringBuilder();
      sb.append("zytologischerBefundElemente: ").append(getZytologischerBefundElemente()).append(",\n");
      sb.append("patientRef: ").append(getPatientRef()).append(",\n");
      sb.append("id: ").append(getId()).append(",\n");
      return sb.toString();
   }

   public static class Builder {

      private String id;

      private FhirReference2 patientRef;

      /**
       * Starts empty, so addToZytologischerBefundElemente works without a prior set call.
       */
      private Set<ZytologischerBefundErgebnisRef> zytologischerBefundElemente = new HashSet<>();

      public Builder id(String id) {
         this.id = id;
         return this;
      }

      public Builder patientRef(FhirReference2 patientRef) {
         this.patientRef = patientRef;
         return this;
      }

      /**
       * Replaces the current set, dropping anything added before; later adds go into the passed
       * set, and after a null set they throw NullPointerException.
       */
      public Builder zytologischerBefundElemente(
            Set<ZytologischerBefundErgebnisRef> zytologischerBefundElemente) {
         this.zytologischerBefundElemente = zytologischerBefundElemente;
         return this;
      }

      /**
       * With the default HashSet, an element equal to one already present is not added a second
       * time.
       */
      public Builder addToZytologischerBefundElemente(
            ZytologischerBefundErgebnisRef zytologischerBefundElemente) {
         this.zytologischerBefundElemente.add(zytologischerBefundElemente);
         return this;
      }

      /**
       * The built object keeps this builder's own set, so adding through the builder afterwards
       * also changes that object's set.
       */
      public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundSkeleton build() {
         return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundSkeleton(this);
      }
   }
}
