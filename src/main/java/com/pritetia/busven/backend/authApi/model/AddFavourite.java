package com.pritetia.busven.backend.authApi.model;

/**
 * Model definition for AddFavourite.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the AuthApi.
 * </p>
 *
 */
public final class AddFavourite extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String stopId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private GeoPt stopLocation;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String stopName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String userId;

  /**
   * @return value or {@code null} for none
   */
  public String getStopId() {
    // @Key carries no explicit name, so each field is written under its Java name; renaming a
    // field changes the JSON key.
    return stopId;
  }

  /**
   * @param stopId stopId or {@code null} for none
   */
  public AddFavourite setStopId(String stopId) {
    this.stopId = stopId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public GeoPt getStopLocation() {
    // stopLocation travels as a nested GeoPt object, not as two flat numbers; it stays null when
    // the JSON omits it.
    return stopLocation;
  }

  /**
   * @param stopLocation stopLocation or {@code null} for none
   */
  public AddFavourite setStopLocation(GeoPt stopLocation) {
    this.stopLocation = stopLocation;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStopName() {
    return stopName;
  }

  /**
   * @param stopName stopName or {@code null} for none
   */
  public AddFavourite setStopName(String stopName) {
    this.stopName = stopName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public AddFavourite setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * A name matching a field writes that field; any other name is kept as an extra JSON key and is
   * serialized too.
   */
  @Override
  public AddFavourite set(String fieldName, Object value) {
    return (AddFavourite) super.set(fieldName, value);
  }

  /**
   * This override only narrows the return type, so callers need no cast.
   */
  @Override
  public AddFavourite clone() {
    return (AddFavourite) super.clone();
  }

}
