/*
 * Reads an Adressbuch Bundle by passing it, with the Adressbuch profile, to the shared bundle
 * reader; this class adds no behavior.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;

import org.hl7.fhir.r4.model.Bundle;

class KbvPrAwBundleAdressbuchReader extends AwsstBundleReader implements KbvPrAwBundleAdressbuch {

    public KbvPrAwBundleAdressbuchReader(final Bundle bundle) {
        super(bundle, AwsstProfile.BUNDLE_ADRESSBUCH);
    }

}
