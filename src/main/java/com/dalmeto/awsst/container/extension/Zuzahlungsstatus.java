/*
 * Models the extension at URL as one exemption flag plus an ordered list of "valid until" dates.
 * of builds it from Dates, and from parses an R4 Extension with one "status" boolean and any
 * number of "gueltigBis" dates. toExtension writes those sub-extensions back in list order, so
 * from and toExtension round-trip. Dates are held as epoch milliseconds, and getBefreitBis hands
 * out fresh Date copies.
 */
package com.dalmeto.awsst.container.extension;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.FhirExtension;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;
import com.dalmeto.fhir.util.group.CollectionUtil;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.DateType;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.PrimitiveType;

@FhirUrl( Zuzahlungsstatus.URL )
public final class Zuzahlungsstatus implements FhirExtension {

    public static final String URL = "http://fhir.de/StructureDefinition/gkv/zuzahlungsstatus";
    public static final String STATUS_URL = "status";
    public static final String GUELTIG_BIS_URL = "gueltigBis";

    private final boolean isVonZuzahlungspflichtBefreit;
    /**
     * Epoch milliseconds in insertion order, never null; the constructor replaces a null list with
     * an empty one.
     */
    private final List<Long> befreitBis;

    private Zuzahlungsstatus(final boolean isVonZuzahlungspflichtBefreit, final List<Long> befreitBis) {
        this.isVonZuzahlungspflichtBefreit = isVonZuzahlungspflichtBefreit;
        this.befreitBis = befreitBis != null ? befreitBis : Collections.emptyList();
    }

    /**
     * A null list counts as empty and null entries are dropped, so [d1, null, d2] keeps two
     * entries in that order.
     */
    public static Zuzahlungsstatus of(boolean isVonZuzahlungspflichtBefreit, List<Date> befreitBis) {
        List<Long> dates = CollectionUtil.emptyIfNull(befreitBis).stream()
                .filter(date -> date != null)
                .map(Date::getTime)
                .collect(Collectors.toList());
        return new Zuzahlungsstatus(isVonZuzahlungspflichtBefreit, dates);
    }

    public static Zuzahlungsstatus of(boolean isVonZuzahlungspflichtBefreit) {
        return new Zuzahlungsstatus(isVonZuzahlungspflichtBefreit, Collections.emptyList());
    }

    /**
     * Requires an extension whose URL equals URL, then reads the "status" value as a BooleanType.
     */
    public static Zuzahlungsstatus from(Extension extension) {
        if (extension == null || !extension.getUrl().equals(URL)) {
            throw new RuntimeException("Extension is null or has wrong url: " + (extension != null ? extension.getUrl() : null));
        }
        Extension status = extension.getExtensionByUrl(STATUS_URL);
        boolean isVonZuzahlungspflichtBefreit = ((BooleanType) status.getValue()).booleanValue();

        // Collects every "gueltigBis" sub-extension in document order; with none present the list
        // is empty.
        List<Extension> gueltigBis = extension.getExtensionsByUrl(GUELTIG_BIS_URL);
        List<Long> befreitBis = gueltigBis.stream()
                .map(Extension::getValue)
                .map(DateType.class::cast)
                .map(PrimitiveType::getValue)
                .map(Date::getTime)
                .collect(Collectors.toList());

        return new Zuzahlungsstatus(isVonZuzahlungspflichtBefreit, befreitBis);
    }

    public boolean isVonZuzahlungspflichtBefreit() {
        return isVonZuzahlungspflichtBefreit;
    }

    /**
     * Each call returns a new list of new Date objects, so callers cannot change the stored
     * values.
     */
    public List<Date> getBefreitBis() {
        return befreitBis.stream().map(Date::new).collect(Collectors.toList());
    }

    @Override
    public Extension toExtension() {

        final Extension ext = new Extension(URL);
        // The status is always written first; one "gueltigBis" date follows per stored entry, so
        // an empty list yields only the status.
        ExtensionWrapper.forBoolean(STATUS_URL, isVonZuzahlungspflichtBefreit).addTo(ext);
        for (Long befreitBisMillis : befreitBis) {
            ExtensionWrapper.forDate(GUELTIG_BIS_URL, befreitBisMillis).addTo(ext);
        }

        return ext;
    }

    @Override
    public String getUrl() {
        return URL;
    }

    @Override
    public String toString() {
        // befreitBis holds milliseconds, so the dates appear here as numbers; the second line is
        // omitted when the list is empty.
        return    "ist von Zuzahlungspflicht befreit: " + (isVonZuzahlungspflichtBefreit ? "ja" : "nein")
                + ((befreitBis != null && !befreitBis.isEmpty()) ? "\nbefreit bis: " + befreitBis : "");
    }

    @Override
    public int hashCode() {
        return Objects.hash(befreitBis, isVonZuzahlungspflichtBefreit);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;

        if (getClass() != obj.getClass())
            return false;

        // List equality depends on order, so the same dates in a different order make the
        // instances unequal.
        final Zuzahlungsstatus other = (Zuzahlungsstatus) obj;
        return Objects.equals(befreitBis, other.befreitBis) &&
               isVonZuzahlungspflichtBefreit == other.isVonZuzahlungspflichtBefreit;
    }

}
