/*
 * Binds the shared bundle filler to the Patientenakte interface and adds nothing of its own.
 */
package com.dalmeto.awsst.conversion;

class KbvPrAwBundlePatientenakteFiller extends AwsstBundleFiller<KbvPrAwBundlePatientenakte> {

    public KbvPrAwBundlePatientenakteFiller(KbvPrAwBundlePatientenakte fhirInterface) {
        super(fhirInterface);
    }

}
