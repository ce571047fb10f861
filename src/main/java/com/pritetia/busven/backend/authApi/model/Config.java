package com.pritetia.busven.backend.authApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for Config.

 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the AuthApi.
 * </p>
 *
 */
public final class Config extends GenericJson {
  
  /**
   * The value may be {@code null}.
   */
  @Key
  private String body;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean hasUpdates;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String headline;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long id;
  
  /**
   * @return value or {@code null} for none
   */
  public String getBody() {
    // All fields are boxed, so a key missing from the JSON leaves null rather than a default
    // value.
    return body;
  }
  
  /**
   * @param body body or {@code null} for none
   */
  public Config setBody(String body) {
    this.body = body;
    return this;
  }
  
  /**
   * @return value or {@code null} for none
   */
  public Boolean getHasUpdates() {
    // Null means absent and is distinct from false; callers testing it must handle null before
    // unboxing.
    return hasUpdates;
  }
  
  /**
   * @param hasUpdates hasUpdates or {@code null} for none
   */
  public Config setHasUpdates(Boolean hasUpdates) {
    this.hasUpdates = hasUpdates;
    return this;
  }
  
  /**
   * @return value or {@code null} for none
   */
  public String getHeadline() {
    return headline;
  }
  
  /**
   * @param headline headline or {@code null} for none
   */
  public Config setHeadline(String headline) {
    this.headline = headline;
    return this;
  }
  
  /**
   * @return value or {@code null} for none
   *
   * @see JsonString
   */
  public Long getId() {
    // @JsonString writes the number as a JSON string, e.g. 42L becomes "42". This keeps 64-bit
    // values exact for JSON readers that hold numbers as doubles.
    return id;
  }
  
  /**
   * @param id id or {@code null} for none
   * @see JsonString
   */
  public Config setId(Long id) {
    this.id = id;
    return this;
  }
  
  /**
   * Unknown names are stored as extra JSON keys; known names write the field.
   */
  @Override
  public Config set(String fieldName, Object value) {
    return (Config) super.set(fieldName, value);
  }
  
  @Override
  public Config clone() {
    return (Config) super.clone();
  }
  
}
