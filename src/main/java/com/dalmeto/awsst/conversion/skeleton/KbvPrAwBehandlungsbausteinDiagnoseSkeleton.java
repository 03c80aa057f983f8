/*
 * Holds one KbvPrAwBehandlungsbausteinDiagnose value in five fields, and since the class has no
 * setters, only the two constructors write them. One path copies another implementation by calling
 * each of its getters once. The other goes through the nested Builder, whose build() passes itself
 * to the private constructor, which also fills in a random UUID when no id was given. The getters
 * hand back the stored references unchanged, so the seitenlokalisationen set is shared with
 * whoever supplied it.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;
import com.dalmeto.awsst.container.extension.KbvExAwBehandlungsbausteinContributor;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinDiagnose;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class KbvPrAwBehandlungsbausteinDiagnoseSkeleton implements KbvPrAwBehandlungsbausteinDiagnose {

  private KbvExAwBehandlungsbausteinContributor behandelnderRef;
  private String bezeichnung;
  private String icdCode;
  private String id;
  private Set<KBVVSSFHIRICDSEITENLOKALISATION> seitenlokalisationen = new HashSet<>();

  /**
   * Stores exactly what the source's getters return, without copying the set and without a UUID
   * fallback, so a null id in the source stays null here.
   */
  public KbvPrAwBehandlungsbausteinDiagnoseSkeleton(
      final KbvPrAwBehandlungsbausteinDiagnose kbvPrAwBehandlungsbausteinDiagnose) {
    this.icdCode = kbvPrAwBehandlungsbausteinDiagnose.getIcdCode();
    this.seitenlokalisationen = kbvPrAwBehandlungsbausteinDiagnose.getSeitenlokalisationen();
    this.behandelnderRef = kbvPrAwBehandlungsbausteinDiagnose.getBehandelnderRef();
    this.bezeichnung = kbvPrAwBehandlungsbausteinDiagnose.getBezeichnung();
    this.id = kbvPrAwBehandlungsbausteinDiagnose.getId();
  }

  private KbvPrAwBehandlungsbausteinDiagnoseSkeleton(final Builder builder) {
    this.icdCode = builder.icdCode;
    this.seitenlokalisationen = builder.seitenlokalisationen;
    this.behandelnderRef = builder.behandelnderRef;
    this.bezeichnung = builder.bezeichnung;
    // Only null triggers generation, so building twice from a builder that has no id gives two
    // instances with different 36-character UUID strings.
    this.id = builder.id != null ? builder.id : UUID.randomUUID().toString();
  }

  public static class Builder {

    private KbvExAwBehandlungsbausteinContributor behandelnderRef;
    private String bezeichnung;
    private String icdCode;
    private String id;
    private Set<KBVVSSFHIRICDSEITENLOKALISATION> seitenlokalisationen = new HashSet<>();

    public Builder behandelnderRef(final KbvExAwBehandlungsbausteinContributor behandelnderRef) {
      this.behandelnderRef = behandelnderRef;
      return this;
    }

    public Builder bezeichnung(final String bezeichnung) {
      this.bezeichnung = bezeichnung;
      return this;
    }

    public Builder icdCode(final String icdCode) {
      this.icdCode = icdCode;
      return this;
    }

    public Builder id(final String id) {
      this.id = id;
      return this;
    }

    public Builder seitenlokalisationen(
        final Set<KBVVSSFHIRICDSEITENLOKALISATION> seitenlokalisationen) {
      this.seitenlokalisationen = seitenlokalisationen;
      return this;
    }

    /**
     * Adds to the set the builder currently holds. After seitenlokalisationen(s) this changes s
     * itself, after build() it also changes the set of instances already built, and a value that
     * is already present is not added twice.
     */
    public Builder addToSeitenlokalisationen(
        final KBVVSSFHIRICDSEITENLOKALISATION seitenlokalisationen) {
      this.seitenlokalisationen.add(seitenlokalisationen);
      return this;
    }

    public KbvPrAwBehandlungsbausteinDiagnoseSkeleton build() {
      return new KbvPrAwBehandlungsbausteinDiagnoseSkeleton(this);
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
  public String getIcdCode() {
    return icdCode;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public Set<KBVVSSFHIRICDSEITENLOKALISATION> getSeitenlokalisationen() {
    return seitenlokalisationen;
  }

  @Override
  public String toString() {
    // Writes icdCode, seitenlokalisationen, behandelnderRef, bezeichnung and id in that order as
    // name: value pairs, each ended by a comma and newline, including the last; null fields appear
    // as the text null.
    StringBuilder sb = new StringBuilder();
    sb.append("icdCode: ").append(getIcdCode()).append(",\n");
    sb.append("seitenlokalisationen: ").append(getSeitenlokalisationen()).append(",\n");
    sb.append("behandelnderRef: ").append(getBehandelnderRef()).append(",\n");
    sb.append("bezeichnung: ").append(getBezeichnung()).append(",\n");
    sb.append("id: ").append(getId()).append(",\n");
    return sb.toString();
  }
}
