/*
 * Gives a Bundle the Adressbuch profile and ties it to its conversion classes. from wraps an
 * incoming Bundle in a reader. toFhir builds a Bundle through a new filler on each call.
 * asDataStructure copies the data into a skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwBundleAdressbuchSkeleton;

import org.hl7.fhir.r4.model.Bundle;

public interface KbvPrAwBundleAdressbuch extends AwsstBundle {

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.BUNDLE_ADRESSBUCH;
    }

    @Override
    default Bundle toFhir() {
        return new KbvPrAwBundleAdressbuchFiller(this).toFhir();
    }

    static KbvPrAwBundleAdressbuch from(final Bundle bundle) {
        return new KbvPrAwBundleAdressbuchReader(bundle);
    }

    @Override
    default KbvPrAwBundleAdressbuch asDataStructure() {
        return new KbvPrAwBundleAdressbuchSkeleton(this);
    }

}
