/*
 * Accessor interface that reads a patient's first name, last name, birth date and insured-person
 * ID from a record of type T, so PatientFilter can judge any record type.
 */
package com.dalmeto.awsst.config.export.filter;

import java.time.LocalDate;

public interface PatientIdentifiers<T> {

	public String getVorname(T t);

	public String getNachname(T t);

	public LocalDate getGeburtsdatum(T t);

	public String getVersichertenId(T t);
}
