/*
 * Holds one approved service item from a coverage eligibility response as an immutable value: a
 * required diagnosis group, an ordered list of ICD codes, a name and a description. from reads a
 * FHIR CoverageEligibilityResponse item by sorting its modifiers according to their coding system.
 * toItemComponent writes the same values back as modifiers under a fixed category. Both routes end
 * in the private constructor, which rejects a null group, name or description and copies the code
 * list.
 */
package com.dalmeto.awsst.container.abrechnung;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWEligibilityKategorie;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRHMDIAGNOSEGRUPPE;
import com.dalmeto.awsst.container.AwsstContainer;
import com.dalmeto.awsst.exception.AwsstException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.CoverageEligibilityResponse;

public final class LeistungsgenehmigungItem extends AwsstContainer {

	private final KBVVSSFHIRHMDIAGNOSEGRUPPE diagnosegruppe;
	private final List<String> icdCodes;
	private final String name;
	private final String beschreibung;

	private LeistungsgenehmigungItem(final KBVVSSFHIRHMDIAGNOSEGRUPPE diagnosegruppe, final Collection<String> icdCodes,
			final String name, final String beschreibung) {
		this.diagnosegruppe = Objects.requireNonNull(diagnosegruppe, "diagnosegruppe may not be null");
		// A null collection becomes an empty list; any other collection is copied, so later
		// changes to the caller's list do not reach this item.
		this.icdCodes = icdCodes == null ? Collections.emptyList() : new ArrayList<>(icdCodes);
		this.name = Objects.requireNonNull(name, "name may not be null");
		this.beschreibung = Objects.requireNonNull(beschreibung, "beschreibung may not be null");
	}

	public static LeistungsgenehmigungItem of(final KBVVSSFHIRHMDIAGNOSEGRUPPE diagnosegruppe,
			final List<String> icdCodes,
			final String name, final String beschreibung) {
		return new LeistungsgenehmigungItem(diagnosegruppe, icdCodes, name, beschreibung);
	}

	public static LeistungsgenehmigungItem of(final KBVVSSFHIRHMDIAGNOSEGRUPPE diagnosegruppe, final String name,
			final String beschreibung) {
		// For items without ICD codes; this has the same effect as calling the other of with an
		// empty list.
		return new LeistungsgenehmigungItem(diagnosegruppe, Collections.emptyList(), name, beschreibung);
	}

	public static LeistungsgenehmigungItem from(final CoverageEligibilityResponse.ItemsComponent itemComponent) {
		final List<String> icdCodes = new ArrayList<>();
		KBVVSSFHIRHMDIAGNOSEGRUPPE diagnosegruppe = null;
		// Only the first coding of each modifier is inspected. ICD codes are collected in modifier
		// order, and if several diagnosis-group modifiers appear, the last one wins. Any other
		// system aborts the whole conversion with an AwsstException.
		for (final CodeableConcept modifier : itemComponent.getModifier()) {
			final String system = modifier.getCodingFirstRep().getSystem();
			switch (system) {
			case "http://fhir.de/CodeSystem/dimdi/icd-10-gm" -> icdCodes.add(modifier.getCodingFirstRep().getCode());
			case "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_HM_DIAGNOSEGRUPPE" ->
				diagnosegruppe = KBVVSSFHIRHMDIAGNOSEGRUPPE.fromCodeableConcept(modifier);
			default -> throw new AwsstException("Unknwon system " + system);
			}
		}
		final String name = itemComponent.getName();
		final String beschreibung = itemComponent.getDescription();
		// If no diagnosis-group modifier was seen, diagnosegruppe is still null here and the
		// constructor throws a NullPointerException; a null name or description fails the same
		// way.
		return new LeistungsgenehmigungItem(diagnosegruppe, icdCodes, name, beschreibung);
	}

	public KBVVSSFHIRHMDIAGNOSEGRUPPE getDiagnosegruppe() {
		return diagnosegruppe;
	}

	public List<String> getIcdCodes() {
		// Returns a fresh copy on each call, so callers may change the result without affecting
		// this item.
		return new ArrayList<>(icdCodes);
	}

	public String getName() {
		return name;
	}

	public String getBeschreibung() {
		return beschreibung;
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	public CoverageEligibilityResponse.ItemsComponent toItemComponent() {
		final CoverageEligibilityResponse.ItemsComponent item = new CoverageEligibilityResponse.ItemsComponent();
		item.setCategory(KBVCSAWEligibilityKategorie.HEILMITTEL_LEISTUNGSINFORMATION.toCodeableConcept());
		// The diagnosis group is added first, then one modifier for each ICD code in list order.
		// When reading back, from accepts exactly these two systems and does not check the
		// category set above.
		item.addModifier(diagnosegruppe.toCodeableConcept());
		for (final String icdCode : icdCodes) {
			item.addModifier().addCoding().setSystem("http://fhir.de/CodeSystem/dimdi/icd-10-gm").setCode(icdCode);
		}
		item.setName(name);
		item.setDescription(beschreibung);

		return item;
	}

	@Override
	public String toString() {
		return "LeistungsgenehmigungItem [diagnosegruppe=" + diagnosegruppe + ", icdCodes=" + icdCodes + ", name="
				+ name + ", beschreibung=" + beschreibung + "]";
	}

	@Override
	public int hashCode() {
		return Objects.hash(beschreibung, diagnosegruppe, icdCodes, name);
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
		final LeistungsgenehmigungItem other = (LeistungsgenehmigungItem) obj;
		// The diagnosis group is compared by identity. ICD codes are compared as ordered lists, so
		// codes [A, B] and [B, A] make two unequal items.
		return Objects.equals(beschreibung, other.beschreibung) && diagnosegruppe == other.diagnosegruppe
				&& Objects.equals(icdCodes, other.icdCodes) && Objects.equals(name, other.name);
	}

}
