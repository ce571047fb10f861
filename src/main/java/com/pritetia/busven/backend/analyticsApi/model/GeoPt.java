package com.pritetia.busven.backend.analyticsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for GeoPt.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Analytics API.
 * </p>
 */
public final class GeoPt extends GenericJson {

  /**
   * Float keeps about 7 significant digits. Near 50 degrees the gap between representable values
   * is about 4e-6, so finer coordinates are rounded.
   */
  @Key
  private Float latitude;

  /**
   * A null value here means the property is absent, not zero.
   */
  @Key
  private Float longitude;

  /**
   * @return value or {@code null} for none
   */
  public Float getLatitude() {
    return latitude;
  }

  /**
   * @param latitude latitude or {@code null} for none
   */
  public GeoPt setLatitude(Float latitude) {
    this.latitude = latitude;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getLongitude() {
    return longitude;
  }

  /**
   * @param longitude longitude or {@code null} for none
   */
  public GeoPt setLongitude(Float longitude) {
    this.longitude = longitude;
    return this;
  }

  @Override
  public GeoPt set(String fieldName, Object value) {
    // This narrows the return type for chaining. set and clone come from GenericJson.
    return (GeoPt) super.set(fieldName, value);
  }

  @Override
  public GeoPt clone() {
    return (GeoPt) super.clone();
  }

}
