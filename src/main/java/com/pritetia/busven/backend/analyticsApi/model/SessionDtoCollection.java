package com.pritetia.busven.backend.analyticsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for SessionDtoCollection.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Analytics API.
 * </p>
 */
public final class SessionDtoCollection extends GenericJson {

  static {
    // references SessionDto at class load by creating its null placeholder
    Data.nullOf(SessionDto.class);
  }

  /**
   * The element type comes from the generic field type, so each array entry is parsed into a
   * SessionDto.
   */
  @Key
  private List<SessionDto> items;

  /**
   * @return value or {@code null} for none
   */
  public List<SessionDto> getItems() {
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public SessionDtoCollection setItems(List<SessionDto> items) {
    // The list given here is stored itself, not a copy.
    this.items = items;
    return this;
  }

  @Override
  public SessionDtoCollection set(String fieldName, Object value) {
    return (SessionDtoCollection) super.set(fieldName, value);
  }

  @Override
  public SessionDtoCollection clone() {
    return (SessionDtoCollection) super.clone();
  }

}
