/*
 * Gives a Bundle the Termin profile and ties it to its conversion classes. from wraps an incoming
 * Bundle in a reader. toFhir builds a Bundle through a new filler on each call. asDataStructure
 * copies the data into a skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwBundleTerminSkeleton;

import org.hl7.fhir.r4.model.Bundle;

public interface KbvPrAwBundleTermin extends AwsstBundle {
    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.BUNDLE_TERMIN;
    }

    @Override
    default Bundle toFhir() {
        return new KbvPrAwBundleTerminFiller(this).toFhir();
    }

    static KbvPrAwBundleTermin from(final Bundle bundle) {
        return new KbvPrAwBundleTerminReader(bundle);
    }

    @Override
    default KbvPrAwBundleTermin asDataStructure() {
        return new KbvPrAwBundleTerminSkeleton(this);
    }

}
