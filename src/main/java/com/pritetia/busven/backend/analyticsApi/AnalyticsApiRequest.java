package com.pritetia.busven.backend.analyticsApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * Analytics API.
 *
 * <p> This class implements an AbstractGoogleJsonClientRequest for the {@link AnalyticsApi} service.  </p>
 *
 * @param <T> the type of the response data
 */
public abstract class AnalyticsApiRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  /**
   * Data format for response.
   */
  @Key
  private java.lang.String alt;

  /**
   * Selector specifying which fields to include in a partial response.
   */
  @Key
  private java.lang.String fields;

  /**
   * API key.
   */
  @Key
  private java.lang.String key;

  /**
   * OAuth 2.0 token for the current user.
   */
  @Key("oauth_token")
  private java.lang.String oauthToken;

  /**
   * Returns response with indentations and line breaks.
   */
  @Key
  private java.lang.Boolean prettyPrint;

  /**
   * An opaque string that represents a user for quota purposes.
   */
  @Key
  private java.lang.String quotaUser;

  /**
   * User IP.
   */
  @Key
  private java.lang.String userIp;

  /**
   * Create a request for the analyticsApi server.
   *
   * @param client the client the request belongs to
   * @param httpMethod HTTP Method
   * @param uriTemplate URI Template for the path relative to the base URL
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public AnalyticsApiRequest(
      AnalyticsApi client, String httpMethod, String uriTemplate, Object content, Class<T> responseClass) {
    // The client passed here supplies the root URL and service path that the relative uriTemplate
    // is resolved against.
    super(client, httpMethod, uriTemplate, content, responseClass);
  }

  /** Data format for response.
   */
  public java.lang.String getAlt() {
    return alt;
  }

  /** Data format for response.
   */
  public AnalyticsApiRequest<T> setAlt(java.lang.String alt) {
    this.alt = alt;
    // Returning this allows chained setters. Each service request subclass overrides the setter
    // only to narrow the return type.
    return this;
  }

  /** Selector specifying which fields to include in a partial response.
   */
  public java.lang.String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response.
   */
  public AnalyticsApiRequest<T> setFields(java.lang.String fields) {
    this.fields = fields;
    return this;
  }

  /** API key.
   */
  public java.lang.String getKey() {
    return key;
  }

  /** API key.
   */
  public AnalyticsApiRequest<T> setKey(java.lang.String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user.
   */
  public java.lang.String getOauthToken() {
    // This is sent under the name oauth_token, taken from the @Key value, not under the field
    // name.
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user.
   */
  public AnalyticsApiRequest<T> setOauthToken(java.lang.String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks.
   */
  public java.lang.Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks.
   */
  public AnalyticsApiRequest<T> setPrettyPrint(java.lang.Boolean prettyPrint) {
    // A null value leaves the parameter out of the request. Only an explicit true or false is
    // sent.
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** An opaque string that represents a user for quota purposes.
   */
  public java.lang.String getQuotaUser() {
    return quotaUser;
  }

  /** An opaque string that represents a user for quota purposes.
   */
  public AnalyticsApiRequest<T> setQuotaUser(java.lang.String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** User IP.
   */
  public java.lang.String getUserIp() {
    return userIp;
  }

  /** User IP.
   */
  public AnalyticsApiRequest<T> setUserIp(java.lang.String userIp) {
    this.userIp = userIp;
    return this;
  }

  @Override
  public final AnalyticsApi getAbstractGoogleClient() {
    // The cast cannot fail, because the constructor accepts only an AnalyticsApi client. The
    // method is final so that subclasses keep this typed view.
    return (AnalyticsApi) super.getAbstractGoogleClient();
  }

  @Override
  public AnalyticsApiRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // This override and the next two only narrow the return type, so chained calls keep the
    // request type.
    return (AnalyticsApiRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public AnalyticsApiRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (AnalyticsApiRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public AnalyticsApiRequest<T> set(String parameterName, Object value) {
    // A name that matches a @Key field sets that field. Any other name is kept as an extra
    // parameter and sent as given.
    return (AnalyticsApiRequest<T>) super.set(parameterName, value);
  }
}
