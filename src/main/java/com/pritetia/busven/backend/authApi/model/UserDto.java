package com.pritetia.busven.backend.authApi.model;

/**
 * Model definition for UserDto.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the AuthApi.
 * </p>
 *
 */
public final class UserDto extends com.google.api.client.json.GenericJson {

  static {
    // Creates the library's placeholder instance for a null Stop up front. A JSON null inside
    // favourites is held as this placeholder, not as Java null, and Data.isNull tells the two
    // apart.
    com.google.api.client.util.Data.nullOf(Stop.class);
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer favouriteAmount;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Stop> favourites;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private java.util.List<Long> sessionIds;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String tokenId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String userId;

  /**
   * @return value or {@code null} for none
   */
  public Integer getFavouriteAmount() {
    // Kept separately from favourites; nothing here keeps it equal to favourites.size().
    return favouriteAmount;
  }

  /**
   * @param favouriteAmount favouriteAmount or {@code null} for none
   */
  public UserDto setFavouriteAmount(Integer favouriteAmount) {
    this.favouriteAmount = favouriteAmount;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Stop> getFavourites() {
    // Elements may be the null-Stop placeholder, so check each element with Data.isNull before
    // reading its fields.
    return favourites;
  }

  /**
   * @param favourites favourites or {@code null} for none
   */
  public UserDto setFavourites(java.util.List<Stop> favourites) {
    this.favourites = favourites;
    return this;
  }

  /**
   * @return value or {@code null} for none
   *
   * @see com.google.api.client.json.JsonString
   */
  public java.util.List<Long> getSessionIds() {
    // @JsonString applies to each element, so the list [7, 8] is written as ["7", "8"].
    return sessionIds;
  }

  /**
   * @param sessionIds sessionIds or {@code null} for none
   * @see com.google.api.client.json.JsonString
   */
  public UserDto setSessionIds(java.util.List<Long> sessionIds) {
    this.sessionIds = sessionIds;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTokenId() {
    return tokenId;
  }

  /**
   * @param tokenId tokenId or {@code null} for none
   */
  public UserDto setTokenId(String tokenId) {
    this.tokenId = tokenId;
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
  public UserDto setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public UserDto set(String fieldName, Object value) {
    // A name matching a field writes it; others are kept as extra JSON keys.
    return (UserDto) super.set(fieldName, value);
  }

  @Override
  public UserDto clone() {
    return (UserDto) super.clone();
  }

}
