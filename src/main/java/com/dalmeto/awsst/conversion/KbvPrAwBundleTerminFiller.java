/*
 * Binds the shared bundle filler to the Termin interface and adds nothing of its own.
 */
package com.dalmeto.awsst.conversion;

class KbvPrAwBundleTerminFiller extends AwsstBundleFiller<KbvPrAwBundleTermin> {

    public KbvPrAwBundleTerminFiller(KbvPrAwBundleTermin fhirInterface) {
        super(fhirInterface);
    }

}
