/*
 * Gives a Bundle the Behandlungsbaustein profile and ties it to its conversion classes. from wraps
 * an incoming Bundle in a reader. toFhir creates a new filler and a new Bundle on every call.
 * asDataStructure copies the data into a skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwBundleBehandlungsbausteinSkeleton;

import org.hl7.fhir.r4.model.Bundle;

public interface KbvPrAwBundleBehandlungsbaustein extends AwsstBundle {

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.BUNDLE_BEHANDLUNGSBAUSTEIN;
    }

    @Override
    default Bundle toFhir() {
        return new KbvPrAwBundleBehandlungsbausteinFiller(this).toFhir();
    }

    static KbvPrAwBundleBehandlungsbaustein from(final Bundle bundle) {
        return new KbvPrAwBundleBehandlungsbausteinReader(bundle);
    }

    @Override
    default KbvPrAwBundleBehandlungsbaustein asDataStructure() {
        return new KbvPrAwBundleBehandlungsbausteinSkeleton(this);
    }

}
