/*
 * Binds the shared bundle filler to the Adressbuch interface and adds no behavior of its own.
 */
package com.dalmeto.awsst.conversion;

class KbvPrAwBundleAdressbuchFiller extends AwsstBundleFiller<KbvPrAwBundleAdressbuch> {

    public KbvPrAwBundleAdressbuchFiller(KbvPrAwBundleAdressbuch fhirInterface) {
        super(fhirInterface);
    }

}
