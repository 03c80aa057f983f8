package com.dalmeto.awsst.container;

import java.util.Objects;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;

/**
 * Base of the containers that hold one CodeableConcept: a coding (system, code, display), a free
 * text, or both. The code system is taken as given and not checked. Two instances are equal only
 * when they are of the same class.
 */
public abstract class KodierterText extends AwsstContainer {

	private final String system;
	private final String code;
	private final String display;
	private final String text;

	protected KodierterText(final String system, final String code, final String display, final String text) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.text = text;
	}

	/**
	 * Only the first coding is read, together with the text. Further codings are dropped.
	 */
	protected KodierterText(final CodeableConcept cc) {
		this(cc.hasCoding() ? cc.getCodingFirstRep() : new Coding(), cc.getText());
	}

	private KodierterText(final Coding coding, final String text) {
		this(coding.getSystem(), coding.getCode(), coding.getDisplay(), text);
	}

	public String getSystem() {
		return system;
	}

	public String getCode() {
		return code;
	}

	public String getDisplay() {
		return display;
	}

	public String getText() {
		return text;
	}

	/**
	 * A coding is added only when system or code is set; the text only when it is set.
	 */
	public CodeableConcept toCodeableConcept() {
		final CodeableConcept cc = new CodeableConcept();
		if (system != null || code != null) {
			cc.addCoding(new Coding(system, code, display));
		}
		if (text != null) {
			cc.setText(text);
		}
		return cc;
	}

	@Override
	public boolean isEmpty() {
		return system == null && code == null && display == null && text == null;
	}

	@Override
	public String toString() {
		if (display != null && !display.isEmpty()) {
			return display;
		}
		if (code != null) {
			return system + "#" + code;
		}
		return String.valueOf(text);
	}

	@Override
	public int hashCode() {
		return Objects.hash(code, display, system, text);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final KodierterText other = (KodierterText) obj;
		return Objects.equals(code, other.code) && Objects.equals(display, other.display)
				&& Objects.equals(system, other.system) && Objects.equals(text, other.text);
	}
}
