/*
 * Holds one KbvPrAwBehandlungsbausteinOmimCode value: the omimGCode and omimGCodeBezeichner
 * strings plus the behandelnderRef, bezeichnung and id fields. The public constructor copies
 * another implementation field by field through its getters. The nested Builder collects values
 * through chained setters, and build() hands them to the private constructor. Only the builder
 * path fills in a missing id, using a random UUID, and the getters return the stored values as
 * they are.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.container.extension.KbvExAwBehandlungsbausteinContributor;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinOmimCode;

import java.util.UUID;

public class KbvPrAwBehandlungsbausteinOmimCodeSkeleton
    implements KbvPrAwBehandlungsbausteinOmimCode {

  private KbvExAwBehandlungsbausteinContributor behandelnderRef;
  private String bezeichnung;
  private String id;
  private String omimGCode;
  private String omimGCodeBezeichner;

  /**
   * Copies all five values from the source, including a null id if that is what getId returns,
   * because no UUID fallback applies here.
   */
  public KbvPrAwBehandlungsbausteinOmimCodeSkeleton(
      final KbvPrAwBehandlungsbausteinOmimCode kbvPrAwBehandlungsbausteinOmimCode) {
    this.omimGCode = kbvPrAwBehandlungsbausteinOmimCode.getOmimGCode();
    this.omimGCodeBezeichner = kbvPrAwBehandlungsbausteinOmimCode.getOmimGCodeBezeichner();
    this.behandelnderRef = kbvPrAwBehandlungsbausteinOmimCode.getBehandelnderRef();
    this.bezeichnung = kbvPrAwBehandlungsbausteinOmimCode.getBezeichnung();
    this.id = kbvPrAwBehandlungsbausteinOmimCode.getId();
  }

  private KbvPrAwBehandlungsbausteinOmimCodeSkeleton(final Builder builder) {
    this.omimGCode = builder.omimGCode;
    this.omimGCodeBezeichner = builder.omimGCodeBezeichner;
    this.behandelnderRef = builder.behandelnderRef;
    this.bezeichnung = builder.bezeichnung;
    // For example, new Builder().omimGCode(code).build() leaves id null in the builder, so the
    // instance gets a random UUID string; calling id(x) first makes x the id instead.
    this.id = builder.id != null ? builder.id : UUID.randomUUID().toString();
  }

  public static class Builder {

    private KbvExAwBehandlungsbausteinContributor behandelnderRef;
    private String bezeichnung;
    private String id;
    private String omimGCode;
    private String omimGCodeBezeichner;

    public Builder behandelnderRef(final KbvExAwBehandlungsbausteinContributor behandelnderRef) {
      this.behandelnderRef = behandelnderRef;
      return this;
    }

    public Builder bezeichnung(final String bezeichnung) {
      this.bezeichnung = bezeichnung;
      return this;
    }

    public Builder id(final String id) {
      this.id = id;
      return this;
    }

    public Builder omimGCode(final String omimGCode) {
      this.omimGCode = omimGCode;
      return this;
    }

    public Builder omimGCodeBezeichner(final String omimGCodeBezeichner) {
      this.omimGCodeBezeichner = omimGCodeBezeichner;
      return this;
    }

    public KbvPrAwBehandlungsbausteinOmimCodeSkeleton build() {
      return new KbvPrAwBehandlungsbausteinOmimCodeSkeleton(this);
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
  public String getId() {
    return id;
  }

  @Override
  public String getOmimGCode() {
    return omimGCode;
  }

  @Override
  public String getOmimGCodeBezeichner() {
    return omimGCodeBezeichner;
  }

  @Override
  public String toString() {
    // The two code fields come first, then behandelnderRef, bezeichnung and id, each written as
    // name: value followed by a comma and newline, so the text always ends with a comma line.
    StringBuilder sb = new StringBuilder();
    sb.append("omimGCode: ").append(getOmimGCode()).append(",\n");
    sb.append("omimGCodeBezeichner: ").append(getOmimGCodeBezeichner()).append(",\n");
    sb.append("behandelnderRef: ").append(getBehandelnderRef()).append(",\n");
    sb.append("bezeichnung: ").append(getBezeichnung()).append(",\n");
    sb.append("id: ").append(getId()).append(",\n");
    return sb.toString();
  }
}
