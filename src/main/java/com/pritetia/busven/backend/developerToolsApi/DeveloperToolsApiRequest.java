package com.pritetia.busven.backend.developerToolsApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * Abstract base class for DeveloperToolsApi requests.
 *
 * @param <T> type of response object
 */
public abstract class DeveloperToolsApiRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  @Key
  private java.lang.String alt;    

  /** Selector specifying which fields to include in a partial response.
   */
  @Key
  private java.lang.String fields;    

  /** API key.
   */
  @Key
  private java.lang.String key;    

  /**
   * The annotation fixes the wire name oauth_token, independent of the Java field name.
   */
  @Key("oauth_token")
  private java.lang.String oauthToken;    

  /** Returns response with indentations and line breaks.
   */
  @Key
  private java.lang.Boolean prettyPrint;    

  /** An opaque string that represents a user for quota purposes.
   */
  @Key
  private java.lang.String quotaUser;    

  /** IP address of the user.
   */
  @Key
  private java.lang.String userIp;    

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL. If it starts with a "/"
   *        the base path from the base URL will be stripped out.
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public DeveloperToolsApiRequest(
      DeveloperToolsApi client,
      java.lang.String method,
      java.lang.String uriTemplate,
      java.lang.Object content,
      java.lang.Class<T> responseClass) {
    // The constructor only accepts a DeveloperToolsApi, which keeps the cast in
    // getAbstractGoogleClient valid.
    super(client, method, uriTemplate, content, responseClass);
  }

  /** Data
      format for the response.
   */
  public java.lang.String getAlt() {
    return alt;
  }

  /** Data
      format for the response.
   */
  public DeveloperToolsApiRequest<T> setAlt(java.lang.String alt) {
    // Setters return this for chaining; request subclasses such as DbUp override them only to
    // narrow the type.
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response.
   */
  public java.lang.String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response.
   */
  public DeveloperToolsApiRequest<T> setFields(java.lang.String fields) {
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
  public DeveloperToolsApiRequest<T> setKey(java.lang.String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  public java.lang.String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public DeveloperToolsApiRequest<T> setOauthToken(java.lang.String oauthToken) {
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
  public DeveloperToolsApiRequest<T> setPrettyPrint(java.lang.Boolean prettyPrint) {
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
  public DeveloperToolsApiRequest<T> setQuotaUser(java.lang.String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the user.
   */
  public java.lang.String getUserIp() {
    return userIp;
  }

  /** IP address of the user.
   */
  public DeveloperToolsApiRequest<T> setUserIp(java.lang.String userIp) {
    this.userIp = userIp;
    return this;
  }

  /**
   * Final so no subclass can return another client type. The cast holds because only a
   * DeveloperToolsApi is ever passed to the constructor.
   */
  @Override
  public final DeveloperToolsApi getAbstractGoogleClient() {
    return (DeveloperToolsApi) super.getAbstractGoogleClient();
  }

  /**
   * The override only narrows the return type; the superclass returns this same request.
   */
  @Override
  public DeveloperToolsApiRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (DeveloperToolsApiRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  /**
   * Same pattern, so headers can be set without breaking a typed chain.
   */
  @Override
  public DeveloperToolsApiRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (DeveloperToolsApiRequest<T>) super.setRequestHeaders(headers);
  }

  /**
   * Known parameter names write their field; any other name is sent as an extra query parameter.
   */
  @Override
  public DeveloperToolsApiRequest<T> set(String parameterName, Object value) {
    return (DeveloperToolsApiRequest<T>) super.set(parameterName, value);
  }
}
