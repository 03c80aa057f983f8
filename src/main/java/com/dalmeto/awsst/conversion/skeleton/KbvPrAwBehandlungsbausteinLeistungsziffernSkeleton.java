/*
 * Holds one KbvPrAwBehandlungsbausteinLeistungsziffern value, made of a Gebuehrenordnungsposition
 * plus the behandelnderRef, bezeichnung and id fields, which are assigned only in the
 * constructors. Instances come either from copying another implementation through its getters or
 * from the nested Builder, whose setters return the builder so calls can be chained before
 * build(). The id is the one field that the builder path derives instead of copying.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.container.abrechnung.Gebuehrenordnungsposition;
import com.dalmeto.awsst.container.extension.KbvExAwBehandlungsbausteinContributor;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinLeistungsziffern;

import java.util.UUID;

public class KbvPrAwBehandlungsbausteinLeistungsziffernSkeleton
    implements KbvPrAwBehandlungsbausteinLeistungsziffern {

  private KbvExAwBehandlungsbausteinContributor behandelnderRef;
  private String bezeichnung;
  private Gebuehrenordnungsposition gebuehrenordnungsposition;
  private String id;

  /**
   * Takes each value straight from the source's getters. The Gebuehrenordnungsposition object is
   * stored by reference, and the id is not replaced when the source returns null.
   */
  public KbvPrAwBehandlungsbausteinLeistungsziffernSkeleton(
      final KbvPrAwBehandlungsbausteinLeistungsziffern kbvPrAwBehandlungsbausteinLeistungsziffern) {
    this.gebuehrenordnungsposition =
        kbvPrAwBehandlungsbausteinLeistungsziffern.getGebuehrenordnungsposition();
    this.behandelnderRef = kbvPrAwBehandlungsbausteinLeistungsziffern.getBehandelnderRef();
    this.bezeichnung = kbvPrAwBehandlungsbausteinLeistungsziffern.getBezeichnung();
    this.id = kbvPrAwBehandlungsbausteinLeistungsziffern.getId();
  }

  private KbvPrAwBehandlungsbausteinLeistungsziffernSkeleton(final Builder builder) {
    this.gebuehrenordnungsposition = builder.gebuehrenordnungsposition;
    this.behandelnderRef = builder.behandelnderRef;
    this.bezeichnung = builder.bezeichnung;
    // A non-null id from the builder is kept as given; otherwise UUID.randomUUID() supplies a
    // fresh 36-character value, so this constructor never leaves id null.
    this.id = builder.id != null ? builder.id : UUID.randomUUID().toString();
  }

  public static class Builder {

    private KbvExAwBehandlungsbausteinContributor behandelnderRef;
    private String bezeichnung;
    private Gebuehrenordnungsposition gebuehrenordnungsposition;
    private String id;

    public Builder behandelnderRef(final KbvExAwBehandlungsbausteinContributor behandelnderRef) {
      this.behandelnderRef = behandelnderRef;
      return this;
    }

    public Builder bezeichnung(final String bezeichnung) {
      this.bezeichnung = bezeichnung;
      return this;
    }

    public Builder gebuehrenordnungsposition(
        final Gebuehrenordnungsposition gebuehrenordnungsposition) {
      this.gebuehrenordnungsposition = gebuehrenordnungsposition;
      return this;
    }

    public Builder id(final String id) {
      this.id = id;
      return this;
    }

    /**
     * Every call makes a new instance from the builder's current fields, so one builder can build
     * several, each with its own random id when none was set.
     */
    public KbvPrAwBehandlungsbausteinLeistungsziffernSkeleton build() {
      return new KbvPrAwBehandlungsbausteinLeistungsziffernSkeleton(this);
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
  public Gebuehrenordnungsposition getGebuehrenordnungsposition() {
    return gebuehrenordnungsposition;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String toString() {
    // Lists gebuehrenordnungsposition first, then the three shared fields, one name: value line
    // each with a trailing comma; the nested object appears through its own toString, or as null.
    StringBuilder sb = new StringBuilder();
    sb.append("gebuehrenordnungsposition: ").append(getGebuehrenordnungsposition()).append(",\n");
    sb.append("behandelnderRef: ").append(getBehandelnderRef()).append(",\n");
    sb.append("bezeichnung: ").append(getBezeichnung()).append(",\n");
    sb.append("id: ").append(getId()).append(",\n");
    return sb.toString();
  }
}
