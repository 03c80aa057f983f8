/*
 * Names the dotted property keys for import configuration; getKey and toString both return the key
 * string, and ImportConfigFromProperties reads only PATH, IS_MERGE_PATIENTS and USER_NAME.
 */
package com.dalmeto.awsst.config.imprt.properties;

import com.dalmeto.awsst.config.ConfigKey;

public enum ImportConfigPropertiesKey implements ConfigKey {

	PATH("awsst.settings.path"),
	IS_MERGE_PATIENTS("awsst.settings.is_merge_patients"),
	USER_NAME("awsst.settings.user_name"),
	IS_VALIDATION("awsst.additional_settings.is_validation"),
	LOG_ONLY_VALIDATION_ERRORS("awsst.additional_settings.is_log_only_validation_errors");


	private final String key;


	private ImportConfigPropertiesKey(String key) {
		this.key = key;
	}


	@Override
	public String toString() {
		return key;
	}

	@Override
	public String getKey() {
		return key;
	}



}
