/*
 * Gives a Bundle the Sprechstundenbedarf profile and ties it to its conversion classes. from wraps
 * an incoming Bundle in a reader. toFhir creates a new filler and a new Bundle on every call.
 * asDataStructure copies the data into a skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwBundleSprechstundenbedarfSkeleton;

import org.hl7.fhir.r4.model.Bundle;

public interface KbvPrAwBundleSprechstundenbedarf extends AwsstBundle {

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.BUNDLE_SPRECHSTUNDENBEDARF;
    }

    @Override
    default Bundle toFhir() {
        return new KbvPrAwBundleSprechstundenbedarfFiller(this).toFhir();
    }

    static KbvPrAwBundleSprechstundenbedarf from(final Bundle bundle) {
        return new KbvPrAwBundleSprechstundenbedarfReader(bundle);
    }

    @Override
    default KbvPrAwBundleSprechstundenbedarf asDataStructure() {
        return new KbvPrAwBundleSprechstundenbedarfSkeleton(this);
    }

}
