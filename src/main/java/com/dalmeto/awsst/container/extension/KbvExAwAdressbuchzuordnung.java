/*
 * Assigns an address book entry to a referenced resource, optionally with a LANR. In FHIR it is a
 * single extension whose value is a Reference that carries the LANR as its identifier. The of()
 * methods build it from values, from() parses an extension after checking its URL, and toExtension
 * builds the Reference again and attaches the identifier.
 */
package com.dalmeto.awsst.container.extension;

import com.dalmeto.fhir.base.base.FhirExtension;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.IdentifierUtils;

import java.util.Objects;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Reference;

public final class KbvExAwAdressbuchzuordnung implements FhirExtension {

    private final FhirReference2 reference;
    private final String lanr;

    public static final String URL = "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Adressbuchzuordnung";

    private KbvExAwAdressbuchzuordnung(final FhirReference2 reference, final String lanr) {
        // The reference is required and null throws NullPointerException; the LANR may be null.
        this.reference = Objects.requireNonNull(reference);
        this.lanr = lanr;
    }

    /**
     * Creates this Extension with a given reference and lanr.
     *
     * @param reference the referenced resource, may not be null
     * @param lanr      the lanr, may be null
     * @return new instance of the Extension
     */
    public static KbvExAwAdressbuchzuordnung of(final FhirReference2 reference, final String lanr) {
        return new KbvExAwAdressbuchzuordnung(reference, lanr);
    }

    /**
     * Creates this Extension with a given reference.
     *
     * @param reference the referenced resource, may not be null
     * @return new instance of the Extension
     */
    public static KbvExAwAdressbuchzuordnung of(final FhirReference2 reference) {
        return of(reference, null);
    }

    public static KbvExAwAdressbuchzuordnung from(final Extension extension) {
        // Calling equals on the constant means a null URL ends in this IllegalArgumentException
        // rather than a NullPointerException.
        if (!URL.equals(extension.getUrl()))
            throw new IllegalArgumentException("Incorrect Extension URL detected: " + extension.getUrl());

        // The extension value must be a Reference, otherwise the cast throws ClassCastException.
        final Reference ref = (Reference) extension.getValue();
        final FhirReference2 reference = FhirReference2.fromFhir(ref);
        // The LANR is taken from the value of the Reference's identifier; the identifier's system
        // is not checked.
        final String lanr = ref.getIdentifier().getValue();

        return new KbvExAwAdressbuchzuordnung(reference, lanr);
    }

    @Override
    public String getUrl() {
        return URL;
    }

    public FhirReference2 getReference() {
        return reference;
    }

    public String getLanr() {
        return lanr;
    }

    @Override
    public Extension toExtension() {
        final Extension ext = new Extension(URL);
        final Reference ref = reference.toReference();

        // The identifier is built and set even when lanr is null.
        final Identifier identifier = IdentifierUtils.lanr(lanr);
        ref.setIdentifier(identifier);

        ext.setValue(ref);

        return ext;
    }

    @Override
    public String toString() {
        return "Adressbuchzuordnung [reference=" + reference + ", lanr=" + lanr + "]";
    }

    @Override
    public int hashCode() {
        // Both fields take part, matching equals, so two entries with the same reference but
        // different LANRs are not equal.
        return Objects.hash(lanr, reference);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final KbvExAwAdressbuchzuordnung other = (KbvExAwAdressbuchzuordnung) obj;
        return Objects.equals(lanr, other.lanr) && Objects.equals(reference, other.reference);
    }

}
