/*
 * Holds one ICD-10-GM code together with its optional metadata: primary code, manifestation codes,
 * exclamation-mark codes, diagnostic certainty and side localisation. It converts this to and from
 * a FHIR Coding whose metadata travel as extensions on that Coding. Instances are made only by the
 * Builder, either directly through builder(version, code) or through from(Coding), which fills a
 * Builder from the Coding's fields and extensions. toCoding lets the superclass build the base
 * Coding and then appends the metadata extensions, using the same URLs that readExtensions
 * matches, so a Coding written here can be read back. equals and hashCode add all five metadata
 * fields to the superclass comparison.
 */
package com.dalmeto.awsst.container.diagnose;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.Icd10gm;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRICDDIAGNOSESICHERHEIT;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Extension;

/**
 * Enthält eine ICD-10-GM Kodierung und ihre Metadaten.
 * <p>
 * Die Metadaten sind als Extensions im Coding abgebildet.
 */
public final class Icd10GmKodierung extends DiagnoseKodierungBasic {

    /**
     * Passed to the superclass as the system of the main code, while the metadata codings in the
     * add methods set their system from a literal URL string instead of this constant.
     */
    public static final String SYSTEM = Icd10gm.getSystemUrl();

    private final String primaerCode;
    /**
     * Both sets are taken from the Builder by reference, so they may be a set the caller handed to
     * the Builder or the immutable empty set; the getters only hand out read-only views of them.
     */
    private final Set<String> manifestationCodes;
    private final Set<String> ausrufezeichenCodes;
    private final KBVVSSFHIRICDDIAGNOSESICHERHEIT diagnoseSicherheit;
    private final KBVVSSFHIRICDSEITENLOKALISATION seitenlokalistation;

    /**
     * The superclass receives SYSTEM, version, code and display; the metadata fields are copied
     * from the Builder as they are.
     */
    private Icd10GmKodierung(final Builder builder) {
        super(SYSTEM, builder.version, builder.code, builder.display);
        this.primaerCode = builder.primaerCode;
        this.manifestationCodes = builder.manifestationCodes;
        this.ausrufezeichenCodes = builder.ausrufezeichenCodes;
        this.diagnoseSicherheit = builder.diagnoseSicherheit;
        this.seitenlokalistation = builder.seitenlokalistation;
    }

    /**
     * Erstellt einen {@link Builder} zur Erstellung der Kodierung.
     *
     * @param version die Version des ICD-Catalogs
     * @param code    der entsprechende Code aus dem ICD-Catalog
     * @return den Builder für die Kodierung
     */
    public static Icd10GmKodierung.Builder builder(final String version, final String code) {
        return new Icd10GmKodierung.Builder(version, code);
    }

    /**
     * A Coding without version or code is rejected by the Builder constructor, so from() requires
     * both to be set; display and all metadata are optional.
     */
    public static Icd10GmKodierung from(final Coding coding) {
        final String version = coding.getVersion();
        final String code = coding.getCode();
        final Builder builder = new Builder(version, code);
        builder.withDisplay(coding.getDisplay());

        readExtensions(coding.getExtension(), builder);

        return builder.build();
    }

    /**
     * Maps each extension onto the Builder by its URL and ignores other URLs. Extensions whose
     * value is not a Coding are skipped. For the single-valued URLs a later extension overwrites
     * an earlier one.
     * Manifestation and Ausrufezeichen codes are collected, and the set merges duplicates.
     */
    private static void readExtensions(final List<Extension> extList, final Builder builder) {
        for (final Extension ext : extList) {
            // The pattern match also fails for a null value, so extensions without a value are
            // skipped, like those with a non-Coding value.
            if (!(ext.getValue() instanceof Coding coding))
                continue;
            final String code = coding.getCode();

            // Switching on a String throws NullPointerException when the URL is null, so every
            // extension in the list needs a URL.
            switch (ext.getUrl()) {
                case "http://fhir.de/StructureDefinition/icd-10-gm-primaercode":
                    builder.primaerCode = code;
                    break;
                case "http://fhir.de/StructureDefinition/icd-10-gm-manifestationscode":
                    // This adds directly to the Builder's set, which is always the fresh HashSet
                    // here, because from() never calls withManifestationCodes or
                    // withAusrufezeichenCodes.
                    builder.manifestationCodes.add(code);
                    break;
                case "http://fhir.de/StructureDefinition/icd-10-gm-ausrufezeichen":
                    builder.ausrufezeichenCodes.add(code);
                    break;
                case "http://fhir.de/StructureDefinition/icd-10-gm-diagnosesicherheit":
                    builder.diagnoseSicherheit = KBVVSSFHIRICDDIAGNOSESICHERHEIT.fromCode(code);
                    break;
                case "http://fhir.de/StructureDefinition/seitenlokalisation":
                    builder.seitenlokalistation = KBVVSSFHIRICDSEITENLOKALISATION.fromCode(code);
                    break;
            }
        }
    }

    public String getPrimaerCode() {
        return primaerCode;
    }

    public Set<String> getManifestationCodes() {
        // The view is not a copy, so later changes to the underlying set show through it.
        return Collections.unmodifiableSet(manifestationCodes);
    }

    public Set<String> getAusrufezeichenCodes() {
        return Collections.unmodifiableSet(ausrufezeichenCodes);
    }

    public KBVVSSFHIRICDDIAGNOSESICHERHEIT getDiagnoseSicherheit() {
        return diagnoseSicherheit;
    }

    public KBVVSSFHIRICDSEITENLOKALISATION getSeitenlokalistation() {
        return seitenlokalistation;
    }

    @Override
    public Coding toCoding() {
        // The superclass sets system, version, code and display first; the extensions are then
        // appended in a fixed order: primary code, manifestation codes, exclamation-mark codes,
        // certainty and side localisation.
        final Coding coding = super.toCoding();

        addExtensions(coding);

        return coding;
    }

    private void addExtensions(final Coding coding) {
        addPrimaerCode(coding);
        addManifestationCodes(coding);
        addAusrufezeichenCodes(coding);
        addDiagnoseSicherheit(coding);
        addSeitenlokalisation(coding);
    }

    private void addPrimaerCode(final Coding coding) {
        // Only null suppresses the extension, so an empty primary code is still written, whereas
        // empty entries in the two code sets are skipped.
        if (primaerCode == null)
            return;

        // Each metadata coding reuses the version of the main code, so the primary code and the
        // main code always name the same catalogue version.
        final Coding primarcodeCoding = new Coding() //
            .setSystem("http://fhir.de/CodeSystem/dimdi/icd-10-gm") //
            .setVersion(getVersion()) //
            .setCode(primaerCode);

        final ExtensionWrapper wrapper = ExtensionWrapper.from(
            "http://fhir.de/StructureDefinition/icd-10-gm-primaercode", primarcodeCoding);

        wrapper.addTo(coding);
    }

    private void addManifestationCodes(final Coding coding) {
        // One extension is written per set entry; for a HashSet the extensions come out in hash
        // order, not in the order the codes were added.
        for (final String code : manifestationCodes) {
            // Entries for which isNullOrEmpty is true get no extension, so a set such as {"A", ""}
            // produces a single extension.
            if (!isNullOrEmpty(code)) {
                final Coding manifestationCoding = new Coding() //
                    .setSystem("http://fhir.de/CodeSystem/dimdi/icd-10-gm") //
                    .setVersion(getVersion()) //
                    .setCode(code);

                final ExtensionWrapper wrapper = ExtensionWrapper.from(
                    "http://fhir.de/StructureDefinition/icd-10-gm-manifestationscode", manifestationCoding);

                wrapper.addTo(coding);
            }
        }
    }

    private void addAusrufezeichenCodes(final Coding coding) {
        for (final String code : ausrufezeichenCodes) {
            if (!isNullOrEmpty(code)) {
                final Coding ausrufezeichenCoding = new Coding() //
                    .setSystem("http://fhir.de/CodeSystem/dimdi/icd-10-gm") //
                    .setVersion(getVersion()) //
                    .setCode(code);

                final ExtensionWrapper wrapper = ExtensionWrapper.from(
                    "http://fhir.de/StructureDefinition/icd-10-gm-ausrufezeichen", ausrufezeichenCoding);

                wrapper.addTo(coding);
            }
        }
    }

    private void addDiagnoseSicherheit(final Coding coding) {
        // Unlike the primary code, this value has no null check here, so a null diagnoseSicherheit
        // is passed to ExtensionWrapper.forCoding as it is.
        final ExtensionWrapper wrapper = ExtensionWrapper.forCoding(
            "http://fhir.de/StructureDefinition/icd-10-gm-diagnosesicherheit", diagnoseSicherheit);
        wrapper.addTo(coding);
    }

    private void addSeitenlokalisation(final Coding coding) {
        final ExtensionWrapper wrapper = ExtensionWrapper.forCoding(
            "http://fhir.de/StructureDefinition/seitenlokalisation", seitenlokalistation);
        wrapper.addTo(coding);
    }

    /**
     * Version and code are fixed when the Builder is created and everything else is optional. The
     * sets start as mutable HashSets so that readExtensions can add codes one by one.
     */
    public static final class Builder {

        private final String version;
        private final String code;
        private String display;
        private String primaerCode;
        private Set<String> manifestationCodes = new HashSet<>();
        private Set<String> ausrufezeichenCodes = new HashSet<>();
        private KBVVSSFHIRICDDIAGNOSESICHERHEIT diagnoseSicherheit;
        private KBVVSSFHIRICDSEITENLOKALISATION seitenlokalistation;

        private Builder(final String version, final String code) {
            // A null version or code is rejected here, before any other field is set.
            this.version = AwsstUtils.requireNonNull(version, "version may not be null");
            this.code = AwsstUtils.requireNonNull(code, "code may not be null");
        }

        public Builder withDisplay(final String display) {
            this.display = display;
            return this;
        }

        public Builder withPrimaerCode(final String primaerCode) {
            this.primaerCode = primaerCode;
            return this;
        }

        public Builder withManifestationCodes(final Set<String> manifestationCodes) {
            // The given set is kept by reference and is not copied. A null argument becomes the
            // immutable empty set, so toCoding and the getters can iterate without null checks.
            this.manifestationCodes = manifestationCodes != null ? manifestationCodes : Collections.emptySet();
            return this;
        }

        public Builder withAusrufezeichenCodes(final Set<String> ausrufezeichenCodes) {
            this.ausrufezeichenCodes = ausrufezeichenCodes != null ? ausrufezeichenCodes : Collections.emptySet();
            return this;
        }

        public Builder withDiagnoseSicherheit(final KBVVSSFHIRICDDIAGNOSESICHERHEIT diagnoseSicherheit) {
            this.diagnoseSicherheit = diagnoseSicherheit;
            return this;
        }

        public Builder withSeitenlokalistation(final KBVVSSFHIRICDSEITENLOKALISATION seitenlokalistation) {
            this.seitenlokalistation = seitenlokalistation;
            return this;
        }

        /**
         * Erstellt die {@link Icd10GmKodierung}
         *
         * @return {@link Icd10GmKodierung}
         */
        public Icd10GmKodierung build() {
            return new Icd10GmKodierung(this);
        }
    }

    /**
     * Lists the code and version, then only the metadata that are present, one per line. For
     * example, code C, version V and primary code X give
     * "ICD-10-GM-Kodierung: \n- Code: C\n- Version: V\n- Primärcode: X". Display is not part of
     * the output.
     */
    @Override
    public String toString() {
        // Each absent field becomes null in the list and is filtered out before the entries are
        // joined with "\n- ". Sets are printed with their own toString, so manifestation codes A
        // and B appear as "Manifestationscodes: [A, B]" in iteration order.
        final String content = Arrays
            .asList("Code: " + getCode(), "Version: " + getVersion(),
                primaerCode != null ? "Primärcode: " + primaerCode : null,
                manifestationCodes != null && !manifestationCodes.isEmpty()
                    ? "Manifestationscodes: " + manifestationCodes
                    : null,
                ausrufezeichenCodes != null && !ausrufezeichenCodes.isEmpty()
                    ? "Ausrufezeichencodes: " + ausrufezeichenCodes
                    : null,
                diagnoseSicherheit != null ? "Sicherheit der Diagnose: " + diagnoseSicherheit : null,
                seitenlokalistation != null ? "Seitenlokalisation: " + seitenlokalistation : null)
            .stream()
            .filter(e -> e != null)
            .collect(Collectors.joining("\n- "));

        return "ICD-10-GM-Kodierung: \n- " + content;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // The hash starts from the superclass hash and folds in all five metadata fields, the same
        // fields that equals compares.
        int result = super.hashCode();
        result = prime * result + Objects.hash(ausrufezeichenCodes, diagnoseSicherheit, manifestationCodes,
            primaerCode, seitenlokalistation);
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        // The superclass compares the base fields before the class check. The two enum-typed
        // fields are then compared by identity and the rest with Objects.equals.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        final Icd10GmKodierung other = (Icd10GmKodierung) obj;
        return Objects.equals(ausrufezeichenCodes, other.ausrufezeichenCodes)
            && diagnoseSicherheit == other.diagnoseSicherheit
            && Objects.equals(manifestationCodes, other.manifestationCodes) && Objects.equals(primaerCode, other.primaerCode)
            && seitenlokalistation == other.seitenlokalistation;
    }

}
