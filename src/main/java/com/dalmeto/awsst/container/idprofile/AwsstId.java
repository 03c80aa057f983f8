package com.dalmeto.awsst.container.idprofile;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.AwsstProfileWrapper;

import java.util.Objects;

import org.hl7.fhir.r4.model.Resource;

/**
 * Wrapper for an id in AWSST Resources.
 */
public class AwsstId {


    private final String id;

    /**
     * Every instance holds a non-null id, so equals and hashCode reduce to plain string
     * comparison.
     */
    private AwsstId(final String id) {
        this.id = Objects.requireNonNull(id, "Id may not be null");
    }

    public static AwsstId of(final String id) {
        return new AwsstId(id);
    }

    public static AwsstId from(final AwsstProfile profile, final String id) {
        return new AwsstId(generateIdFromProfile(profile, id));
    }

    public static AwsstId fromResource(final Resource res) {
        return new AwsstId(extractResourceId(res));
    }

    public static AwsstId usingHistory(final AwsstProfile profile, final String id, final String history) {
        // Example: history "3" gives "<prefixed id>/_history/3". The history value is appended
        // unchanged, even if it is null or empty.
        return new AwsstId(generateIdFromProfile(profile, id) + "/_history/" + history);
    }

    /**
     * if the given id already has a history (contains "/_history"), use the given id
     * else append "/_history/1" to the id
     *
     * @param id possibly plain, possibly with already history
     * @return id with /_history
     */
    public static AwsstId enforceHistory(String id) {
        // Only the "/_history" substring is checked, so an id like "x/_history/2" keeps its
        // version. "x" becomes "x/_history/1".
        if (id.contains("/_history")) {
            return new AwsstId(id);
        } else {
            return new AwsstId(id + "/_history/1");
        }
    }

    public String getId() {
        return id;
    }

    public AwsstId addHistory() {
        // Goes through toString, which returns the raw id. Calling it on an id that already has a
        // version returns an equal id.
        return AwsstId.enforceHistory(this.toString());
    }

    public boolean equalsId(final String string) {
        return this.id.equals(string);
    }

    @Override
    public String toString() {
        return this.id;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AwsstId other = (AwsstId) obj;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }


    /**
     * Get the id from the Resource, whether it is formatted as url or not
     *
     * @param resource the resource containing the id
     * @return the formatted id
     */
    public static String extractResourceId(final Resource resource) {
        final String id = resource.getId();
        if (id.startsWith("http")) {
            return id.split("/red_1233/")[1];
        } else {
            return id;
        }
    }

    /**
     * If the id contains a version (/_history/...), remove it.
     *
     * @param id may or may not contain a /_history/ part
     * @return the id without the version
     */
    public static String stripHistory(final String id) {
        String idTmp = id;
        // Only the part before the first "/_history/" is kept. For example, "Patient_5/_history/2"
        // becomes "Patient_5". An id without that part is returned unchanged.
        if (id.contains("/_history/")) {
            idTmp = id.split("/_history/")[0];
        }
        return idTmp;
    }


    /**
     * Checks whether the given String already starts with the camel case kind of the given
     * AwsstProfile. Otherwise prepend it once, separated by "_".
     *
     * @param profile which specifies whether or not the given string meets the convention
     * @param id      to be checked whether or not the profile is already contained (or not)
     * @return an id that starts with the profile prefix
     */
    public static String generateIdFromProfile(final AwsstProfile profile, final String id) {
        // The check uses startsWith only. With prefix "Abc", "7" becomes "Abc_7", "Abc_7" stays
        // the same, and "Abcd" is also left unchanged.
        final String prefix = AwsstProfileWrapper.of(profile).findKindCamelCase();

        if (!id.startsWith(prefix)) {
            return prefix + "_" + id;
        }

        return id;
    }

}
