/*
 * Records one element that could not be imported, together with a BegruendungNichtImportierbar
 * reason, and maps it to and from a FHIR R4 Extension. The element travels as a UrlType child
 * named "element", and the reason travels as its own child extensions. Both values are checked in
 * the constructor, so every instance has a non-empty element and a non-null reason. The from
 * method needs one "element" child and at least three "begruendung" children, and it passes the
 * latter to BegruendungNichtImportierbar.from.
 */
package com.dalmeto.awsst.container.extension;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirExtension;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;
import com.dalmeto.fhir.util.stringbuilder.TabStringBuilder;

import java.util.List;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.UrlType;

public final class KbvExAwReportImportInformation implements FhirExtension {

	public static final String URL = AwsstExtensionUrls.AWReportImport.NICHT_IMPORTIERBARE_INHALTE.getUrl();

	private final String element;
	private final BegruendungNichtImportierbar begruendung;

	/**
	 * Both checks run on every construction path, so of and from reject the same missing or empty
	 * values, with the given messages.
	 */
	private KbvExAwReportImportInformation(final String element, final BegruendungNichtImportierbar begruendung) {
		this.element = AwsstUtils.requireNonNullOrEmpty(element, "Element fehlt");
		this.begruendung = AwsstUtils.requireNonNull(begruendung, "Begruendung fehlt");
	}

	public static KbvExAwReportImportInformation of(final String fullUrlelement,
			final BegruendungNichtImportierbar begruendung) {
		return new KbvExAwReportImportInformation(fullUrlelement, begruendung);
	}

	/**
	 * Checks the outer URL against the same URL constant that toExtension writes. The element is
	 * read before the reasons, so an extension missing both fails on the element first.
	 */
	public static KbvExAwReportImportInformation from(final Extension extension) {
		if (!URL.equals(extension.getUrl())) {
			throw new AwsstException("Falsche Url: " + extension.getUrl());
		}
		final String fullUrlElement = findElement(extension);
		final BegruendungNichtImportierbar begr = findBegruendungen(extension);
		return new KbvExAwReportImportInformation(fullUrlElement, begr);
	}

	/**
	 * A missing "element" child throws RuntimeException; its value must be a UrlType for the cast
	 * to succeed.
	 */
	private static String findElement(final Extension extension) {
		final Extension element = extension.getExtensionByUrl("element");
		if (element == null) {
			throw new RuntimeException("Es muss eine Sub-Extension mit Url 'element' vorhanden sein");
		}

		final String fullUrlElement = TypeWrapper.fromExtension(element).cast(UrlType.class).getValue();
		return fullUrlElement;
	}

	private static BegruendungNichtImportierbar findBegruendungen(final Extension extension) {
		final List<Extension> begruendungen = extension.getExtensionsByUrl("begruendung");
		// Fewer than three matching children throw, so two "begruendung" entries fail just like
		// none.
		if (begruendungen == null || begruendungen.isEmpty() || begruendungen.size() < 3) {
			throw new RuntimeException(
					"Es muessen mindestens 3 Sub-Extension mit der Url 'begruendung' vorhanden sein");
		}
		final BegruendungNichtImportierbar begr = BegruendungNichtImportierbar.from(begruendungen);
		return begr;
	}

	public String getElement() {
		return element;
	}

	public BegruendungNichtImportierbar getBegruendung() {
		return begruendung;
	}

	@Override
	public String getUrl() {
		return URL;
	}

	/**
	 * Unlike the empty check in other containers, this always sets the URL and the element child.
	 * from reads the reason back by selecting children with the URL "begruendung", so a round trip
	 * depends on toExtensions producing those.
	 */
	public Extension toExtension() {
		final Extension ext = new Extension();
		ext.setUrl(URL);
		ext.addExtension().setUrl("element").setValue(new UrlType(element));
		ext.getExtension().addAll(begruendung.toExtensions());
		return ext;
	}

	@Override
	public String toString() {
		final TabStringBuilder sb = new TabStringBuilder("Nicht Importierbarer Inhalt");
		sb.add("Element", element);
		sb.addWithoutBezeichnung(begruendung);
		return sb.toString();
	}

	/**
	 * The null branches are kept for symmetry with equals, which compares the same two fields.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (begruendung == null ? 0 : begruendung.hashCode());
		result = prime * result + (element == null ? 0 : element.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		final KbvExAwReportImportInformation other = (KbvExAwReportImportInformation) obj;
		if (begruendung == null)
		{
			if (other.begruendung != null)
			{
				return false;
			}
		}
		else if (!begruendung.equals(other.begruendung))
		{
			return false;
		}
		if (element == null)
		{
			if (other.element != null)
			{
				return false;
			}
		}
		else if (!element.equals(other.element))
		{
			return false;
		}
		return true;
	}
}
