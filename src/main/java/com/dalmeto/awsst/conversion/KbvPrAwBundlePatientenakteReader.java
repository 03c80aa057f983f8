/*
 * Reads a Patientenakte Bundle by passing it, with the Patientenakte profile, to the shared bundle
 * reader; this class adds no behavior.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;

import org.hl7.fhir.r4.model.Bundle;

class KbvPrAwBundlePatientenakteReader extends AwsstBundleReader implements KbvPrAwBundlePatientenakte {

    public KbvPrAwBundlePatientenakteReader(final Bundle bundle) {
        super(bundle, AwsstProfile.BUNDLE_PATIENTENAKTE);
    }

}
