/*
 * Holds one KbvPrAwBehandlungsbausteinVerordnung value: a FhirReference2 medikamentRef, the
 * verordnung text, a KBVVSAWBehandlungsbausteinVerordnungTyp value, and the behandelnderRef,
 * bezeichnung and id fields. The public constructor copies these from another implementation by
 * calling each getter once. The nested Builder collects them through chained setters, and build()
 * passes the builder to the private constructor. Fields change only in these constructors, and
 * only the builder path replaces a missing id with a random UUID. The getters return the stored
 * references unchanged.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWBehandlungsbausteinVerordnungTyp;
import com.dalmeto.awsst.container.extension.KbvExAwBehandlungsbausteinContributor;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinVerordnung;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.UUID;

public class KbvPrAwBehandlungsbausteinVerordnungSkeleton
    implements KbvPrAwBehandlungsbausteinVerordnung {

  private KbvExAwBehandlungsbausteinContributor behandelnderRef;
  private String bezeichnung;
  private String id;
  private FhirReference2 medikamentRef;
  private String verordnung;
  private KBVVSAWBehandlungsbausteinVerordnungTyp verordnungstyp;

  /**
   * Copies all six values by reference from the source, so medikamentRef and behandelnderRef are
   * the source's own objects; a null id is kept rather than generated.
   */
  public KbvPrAwBehandlungsbausteinVerordnungSkeleton(
      final KbvPrAwBehandlungsbausteinVerordnung kbvPrAwBehandlungsbausteinVerordnung) {
    this.medikamentRef = kbvPrAwBehandlungsbausteinVerordnung.getMedikamentRef();
    this.verordnung = kbvPrAwBehandlungsbausteinVerordnung.getVerordnung();
    this.verordnungstyp = kbvPrAwBehandlungsbausteinVerordnung.getVerordnungstyp();
    this.behandelnderRef = kbvPrAwBehandlungsbausteinVerordnung.getBehandelnderRef();
    this.bezeichnung = kbvPrAwBehandlungsbausteinVerordnung.getBezeichnung();
    this.id = kbvPrAwBehandlungsbausteinVerordnung.getId();
  }

  private KbvPrAwBehandlungsbausteinVerordnungSkeleton(final Builder builder) {
    this.medikamentRef = builder.medikamentRef;
    this.verordnung = builder.verordnung;
    this.verordnungstyp = builder.verordnungstyp;
    this.behandelnderRef = builder.behandelnderRef;
    this.bezeichnung = builder.bezeichnung;
    // For example, building with id(null) or without calling id leaves builder.id null, so a fresh
    // UUID string is used; any other value is stored as given.
    this.id = builder.id != null ? builder.id : UUID.randomUUID().toString();
  }

  public static class Builder {

    private KbvExAwBehandlungsbausteinContributor behandelnderRef;
    private String bezeichnung;
    private String id;
    private FhirReference2 medikamentRef;
    private String verordnung;
    private KBVVSAWBehandlungsbausteinVerordnungTyp verordnungstyp;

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

    public Builder medikamentRef(final FhirReference2 medikamentRef) {
      this.medikamentRef = medikamentRef;
      return this;
    }

    public Builder verordnung(final String verordnung) {
      this.verordnung = verordnung;
      return this;
    }

    public Builder verordnungstyp(final KBVVSAWBehandlungsbausteinVerordnungTyp verordnungstyp) {
      this.verordnungstyp = verordnungstyp;
      return this;
    }

    /**
     * Each call returns a new instance, and fields not set beforehand, such as verordnungstyp,
     * stay null in it.
     */
    public KbvPrAwBehandlungsbausteinVerordnungSkeleton build() {
      return new KbvPrAwBehandlungsbausteinVerordnungSkeleton(this);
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
  public FhirReference2 getMedikamentRef() {
    return medikamentRef;
  }

  @Override
  public String getVerordnung() {
    return verordnung;
  }

  @Override
  public KBVVSAWBehandlungsbausteinVerordnungTyp getVerordnungstyp() {
    return verordnungstyp;
  }

  @Override
  public String toString() {
    // Lists medikamentRef, verordnung and verordnungstyp before behandelnderRef, bezeichnung and
    // id, one name: value line each ending in a comma; the type value prints through its toString
    // and unset fields as null.
    StringBuilder sb = new StringBuilder();
    sb.append("medikamentRef: ").append(getMedikamentRef()).append(",\n");
    sb.append("verordnung: ").append(getVerordnung()).append(",\n");
    sb.append("verordnungstyp: ").append(getVerordnungstyp()).append(",\n");
    sb.append("behandelnderRef: ").append(getBehandelnderRef()).append(",\n");
    sb.append("bezeichnung: ").append(getBezeichnung()).append(",\n");
    sb.append("id: ").append(getId()).append(",\n");
    return sb.toString();
  }
}
