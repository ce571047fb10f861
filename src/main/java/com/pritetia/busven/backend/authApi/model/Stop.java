package com.pritetia.busven.backend.authApi.model;

/**
 * Model definition for Stop.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the AuthApi.
 * </p>
 *
 */
public final class Stop extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String id;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private GeoPt location;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String name;

  /**
   * @return value or {@code null} for none
   */
  public String getId() {
    // id is a plain String here, unlike Config's @JsonString Long. It passes through as text with
    // no numeric conversion.
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public Stop setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public GeoPt getLocation() {
    // Same nested GeoPt shape as AddFavourite's stopLocation; null when absent.
    return location;
  }

  /**
   * @param location location or {@code null} for none
   */
  public Stop setLocation(GeoPt location) {
    this.location = location;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public Stop setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * A name matching a field writes it; others are kept as extra JSON keys.
   */
  @Override
  public Stop set(String fieldName, Object value) {
    return (Stop) super.set(fieldName, value);
  }

  @Override
  public Stop clone() {
    return (Stop) super.clone();
  }

}
