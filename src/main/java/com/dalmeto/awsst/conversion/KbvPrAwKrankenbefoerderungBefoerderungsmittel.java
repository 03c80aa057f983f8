/*
 * Describes the means of a patient transport as a FHIR Device, with a mandatory type and a free
 * text for an unlisted means. The default toFhir hands this object to the Device filler. The
 * static from wraps a Device in a reader that implements this same interface, and asDataStructure
 * passes this object to the skeleton class, so any implementation can be converted in both
 * directions.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp;
import com.dalmeto.awsst.conversion.base.AwsstFhirInterface;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrankenbefoerderungBefoerderungsmittelSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import org.hl7.fhir.r4.model.Device;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krankenbefoerderung_Befoerderungsmittel|1.2.0")
public interface KbvPrAwKrankenbefoerderungBefoerderungsmittel extends AwsstFhirInterface {

	/**
	 * Art des Transportmittels
	 */
	@RequiredFhirProperty
	@FhirHierarchy("Device.type.coding")
	KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp getTyp();

	/**
	 * Bestelltes, nicht aufgelistetes Befördermittel näher beschreiben
	 */
	@FhirHierarchy("Device.type.text")
	String getSpezifizierungSonstigesBefoerderungsmittel();



	/**
	 * The same profile constant is passed by the reader to FhirReader.
	 */
	@Override
	default AwsstProfile getProfile() {
		return AwsstProfile.KRANKENBEFOERDERUNG_BEFOERDERUNGSMITTEL;
	}

	@Override
	default Device toFhir() {
		// Builds a new Device on each call and fails when getTyp is null.
		return new KbvPrAwKrankenbefoerderungBefoerderungsmittelFiller(this).toFhir();
	}

	static KbvPrAwKrankenbefoerderungBefoerderungsmittel from(final Device device) {
		return new KbvPrAwKrankenbefoerderungBefoerderungsmittelReader(device);
	}

	@Override
	default KbvPrAwKrankenbefoerderungBefoerderungsmittel asDataStructure() {
		return new KbvPrAwKrankenbefoerderungBefoerderungsmittelSkeleton(this);
	}

}
