/*
 * Describes a billing position of a claim as a set of read-only properties and adds shared
 * behaviour on top of them. Conversion in both directions goes through AbrechnungspositionDefault.
 * toItemComponent first copies any implementation into that class and then serializes it. The
 * static from builds an instance from a FHIR Claim item. toElement renders the properties as
 * labelled list entries for the XHTML narrative, in a fixed order.
 */
package com.dalmeto.awsst.container.abrechnung.position;

import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWTSVGVermittlungsart;
import com.dalmeto.awsst.container.abrechnung.Gebuehrenordnungsposition;
import com.dalmeto.awsst.container.abrechnung.MaterialSachkosten;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.narrative.twocolumn.IOfferToXhtml;
import com.dalmeto.fhir.narrative.twocolumn.ToXhtmlUtil;
import com.dalmeto.fhir.util.NullOrEmptyUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Claim;
import org.jdom2.Element;

public interface Abrechnungsposition extends IOfferToXhtml {
	/**
	 * A primitive int, so a sequence is always present, unlike the boxed or reference return types
	 * of most other getters.
	 */
	int getSequence();

	Gebuehrenordnungsposition getGebuehrenordnungposition();

	Integer getAnzahlDerLeistungen();

	BigDecimal getEinzelPreisInEuro();

	BigDecimal getSteigerungsFaktor();

	BigDecimal getGesamtbetragInEuro();

	/**
	 * The only getter marked with RequiredFhirProperty, which flags the encounter reference as a
	 * required FHIR property.
	 */
	@RequiredFhirProperty
	FhirReference2 getBegegnungsbezug();

	List<MaterialSachkosten> getMaterialSachkosten();

	String getArtDerUntersuchung5002();

	// Name des Arztes 5016
	String getNameDesArztes5016();

	/**
	 * poststationär erbrachte Leistung
	 */
	Boolean getIstPoststationaerErbrachteLeistung();

	/**
	 * Freie Begründung für 5009
	 */
	String getFreieBergruendung5009();

	// Prozent der Leistung 5013
	BigDecimal getProzentDerLeistung5013();

	Boolean getIstGopFuersBezugsperson();

	// Wiederholungsuntersuchung 5020
	Boolean getIstWiederholungsuntersuchung5020();

	Integer getJahrDerLetztenKrebsfrueherkennung();

	// Betreffende Organe 5015
	List<String> getBetreffendeOrgane5015();

	// GOP-Zusatz 5023
	String getGopZusatz5023();

	String getPatientennummerFekBogen5040();

	String getAsvTeamnr();

	Integer getKontrastOderArzneimittelMenge();

	String getKontrastOderArzneimittelEinheit();

	KBVVSAWTSVGVermittlungsart getTsvgVermittlungsart();

	Date getTsvgKontaktaufnahme();

	FhirReference2 getTsvgVermittlerFaRef();

	String getTsvgVermittlerFaBsnr();

	List<FhirReference2> getGenetischeUntersuchungRefs();

	List<FhirReference2> getAmbulanteOpRefs();

	/**
	 * A primitive boolean, so unlike the boxed Boolean flags above it can never be null.
	 */
	boolean getIstAbrechnungsrelevant();

	default Claim.ItemComponent toItemComponent() {
		// Implementations need not write their own FHIR conversion. The result depends only on the
		// values the getters return, because they are first copied into
		// AbrechnungspositionDefault.
		return AbrechnungspositionDefault.from(this).toItemComponent();
	}

	/**
	 * Parsing is delegated entirely; the caller gets whatever implementation
	 * AbrechnungspositionDefault.from returns, typed as this interface.
	 */
	static Abrechnungsposition from(final Claim.ItemComponent itemComponent) {
		return AbrechnungspositionDefault.from(itemComponent);
	}

	@Override
	default boolean isEmpty() {
		return this == null;
	}

	@Override
	default Element toElement() {
		// The result is a span holding the heading text followed by a list with zero margin. Each
		// addChildElement call below appends one labelled entry to el, so the order of the calls
		// is the order shown in the narrative.
		final Element resEl = new Element("span").addContent("Abrechnungsposition");

		final Element el = new Element("ul");
		el.setAttribute("style", "margin:0px;");
		ToXhtmlUtil.addChildElement("Sequenz", getSequence(), el);
		ToXhtmlUtil.addChildElement("Gebührenordnungsposition", getGebuehrenordnungposition(), el);
		ToXhtmlUtil.addChildElement("Anzahl der Leistungen", getAnzahlDerLeistungen(), el);
		ToXhtmlUtil.addChildElement("Einzelpreis (€)", getEinzelPreisInEuro(), el);
		ToXhtmlUtil.addChildElement("Steigerungs Faktor", getSteigerungsFaktor(), el);
		ToXhtmlUtil.addChildElement("Gesamtbetrag (€)", getGesamtbetragInEuro(), el);
		ToXhtmlUtil.addChildElement("Begegnungsbezug", getBegegnungsbezug(), el);
		ToXhtmlUtil.addChildElement("Material Sachkosten", getMaterialSachkosten(), el);
		ToXhtmlUtil.addChildElement("Art Der Untersuchung", getArtDerUntersuchung5002(), el);
		ToXhtmlUtil.addChildElement("Name Des Arztes", getNameDesArztes5016(), el);
		ToXhtmlUtil.addChildElement("Ist Poststationär erbrachte Leistung", getIstPoststationaerErbrachteLeistung(), el);
		ToXhtmlUtil.addChildElement("Freie Bergründung", getFreieBergruendung5009(), el);
		// The percentage gets an entry only when it is neither null nor zero, so a value of 0 adds
		// nothing. Most other properties are passed to addChildElement without such a filter.
		if (!NullOrEmptyUtils.isNullOrZero(getProzentDerLeistung5013())) {
			ToXhtmlUtil.addChildElement("Prozent der Leistung", getProzentDerLeistung5013(), el);
		}
		ToXhtmlUtil.addChildElement("Ist GOP für Bezugsperson", getIstGopFuersBezugsperson(), el);
		ToXhtmlUtil.addChildElement("Ist Wiederholungsuntersuchung", getIstWiederholungsuntersuchung5020(), el);
		// The same filter applies to the year of the last cancer screening: null or 0 adds no
		// entry.
		if (!NullOrEmptyUtils.isNullOrZero(getJahrDerLetztenKrebsfrueherkennung())) {
			ToXhtmlUtil.addChildElement("Jahr Der Letzten Krebsfrueherkennung", getJahrDerLetztenKrebsfrueherkennung(), el);
		}
		ToXhtmlUtil.addChildElement("Betreffende Organe", getBetreffendeOrgane5015(), el);
		ToXhtmlUtil.addChildElement("GOP-Zusatz", getGopZusatz5023(), el);
		ToXhtmlUtil.addChildElement("Patientennummer FEK-Bogen", getPatientennummerFekBogen5040(), el);
		ToXhtmlUtil.addChildElement("ASV-Teamnummer", getAsvTeamnr(), el);
		ToXhtmlUtil.addChildElement("Kontrast- oder Arzneimittelmenge", getKontrastOderArzneimittelMenge(), el);
		ToXhtmlUtil.addChildElement("Kontrast- oder Arzneimitteleinheit", getKontrastOderArzneimittelEinheit(), el);
		ToXhtmlUtil.addChildElement("TSVG-Vermittlungsart", getTsvgVermittlungsart(), el);
		ToXhtmlUtil.addChildElement("TSVG-Kontaktaufnahme", getTsvgKontaktaufnahme(), el);
		ToXhtmlUtil.addChildElement("TSVG vermittelnder Facharzt-Bsnr", getTsvgVermittlerFaBsnr(), el);
		ToXhtmlUtil.addChildElement("TSVG vermittelnder Facharzt-Referenz", getTsvgVermittlerFaRef(), el);
		ToXhtmlUtil.addChildElement("Genetische Untersuchungsreferenzen", getGenetischeUntersuchungRefs(), el);
		ToXhtmlUtil.addChildElement("Ambulante Operationsreferenzen", getAmbulanteOpRefs(), el);
		ToXhtmlUtil.addChildElement("Ist Abrechnungsrelevant", getIstAbrechnungsrelevant(), el);

		// The list is attached only after all entries have been added, so resEl shows the heading
		// first and the complete list after it.
		resEl.addContent(el);

		return resEl;
	}
}
