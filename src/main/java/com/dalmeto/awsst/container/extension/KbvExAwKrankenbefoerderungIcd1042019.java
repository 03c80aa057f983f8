/*
 * Wraps an ICD-10 code and an optional version as a FHIR extension whose value is a
 * CodeableConcept with one coding. toExtension fills that coding and fixes its system to the
 * icd-10-gm URI. from reads the code and version back from the first coding and ignores the
 * system.
 */
package com.dalmeto.awsst.container.extension;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.FhirExtension;

import java.util.Objects;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Extension;

@FhirUrl(KbvExAwKrankenbefoerderungIcd1042019.URL)
public final class KbvExAwKrankenbefoerderungIcd1042019 implements FhirExtension {

	public static final String URL =
			"https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_ICD10_42019";
	private final String icdCode;
	private final String version;

	/**
	 * icdCode goes through requireNonNullOrEmpty on every path, including from. version may be
	 * null, which is what of(icdCode) passes.
	 */
	private KbvExAwKrankenbefoerderungIcd1042019(final String icdCode, final String version) {
		this.icdCode =
				AwsstUtils.requireNonNullOrEmpty(icdCode, "icdCode may not be null or empty");
		this.version = version;
	}

	public static KbvExAwKrankenbefoerderungIcd1042019 of(final String icdCode,
			final String version) {
		return new KbvExAwKrankenbefoerderungIcd1042019(icdCode, version);
	}

	public static KbvExAwKrankenbefoerderungIcd1042019 of(final String icdCode) {
		return new KbvExAwKrankenbefoerderungIcd1042019(icdCode, null);
	}

	public static KbvExAwKrankenbefoerderungIcd1042019 from(final Extension ext) {
		// A null ext or a different URL throws a plain RuntimeException, not AwsstException.
		if (ext == null || !ext.getUrl().equals(URL)) {
			throw new RuntimeException(
					"Extension is null or has wrong url: " + (ext != null ? ext.getUrl() : null));
		}
		// The value is cast to CodeableConcept. getCodingFirstRep adds an empty Coding when the
		// list is empty, so a concept without codings reaches the constructor with a null code.
		final CodeableConcept cc = (CodeableConcept) ext.getValue();
		final Coding coding = cc.getCodingFirstRep();
		return new KbvExAwKrankenbefoerderungIcd1042019(coding.getCode(), coding.getVersion());
	}

	public String getIcdCode() {
		return this.icdCode;
	}

	public String getVersion() {
		return this.version;
	}

	@Override
	public String getUrl() {
		return URL;
	}

	@Override
	public Extension toExtension() {
		final Extension ext = new Extension(URL);
		final CodeableConcept cc = new CodeableConcept();
		// getCodingFirstRep creates the first Coding on the new concept, so all three setters fill
		// that single coding.
		cc.getCodingFirstRep().setCode(this.icdCode).setVersion(this.version)
				.setSystem("http://fhir.de/CodeSystem/dimdi/icd-10-gm");
		return ext.setValue(cc);
	}

	@Override
	public String toString() {
		return "KbvExAwKrankenbefoerderungIcd1042019 [icdCode=" + this.icdCode + ", version="
				+ this.version + "]";
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.icdCode, this.version);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final KbvExAwKrankenbefoerderungIcd1042019 other =
				(KbvExAwKrankenbefoerderungIcd1042019) obj;
		return Objects.equals(this.icdCode, other.icdCode)
				&& Objects.equals(this.version, other.version);
	}

}
