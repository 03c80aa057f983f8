package com.dalmeto.awsst.exception;

/**
 * Runtime Exception-Abkömmling um NullPointerExceptions zu identifizieren und Fehler im Mapping
 * bekannt zu machen
 */
public class AwsstNPE extends NullPointerException {

	private static final long serialVersionUID = 1L;

	/**
	 * Since this is a NullPointerException, code that catches that type also catches this one.
	 */
	public AwsstNPE(final String messsage) {
		super(messsage);
	}

	public AwsstNPE() {

	}

}
