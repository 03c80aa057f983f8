/*
 * Wraps a reference string that the constructor normalises to carry a version: any non-null value
 * without "/_history" gets "/_history/1" appended. The factories build "type/id" strings from a
 * profile, a resource class or an existing Reference. The find methods split the stored string
 * back into type, id and version. The obtainReference family turns it into R4 Reference objects,
 * optionally with an identifier and display. Equality and hashing use the normalised string.
 */
package com.dalmeto.awsst.container.idprofile;

import com.dalmeto.awsst.constant.AwsstNamingSystem;
import com.dalmeto.awsst.constant.AwsstProfile;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.Resource;

/**
 * This class contains utils for Reference objects: obtainReference, findId, findResourceType, findVersion.
 */
@Deprecated
public class AwsstReference {

    /**
     * Either null or a string containing "/_history", as guaranteed by the constructor.
     */
    private final String ref;

    private AwsstReference(String ref) {
        if ((ref != null) && (!ref.contains("/"))) {
            // references without "resourceType/" are accepted as they are
        }

        // "Patient/5" becomes "Patient/5/_history/1", while "Patient/5/_history/3" is kept as it
        // is; an empty string also lacks "/_history" and so becomes "/_history/1".
        if ((ref != null) && (!ref.contains("/_history"))) {
            this.ref = ref + "/_history/1";
        } else {
            this.ref = ref;
        }
    }

    public static AwsstReference of(String ref) {
        return new AwsstReference(ref);
    }

    /**
     * Transforms a Reference to an AwsstReference.
     * Note: Appends "/_history/1" if the reference has no "/_history".
     *
     * @param reference containing the id
     * @return the formatted id as AwsstReference
     */
    public static AwsstReference fromReference(Reference reference) {
        return new AwsstReference(reference.getReference());
    }

    /**
     * A non-empty id is prefixed through AwsstId.from, so "5" becomes the profile type, a slash,
     * the profile's camel-case kind, "_5" and then "/_history/1"; a null or empty id goes to the
     * constructor unchanged.
     */
    public static AwsstReference fromId(final AwsstProfile profile, final String id) {
        Objects.requireNonNull(profile, "Profile may not be null");

        String ref = id;
        if (!isNullOrEmpty(ref)) {
            ref = profile.getType() + "/" + AwsstId.from(profile, ref).getId();
        }

        return new AwsstReference(ref);
    }

    /**
     * Format reference for a resource of a class that is not an AwsstProfile.
     */
    public static <T extends Resource> AwsstReference fromClass(final Class<T> clazz, String id) {
        // Uses the class's simple name as the type, so Patient.class with "5" gives
        // "Patient/5/_history/1"; the id is not prefixed as in fromId.
        Objects.requireNonNull(clazz, "Clazz may not be null");

        String ref = id;
        if (!isNullOrEmpty(ref)) {
            ref = clazz.getSimpleName() + "/" + id;
        }

        return new AwsstReference(ref);
    }

    /**
     * Maps each id through fromId and keeps the collection's iteration order.
     */
    public static List<AwsstReference> fromCollection(final AwsstProfile profile, final Collection<String> collection) {
        return collection.stream()
                .map(id -> AwsstReference.fromId(profile, id))
                .collect(Collectors.toList());
    }

    @Nullable
    public String getRef() {
        return ref;
    }

    @Nullable
    public String findId() {
        if (this.ref == null) {
            return null;
        }

        // Takes the second "/" segment. For "Patient/5/_history/1", that is "5". A ref without a
        // type, such as "5/_history/1", gives its first segment.
        String[] parts = ref.split("/");
        if ("_history".equals(parts[1])) {
            return parts[0];
        }
        return parts[1];
    }

    /**
     * Keeps the whole normalised string, type and version included, e.g. "Patient/5/_history/1",
     * rather than the bare id from findId.
     */
    public AwsstId toAwsstId() {
        Objects.requireNonNull(this.ref);
        return AwsstId.of(this.ref);
    }

    /**
     * @return e.g. "Patient" or "Medication"
     */
    public String findResourceType() {
        if (this.ref == null) {
            return null;
        }

        // "Patient/5/_history/1" gives "Patient"; an untyped ref such as "5/_history/1" gives "5".
        String[] parts = ref.split("/");
        return parts[0];
    }

    @Nullable
    public String findVersion() {
        // "Patient/5/_history/3" gives "3"; refs from the constructor without an explicit version
        // give "1".
        if (this.ref == null || !ref.contains("/_history/")) {
            return null;
        }
        return ref.split("/_history/")[1];
    }

    /**
     * A null ref yields an empty Reference, which the overloads below then extend.
     */
    public Reference obtainReference() {
        if (getRef() != null) {
            return new Reference().setReference(getRef());
        } else {
            return new Reference();
        }
    }

    /**
     * The identifier is set as passed, even when it is null.
     */
    public Reference obtainReference(final Identifier identifier) {
        final Reference reference = obtainReference();
        return reference.setIdentifier(identifier);
    }

    public Reference obtainReference(final String system, final String value) {
        final Reference reference = obtainReference();
        // The identifier is added only when both parts are given, so a missing value leaves the
        // Reference without an identifier.
        if (system != null && value != null) {
            reference.setIdentifier(new Identifier().setSystem(system).setValue(value));
        }

        return reference;
    }

    public Reference obtainReference(String display) {
        Reference reference = obtainReference();
        return reference.setDisplay(display);
    }

    public Reference obtainReference(final String system, final String value, final String display) {
        final Reference reference = obtainReference(system, value);
        return reference.setDisplay(display);
    }

    /**
     * These pairs differ only in the naming-system identifier type used as the system; the display
     * variants add setDisplay on top.
     */
    public Reference obtainReferenceLanr(final String lanr) {
        return obtainReference(AwsstNamingSystem.IdentifierType.KBV_NS_BASE_ANR.getUniqueId(), lanr);
    }

    public Reference obtainReferenceLanr(final String lanr, final String display) {
        return obtainReference(AwsstNamingSystem.IdentifierType.KBV_NS_BASE_ANR.getUniqueId(), lanr).setDisplay(display);
    }

    public Reference obtainReferenceIknr(final String iknr) {
        return obtainReference(AwsstNamingSystem.IdentifierType.ARGEIKIKNR.getUniqueId(), iknr);
    }

    public Reference obtainReferenceIknr(final String iknr, final String display) {
        return obtainReference(AwsstNamingSystem.IdentifierType.ARGEIKIKNR.getUniqueId(), iknr).setDisplay(display);
    }

    public Reference obtainReferenceBsnr(final String bsnr) {
        return obtainReference(AwsstNamingSystem.IdentifierType.KBV_NS_BASE_BSNR.getUniqueId(), bsnr);
    }

    public Reference obtainReferenceBsnr(final String bsnr, final String display) {
        return obtainReference(AwsstNamingSystem.IdentifierType.KBV_NS_BASE_BSNR.getUniqueId(), bsnr).setDisplay(display);
    }

    /**
     * Checks the normalised value, so only a null ref counts here, because an empty input was
     * already turned into "/_history/1".
     */
    public boolean isNullOrEmpty() {
        return isNullOrEmpty(this.ref);
    }

    @Override
    public String toString() {
        return this.ref;
    }

    private static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    /**
     * Hashes the normalised string, consistent with equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((ref == null) ? 0 : ref.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Because the string is normalised, references built from "Patient/5" and from
        // "Patient/5/_history/1" are equal.
        AwsstReference other = (AwsstReference) obj;
        if (ref == null) {
            if (other.ref != null) {
                return false;
            }
        } else if (!ref.equals(other.ref)) {
            return false;
        }
        return true;
    }

}
