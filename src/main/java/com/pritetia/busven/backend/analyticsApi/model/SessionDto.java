package com.pritetia.busven.backend.analyticsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for SessionDto.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Analytics API.
 * </p>
 */
public final class SessionDto extends GenericJson {

  @Key
  private Integer action;

  @Key
  private List<String> favouriteStops;

  /**
   * The value is carried as a JSON string, for example 7 becomes "7", to keep 64-bit ids exact.
   */
  @JsonString
  @Key
  private Long id;

  /**
   * The nested JSON object is parsed into GeoPt. Its coordinates are Float, with that type's
   * precision.
   */
  @Key
  private GeoPt location;

  /**
   * DateTime reads and writes the RFC 3339 text form, including any time-zone offset.
   */
  @Key
  private DateTime timestamp;

  @Key
  private String userId;

  /**
   * @return value or {@code null} for none
   */
  public Integer getAction() {
    return action;
  }

  /**
   * @param action action or {@code null} for none
   */
  public SessionDto setAction(Integer action) {
    this.action = action;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<String> getFavouriteStops() {
    return favouriteStops;
  }

  /**
   * @param favouriteStops favouriteStops or {@code null} for none
   */
  public SessionDto setFavouriteStops(List<String> favouriteStops) {
    this.favouriteStops = favouriteStops;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public SessionDto setId(Long id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public GeoPt getLocation() {
    return location;
  }

  /**
   * @param location location or {@code null} for none
   */
  public SessionDto setLocation(GeoPt location) {
    this.location = location;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getTimestamp() {
    return timestamp;
  }

  /**
   * @param timestamp timestamp or {@code null} for none
   */
  public SessionDto setTimestamp(DateTime timestamp) {
    this.timestamp = timestamp;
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
  public SessionDto setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public SessionDto set(String fieldName, Object value) {
    return (SessionDto) super.set(fieldName, value);
  }

  @Override
  public SessionDto clone() {
    return (SessionDto) super.clone();
  }

}
