/*
 * Accessors for attachment metadata; AnlageAttachment's constructor copies all of them except the
 * version.
 */
package com.dalmeto.awsst.container.anlage;

import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import java.util.Date;

public interface IAnhang {

    String getMimeType();

    @RequiredFhirProperty
    String getUrl();

    Integer getDateiGroesse();

    String getTitle();

    Date getErstelldatum();

    String getVersion();

}
