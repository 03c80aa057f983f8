/*
 * Reads a Behandlungsbaustein Bundle by passing it, with the Behandlungsbaustein profile, to the
 * shared bundle reader; this class adds no behavior.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;

import org.hl7.fhir.r4.model.Bundle;

class KbvPrAwBundleBehandlungsbausteinReader extends AwsstBundleReader implements KbvPrAwBundleBehandlungsbaustein {

    public KbvPrAwBundleBehandlungsbausteinReader(final Bundle bundle) {
        super(bundle, AwsstProfile.BUNDLE_BEHANDLUNGSBAUSTEIN);
    }

}
