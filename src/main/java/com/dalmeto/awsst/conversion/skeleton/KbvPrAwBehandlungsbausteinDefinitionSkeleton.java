/*
 * Keeps a KbvPrAwBehandlungsbausteinDefinition's contributor, its description text, its list of
 * Behandlungsbaustein entries and its id, and returns them through the interface getters. The
 * public constructor copies another implementation getter by getter. The nested Builder collects
 * values and passes itself to the private constructor in build(), which also fills in a random
 * UUID when no id was given. The list is passed by reference throughout.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.container.behandlungsbaustein.Behandlungsbaustein;
import com.dalmeto.awsst.container.extension.KbvExAwBehandlungsbausteinContributor;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class KbvPrAwBehandlungsbausteinDefinitionSkeleton
        implements KbvPrAwBehandlungsbausteinDefinition {

    // constructor
    public KbvPrAwBehandlungsbausteinDefinitionSkeleton(
            KbvPrAwBehandlungsbausteinDefinition object) {
        // Stores each source getter result as returned; a null list or id from the source stays
        // null here.
        this.behandelnderRef = object.getBehandelnderRef();
        this.bezeichnung = object.getBezeichnung();
        this.behandlungsbausteine = object.getBehandlungsbausteine();
        this.id = object.getId();
    }

    private KbvPrAwBehandlungsbausteinDefinitionSkeleton(Builder builder) {
        this.behandelnderRef = builder.behandelnderRef;
        this.bezeichnung = builder.bezeichnung;
        this.behandlungsbausteine = builder.behandlungsbausteine;
        // A null id becomes a new random UUID string, so each build() without id() gives a
        // distinct id.
        this.id = builder.id != null ? builder.id : UUID.randomUUID().toString();
    }

    private KbvExAwBehandlungsbausteinContributor behandelnderRef;
    /**
     * Always overwritten by the constructors, since field initializers run before the constructor
     * body.
     */
    private List<Behandlungsbaustein> behandlungsbausteine = new ArrayList<>();
    private String bezeichnung;
    private String id;

    @Override
    public KbvExAwBehandlungsbausteinContributor getBehandelnderRef() {
        return behandelnderRef;
    }

    @Override
    public List<Behandlungsbaustein> getBehandlungsbausteine() {
        return behandlungsbausteine;
    }

    @Override
    public String getBezeichnung() {
        return bezeichnung;
    }

    @Override
    public String getId() {
        return id;
    }

    @SuppressWarnings("nls")
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("behandelnderRef: ").append(getBehandelnderRef()).append(",\n");
        sb.append("bezeichnung: ").append(getBezeichnung()).append(",\n");
        sb.append("behandlungsbausteine: ").append(getBehandlungsbausteine()).append(",\n");
        sb.append("id: ").append(getId()).append(",\n");
        return sb.toString();
    }

    public static class Builder {
        private KbvExAwBehandlungsbausteinContributor behandelnderRef;
        private List<Behandlungsbaustein> behandlungsbausteine = new ArrayList<>();
        private String bezeichnung;
        private String id;

        public Builder behandelnderRef(final KbvExAwBehandlungsbausteinContributor value) {
            behandelnderRef = value;
            return this;
        }

        public Builder behandlungsbausteine(final List<Behandlungsbaustein> value) {
            // Replaces the list reference: earlier addToBehandlungsbausteine entries are dropped,
            // later ones go into the caller's list, and null makes them throw
            // NullPointerException.
            behandlungsbausteine = value;
            return this;
        }

        /**
         * Appends in call order and keeps duplicates, since the default is an ArrayList.
         */
        public Builder addToBehandlungsbausteine(final Behandlungsbaustein value) {
            behandlungsbausteine.add(value);
            return this;
        }

        public Builder bezeichnung(final String value) {
            bezeichnung = value;
            return this;
        }

        public Builder id(final String value) {
            id = value;
            return this;
        }

        /**
         * Objects built from the same builder share its list.
         */
        public KbvPrAwBehandlungsbausteinDefinitionSkeleton build() {
            return new KbvPrAwBehandlungsbausteinDefinitionSkeleton(this);
        }
    }
}
