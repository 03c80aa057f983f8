/*
 * Holds einfacheEntfernungInKm, a distance, and a zone, both optional, and converts them to and
 * from a nested FHIR extension. from walks the sub-extensions and sorts each one by its URL into
 * one of the two fields. toExtension writes only the fields that are set. An instance with neither
 * field counts as empty; isEmpty overrides the AwsstContainer method and also drives the
 * empty-extension shortcut in toExtension.
 */
package com.dalmeto.awsst.container.extension;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWHausbesuchBesuchszonen;
import com.dalmeto.awsst.container.AwsstContainer;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;
import com.dalmeto.fhir.base.type.wrapper.QuantityWrapper;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import java.math.BigDecimal;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Extension;

public final class KbvExAwHausbesuchEntfernungsinformationen extends AwsstContainer {

	private final BigDecimal einfacheEntfernungInKm;
	private final KBVVSAWHausbesuchBesuchszonen zone;

	private KbvExAwHausbesuchEntfernungsinformationen(final BigDecimal einfacheEntfernungInKm,
			final KBVVSAWHausbesuchBesuchszonen zone) {
		this.einfacheEntfernungInKm = einfacheEntfernungInKm;
		this.zone = zone;
	}

	public static KbvExAwHausbesuchEntfernungsinformationen of(
			@Nullable final BigDecimal einfacheEntfernungInKm, @Nullable final KBVVSAWHausbesuchBesuchszonen zone) {
		return new KbvExAwHausbesuchEntfernungsinformationen(einfacheEntfernungInKm, zone);
	}

	public static KbvExAwHausbesuchEntfernungsinformationen from(final Extension extension) {
		if (!extension.getUrl().equals(
				AwsstExtensionUrls.AWHausbesuch.ENTFERNUNGSINFORMATIONEN.getUrl())) {
			throw new AwsstException("Unknown url " + extension.getUrl());
		}
		// Both fields start as null and stay null when their sub-extension is absent. If a sub-URL
		// occurs twice, the later value wins.
		BigDecimal einfacheEntfernungInKm = null;
		KBVVSAWHausbesuchBesuchszonen zone = null;
		for (final Extension ext : extension.getExtension()) {
			final TypeWrapper type = TypeWrapper.fromExtension(ext);
			final AwsstExtensionUrls.AWHausbesuch hb =
					AwsstExtensionUrls.AWHausbesuch.fromUrl(ext.getUrl());
			// Only the distance and zone sub-URLs are accepted. Any other AWHausbesuch URL lands
			// in the default branch and throws AwsstException.
			switch (hb) {
				case ENTFERNUNGSINFORMATIONEN_EINFACHE_ENTFERNUNG:
					einfacheEntfernungInKm = type.obtainQuantityValue();
					break;
				case ENTFERNUNGSINFORMATIONEN_ZONE_DES_BESUCHSORTES:
					zone = KBVVSAWHausbesuchBesuchszonen
							.fromCodeableConcept(type.cast(CodeableConcept.class));
					break;
				default:
					throw new AwsstException("Unknown url " + hb);
			}
		}
		return new KbvExAwHausbesuchEntfernungsinformationen(einfacheEntfernungInKm, zone);
	}

	public BigDecimal getEinfacheEntfernungInKm() {
		return this.einfacheEntfernungInKm;
	}

	public KBVVSAWHausbesuchBesuchszonen getZone() {
		return this.zone;
	}

	public Extension toExtension() {
		// An empty instance yields a bare Extension with no URL and no sub-extensions, instead of
		// the ENTFERNUNGSINFORMATIONEN extension.
		if (this.isEmpty()) {
			return new Extension();
		}
		final Extension ext =
				new Extension(AwsstExtensionUrls.AWHausbesuch.ENTFERNUNGSINFORMATIONEN.getUrl());
		if (this.einfacheEntfernungInKm != null) {
			// The distance is written as a Quantity with unit "Kilometer" and code "km". from
			// reads back only the number, via obtainQuantityValue.
			final ExtensionWrapper entfernung =
					ExtensionWrapper.from(AwsstExtensionUrls.AWHausbesuch.ENTFERNUNGSINFORMATIONEN_EINFACHE_ENTFERNUNG,
							QuantityWrapper.of(this.einfacheEntfernungInKm, "Kilometer", "km")
									.getQuantity());
			ext.addExtension(entfernung.getExtension());
		}
		if (this.zone != null) {
			final ExtensionWrapper zoneExt =
					ExtensionWrapper.from(AwsstExtensionUrls.AWHausbesuch.ENTFERNUNGSINFORMATIONEN_ZONE_DES_BESUCHSORTES,
							this.zone.toCodeableConcept());
			ext.addExtension(zoneExt.getExtension());
		}
		return ext;
	}

	@Override
	public boolean isEmpty() {
		if (this.einfacheEntfernungInKm == null && this.zone == null) {
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		return "Entfernungsinformation [einfacheEntfernungInKm=" + this.einfacheEntfernungInKm
				+ ", zone=" + this.zone + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((this.einfacheEntfernungInKm == null) ? 0 : this.einfacheEntfernungInKm.hashCode());
		result = prime * result + ((this.zone == null) ? 0 : this.zone.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final KbvExAwHausbesuchEntfernungsinformationen other =
				(KbvExAwHausbesuchEntfernungsinformationen) obj;
		// BigDecimal.equals also compares scale, so 1.0 km and 1.00 km are not equal here, and
		// their hashCode values differ too.
		if (this.einfacheEntfernungInKm == null) {
			if (other.einfacheEntfernungInKm != null) {
				return false;
			}
		} else if (!this.einfacheEntfernungInKm.equals(other.einfacheEntfernungInKm)) {
			return false;
		}
		// The zone is compared by identity with !=, not with equals.
		if (this.zone != other.zone) {
			return false;
		}
		return true;
	}

}
