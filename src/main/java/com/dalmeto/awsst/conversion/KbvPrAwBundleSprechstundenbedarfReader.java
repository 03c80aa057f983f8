/*
 * Reads a Sprechstundenbedarf Bundle by passing it, with the Sprechstundenbedarf profile, to the
 * shared bundle reader; this class adds no behavior.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;

import org.hl7.fhir.r4.model.Bundle;

class KbvPrAwBundleSprechstundenbedarfReader extends AwsstBundleReader implements KbvPrAwBundleSprechstundenbedarf {

    public KbvPrAwBundleSprechstundenbedarfReader(final Bundle bundle) {
        super(bundle, AwsstProfile.BUNDLE_SPRECHSTUNDENBEDARF);
    }

}
