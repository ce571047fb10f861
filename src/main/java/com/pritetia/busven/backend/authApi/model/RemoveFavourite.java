package com.pritetia.busven.backend.authApi.model;

/**
 * Model definition for RemoveFavourite.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the AuthApi.
 * </p>
 *
 */
public final class RemoveFavourite extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String stopId;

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
    // This type has the stop fields of AddFavourite minus the location, so the stop is named by id
    // and name alone.
    return stopId;
  }

  /**
   * @param stopId stopId or {@code null} for none
   */
  public RemoveFavourite setStopId(String stopId) {
    this.stopId = stopId;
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
  public RemoveFavourite setStopName(String stopName) {
    this.stopName = stopName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserId() {
    // userId is an independent value here; nothing in this class ties it to the caller's token.
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public RemoveFavourite setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * A name matching a field writes it; any other name is sent as an extra JSON key.
   */
  @Override
  public RemoveFavourite set(String fieldName, Object value) {
    return (RemoveFavourite) super.set(fieldName, value);
  }

  /**
   * This override only narrows the return type.
   */
  @Override
  public RemoveFavourite clone() {
    return (RemoveFavourite) super.clone();
  }

}
