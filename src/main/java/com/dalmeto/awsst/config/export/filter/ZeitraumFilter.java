/*
 * Holds an immutable time span with an optional begin and end and tests whether a point in time
 * lies strictly inside it. A span without a begin is empty and accepts every value. Date arguments
 * are converted with the JVM's default time zone before the check. Equality and hash code depend
 * on the two bounds.
 */
package com.dalmeto.awsst.config.export.filter;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import javax.annotation.Nullable;

public final class ZeitraumFilter implements AwsstFilter {

  private final LocalDateTime begin; // nullable
  private final LocalDateTime end; // nullable
  /**
   * Shared instance returned by empty(); it is equal to any other filter built without a begin.
   */
  private static final ZeitraumFilter EMPTY = new ZeitraumFilter(null, null);

  private ZeitraumFilter(LocalDateTime begin, LocalDateTime end) {
    this.begin = begin;
    // An end is dropped when there is no begin, so a filter never has an end on its own; isEmpty
    // relies on this.
    this.end = this.begin != null ? end : null;
  }

  public static ZeitraumFilter onlyBegin(LocalDateTime begin) {
    return new ZeitraumFilter(begin, null);
  }

  /**
   * beginAndEnd(null, end) yields an empty filter because the end is discarded.
   */
  public static ZeitraumFilter beginAndEnd(LocalDateTime begin, LocalDateTime end) {
    return new ZeitraumFilter(begin, end);
  }

  public static ZeitraumFilter empty() {
    return EMPTY;
  }

  public LocalDateTime getBegin() {
    return begin;
  }

  public LocalDateTime getEnd() {
    return this.end;
  }

  /**
   * Both bounds are exclusive. With begin 10:00 and end 12:00, 11:00 passes while 10:00 and 12:00
   * fail; with only begin 10:00, any time after 10:00 passes. A null value passes only when the
   * filter is empty.
   */
  public boolean isValid(@Nullable LocalDateTime ldt) {
    if (isEmpty())
      return true;

    if (ldt == null)
      return false;

    if (ldt.isAfter(this.begin)) {
      if (this.end != null && !ldt.isBefore(end)) {
        return false;
      }
    } else {
      return false;
    }

    return true;
  }

  /**
   * Unlike the LocalDateTime overload, a null Date is rejected even when the filter is empty.
   * Because of the default-zone conversion, the same Date can fall inside or outside the span
   * depending on the JVM's zone.
   */
  public boolean isValid(@Nullable Date date) {
    if (date == null)
      return false;
    return isValid(LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault()));
  }

  @Override
  public boolean isEmpty() {
    if (this.begin == null && this.end == null) // no begin --> no end! --> both must be null
      return true;
    else
      return false;
  }

  /**
   * An empty filter prints as an empty string.
   */
  @Override
  public String toString() {
    if (!isEmpty()) {
      final FilterStringBuilder sb = new FilterStringBuilder("Zeitraum");
      sb.add("Beginn", begin);
      sb.add("Ende", end);
      return sb.toString();
    } else {
      return "";
    }
  }

  /**
   * Combines the same two fields that equals compares, so equal filters have equal hash codes.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((this.begin == null) ? 0 : this.begin.hashCode());
    result = prime * result + ((this.end == null) ? 0 : this.end.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    final ZeitraumFilter other = (ZeitraumFilter) obj;
    if (this.begin == null) {
      if (other.begin != null)
        return false;
    } else if (!this.begin.equals(other.begin))
      return false;
    if (this.end == null) {
      if (other.end != null)
        return false;
    } else if (!this.end.equals(other.end))
      return false;
    return true;
  }

}
