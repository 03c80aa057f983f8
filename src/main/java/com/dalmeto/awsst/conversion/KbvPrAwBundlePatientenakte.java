/*
 * Gives a Bundle the Patientenakte profile and ties it to its conversion classes. from wraps an
 * incoming Bundle in a reader. toFhir builds a Bundle through a new filler on each call.
 * asDataStructure copies the data into a skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwBundlePatientenakteSkeleton;

import org.hl7.fhir.r4.model.Bundle;

public interface KbvPrAwBundlePatientenakte extends AwsstBundle {

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.BUNDLE_PATIENTENAKTE;
    }

    @Override
    default Bundle toFhir() {
        return new KbvPrAwBundlePatientenakteFiller(this).toFhir();
    }

    static KbvPrAwBundlePatientenakte from(final Bundle bundle) {
        return new KbvPrAwBundlePatientenakteReader(bundle);
    }

    @Override
    default KbvPrAwBundlePatientenakte asDataStructure() {
        return new KbvPrAwBundlePatientenakteSkeleton(this);
    }

}
