package com.pritetia.busven.backend.authApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for GeoPt.

 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the AuthApi.
 * </p>
 *
 */
public final class GeoPt extends GenericJson {
  
  /**
   * The value may be {@code null}.
   */
  @Key
  private Float latitude;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float longitude;
  
  /**
   * @return value or {@code null} for none
   */
  public Float getLatitude() {
    // Float holds about 7 significant digits, so a coordinate with more digits is rounded when
    // parsed or set. Null means the key was absent.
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
  
  /**
   * A name matching latitude or longitude writes that field; others are kept as extra JSON keys.
   */
  @Override
  public GeoPt set(String fieldName, Object value) {
    return (GeoPt) super.set(fieldName, value);
  }
  
  /**
   * This override narrows the return type only.
   */
  @Override
  public GeoPt clone() {
    return (GeoPt) super.clone();
  }
  
}
