/*
 * Reads a Termin Bundle by passing it, with the Termin profile, to the shared bundle reader; this
 * class adds no behavior.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;

import org.hl7.fhir.r4.model.Bundle;

class KbvPrAwBundleTerminReader extends AwsstBundleReader implements KbvPrAwBundleTermin {

    public KbvPrAwBundleTerminReader(final Bundle bundle) {
        super(bundle, AwsstProfile.BUNDLE_TERMIN);
    }

}
