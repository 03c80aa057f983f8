/*
 * Reads the point in time used by the Zeitraum criterion from an item.
 */
package com.dalmeto.awsst.config.export.filter;

import java.util.Date;

public interface ZeitraumIdentifiers<T> {

  Date getZeitpunkt(T t);
}
