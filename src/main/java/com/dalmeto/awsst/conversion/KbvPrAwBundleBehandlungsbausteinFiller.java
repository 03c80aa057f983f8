/*
 * Binds the shared bundle filler to the Behandlungsbaustein interface; all Bundle building comes
 * from the base class.
 */
package com.dalmeto.awsst.conversion;

class KbvPrAwBundleBehandlungsbausteinFiller extends AwsstBundleFiller<KbvPrAwBundleBehandlungsbaustein> {

    public KbvPrAwBundleBehandlungsbausteinFiller(KbvPrAwBundleBehandlungsbaustein fhirInterface) {
        super(fhirInterface);
    }

}
