/*
 * Holds one KbvPrAwBehandlungsbausteinTextvorlage value: a FhirAttachment dokumentVorlage, an
 * interneVorlage string, and the behandelnderRef, bezeichnung and id fields. Either the public
 * constructor copies them from another implementation through its getters, or the nested Builder
 * gathers them through chained setters and build() feeds them to the private constructor. The
 * class itself has no setters, and only the builder path supplies an id when none is given.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.container.FhirAttachment;
import com.dalmeto.awsst.container.extension.KbvExAwBehandlungsbausteinContributor;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinTextvorlage;

import java.util.UUID;

public class KbvPrAwBehandlungsbausteinTextvorlageSkeleton
    implements KbvPrAwBehandlungsbausteinTextvorlage {

  private KbvExAwBehandlungsbausteinContributor behandelnderRef;
  private String bezeichnung;
  private FhirAttachment dokumentVorlage;
  private String id;
  private String interneVorlage;

  /**
   * References are taken over as returned, so the FhirAttachment is the same object the source
   * holds; a null id from the source stays null, since no UUID is generated here.
   */
  public KbvPrAwBehandlungsbausteinTextvorlageSkeleton(
      final KbvPrAwBehandlungsbausteinTextvorlage kbvPrAwBehandlungsbausteinTextvorlage) {
    this.dokumentVorlage = kbvPrAwBehandlungsbausteinTextvorlage.getDokumentVorlage();
    this.interneVorlage = kbvPrAwBehandlungsbausteinTextvorlage.getInterneVorlage();
    this.behandelnderRef = kbvPrAwBehandlungsbausteinTextvorlage.getBehandelnderRef();
    this.bezeichnung = kbvPrAwBehandlungsbausteinTextvorlage.getBezeichnung();
    this.id = kbvPrAwBehandlungsbausteinTextvorlage.getId();
  }

  private KbvPrAwBehandlungsbausteinTextvorlageSkeleton(final Builder builder) {
    this.dokumentVorlage = builder.dokumentVorlage;
    this.interneVorlage = builder.interneVorlage;
    this.behandelnderRef = builder.behandelnderRef;
    this.bezeichnung = builder.bezeichnung;
    // Uses the builder's id when it is non-null and otherwise generates a random UUID string, so
    // instances built this way always have an id.
    this.id = builder.id != null ? builder.id : UUID.randomUUID().toString();
  }

  public static class Builder {

    private KbvExAwBehandlungsbausteinContributor behandelnderRef;
    private String bezeichnung;
    private FhirAttachment dokumentVorlage;
    private String id;
    private String interneVorlage;

    public Builder behandelnderRef(final KbvExAwBehandlungsbausteinContributor behandelnderRef) {
      this.behandelnderRef = behandelnderRef;
      return this;
    }

    public Builder bezeichnung(final String bezeichnung) {
      this.bezeichnung = bezeichnung;
      return this;
    }

    /**
     * Stores the attachment reference itself, so changing that object later also changes what
     * built instances return from getDokumentVorlage.
     */
    public Builder dokumentVorlage(final FhirAttachment dokumentVorlage) {
      this.dokumentVorlage = dokumentVorlage;
      return this;
    }

    public Builder id(final String id) {
      this.id = id;
      return this;
    }

    public Builder interneVorlage(final String interneVorlage) {
      this.interneVorlage = interneVorlage;
      return this;
    }

    public KbvPrAwBehandlungsbausteinTextvorlageSkeleton build() {
      return new KbvPrAwBehandlungsbausteinTextvorlageSkeleton(this);
    }
  }

  @Override
  public KbvExAwBehandlungsbausteinContributor getBehandelnderRef() {
    return behandelnderRef;
  }

  @Override
  public String getBezeichnung() {
    return bezeichnung;
  }

  @Override
  public FhirAttachment getDokumentVorlage() {
    return dokumentVorlage;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getInterneVorlage() {
    return interneVorlage;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Writes dokumentVorlage and interneVorlage before the shared fields; the attachment appears
    // through its own toString, and each line ends with a comma and newline.
    sb.append("dokumentVorlage: ").append(getDokumentVorlage()).append(",\n");
    sb.append("interneVorlage: ").append(getInterneVorlage()).append(",\n");
    sb.append("behandelnderRef: ").append(getBehandelnderRef()).append(",\n");
    sb.append("bezeichnung: ").append(getBezeichnung()).append(",\n");
    sb.append("id: ").append(getId()).append(",\n");
    return sb.toString();
  }
}
