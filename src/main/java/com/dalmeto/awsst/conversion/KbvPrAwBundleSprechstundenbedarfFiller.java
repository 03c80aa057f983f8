/*
 * Binds the shared bundle filler to the Sprechstundenbedarf interface; all Bundle building comes
 * from the base class.
 */
package com.dalmeto.awsst.conversion;

class KbvPrAwBundleSprechstundenbedarfFiller extends AwsstBundleFiller<KbvPrAwBundleSprechstundenbedarf> {

    public KbvPrAwBundleSprechstundenbedarfFiller(KbvPrAwBundleSprechstundenbedarf fhirInterface) {
        super(fhirInterface);
    }

}
