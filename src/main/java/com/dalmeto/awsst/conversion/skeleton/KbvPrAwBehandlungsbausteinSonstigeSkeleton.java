/*
 * Holds one KbvPrAwBehandlungsbausteinSonstige value, made of the strings bezeichnerOderKategory,
 * inhalt, bezeichnung and id plus a behandelnderRef. Values come either from another
 * implementation, read once through each getter by the public constructor, or from the nested
 * Builder, which stores chained setter calls until build() passes it to the private constructor.
 * Only the builder path replaces a missing id with a random UUID.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.container.extension.KbvExAwBehandlungsbausteinContributor;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinSonstige;

import java.util.UUID;

public class KbvPrAwBehandlungsbausteinSonstigeSkeleton implements KbvPrAwBehandlungsbausteinSonstige {

  private KbvExAwBehandlungsbausteinContributor behandelnderRef;
  private String bezeichnerOderKategory;
  private String bezeichnung;
  private String id;
  private String inhalt;

  /**
   * The source's id is copied unchanged, so a null id here is not replaced; the behandelnderRef
   * object is shared with the source, not copied.
   */
  public KbvPrAwBehandlungsbausteinSonstigeSkeleton(
      final KbvPrAwBehandlungsbausteinSonstige kbvPrAwBehandlungsbausteinSonstige) {
    this.bezeichnerOderKategory = kbvPrAwBehandlungsbausteinSonstige.getBezeichnerOderKategory();
    this.inhalt = kbvPrAwBehandlungsbausteinSonstige.getInhalt();
    this.behandelnderRef = kbvPrAwBehandlungsbausteinSonstige.getBehandelnderRef();
    this.bezeichnung = kbvPrAwBehandlungsbausteinSonstige.getBezeichnung();
    this.id = kbvPrAwBehandlungsbausteinSonstige.getId();
  }

  private KbvPrAwBehandlungsbausteinSonstigeSkeleton(final Builder builder) {
    this.bezeichnerOderKategory = builder.bezeichnerOderKategory;
    this.inhalt = builder.inhalt;
    this.behandelnderRef = builder.behandelnderRef;
    this.bezeichnung = builder.bezeichnung;
    // Builder fields start as null, so any value not set before build() stays null in the
    // instance, except id, which falls back to a new random UUID string.
    this.id = builder.id != null ? builder.id : UUID.randomUUID().toString();
  }

  public static class Builder {

    private KbvExAwBehandlungsbausteinContributor behandelnderRef;
    private String bezeichnerOderKategory;
    private String bezeichnung;
    private String id;
    private String inhalt;

    public Builder behandelnderRef(final KbvExAwBehandlungsbausteinContributor behandelnderRef) {
      this.behandelnderRef = behandelnderRef;
      return this;
    }

    public Builder bezeichnerOderKategory(final String bezeichnerOderKategory) {
      this.bezeichnerOderKategory = bezeichnerOderKategory;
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

    public Builder inhalt(final String inhalt) {
      this.inhalt = inhalt;
      return this;
    }

    /**
     * Can be called repeatedly; each result is a separate instance, and if no id was set, each one
     * gets a different UUID.
     */
    public KbvPrAwBehandlungsbausteinSonstigeSkeleton build() {
      return new KbvPrAwBehandlungsbausteinSonstigeSkeleton(this);
    }
  }

  @Override
  public KbvExAwBehandlungsbausteinContributor getBehandelnderRef() {
    return behandelnderRef;
  }

  @Override
  public String getBezeichnerOderKategory() {
    return bezeichnerOderKategory;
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
  public String getInhalt() {
    return inhalt;
  }

  @Override
  public String toString() {
    // Prints bezeichnerOderKategory and inhalt before the shared fields, one name: value line per
    // field with a trailing comma, and null values as the text null.
    StringBuilder sb = new StringBuilder();
    sb.append("bezeichnerOderKategory: ").append(getBezeichnerOderKategory()).append(",\n");
    sb.append("inhalt: ").append(getInhalt()).append(",\n");
    sb.append("behandelnderRef: ").append(getBehandelnderRef()).append(",\n");
    sb.append("bezeichnung: ").append(getBezeichnung()).append(",\n");
    sb.append("id: ").append(getId()).append(",\n");
    return sb.toString();
  }
}
