package com.pritetia.busven.backend.analyticsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for FavouriteEventDto.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Analytics API.
 * </p>
 */
public final class FavouriteEventDto extends GenericJson {

  /**
   * The JSON property name is favouriteStops, taken from the field name. A null list leaves the
   * property out.
   */
  @Key
  private List<String> favouriteStops;

  @JsonString
  @Key
  private Long userId;

  /**
   * @return value or {@code null} for none
   */
  public List<String> getFavouriteStops() {
    return favouriteStops;
  }

  /**
   * @param favouriteStops favouriteStops or {@code null} for none
   */
  public FavouriteEventDto setFavouriteStops(List<String> favouriteStops) {
    this.favouriteStops = favouriteStops;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public FavouriteEventDto setUserId(Long userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public FavouriteEventDto set(String fieldName, Object value) {
    // This narrows the return type so that chained set calls keep FavouriteEventDto.
    return (FavouriteEventDto) super.set(fieldName, value);
  }

  @Override
  public FavouriteEventDto clone() {
    return (FavouriteEventDto) super.clone();
  }

}
