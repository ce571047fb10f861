package com.pritetia.busven.backend.authApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * Abstract base class for AuthApi requests.
 *
 * @param <T> type of response object
 */
public abstract class AuthApiRequest<T> extends AbstractGoogleJsonClientRequest<T> {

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
   * The wire name comes from the annotation, not the field. Renaming the Java field leaves
   * oauth_token unchanged; editing the annotation value does not.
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
  public AuthApiRequest(
      AuthApi client,
      java.lang.String method,
      java.lang.String uriTemplate,
      java.lang.Object content,
      java.lang.Class<T> responseClass) {
    // The constructor only accepts an AuthApi, so the client stored by the superclass is always
    // one. The cast in getAbstractGoogleClient relies on this.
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
  public AuthApiRequest<T> setAlt(java.lang.String alt) {
    // Setters return this so calls can be chained; subclasses override them only to narrow the
    // return type.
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
  public AuthApiRequest<T> setFields(java.lang.String fields) {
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
  public AuthApiRequest<T> setKey(java.lang.String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  public java.lang.String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public AuthApiRequest<T> setOauthToken(java.lang.String oauthToken) {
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
  public AuthApiRequest<T> setPrettyPrint(java.lang.Boolean prettyPrint) {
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
  public AuthApiRequest<T> setQuotaUser(java.lang.String quotaUser) {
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
  public AuthApiRequest<T> setUserIp(java.lang.String userIp) {
    this.userIp = userIp;
    return this;
  }

  /**
   * Final so no subclass can return another client type. The cast cannot fail because the
   * constructor takes only an AuthApi.
   */
  @Override
  public final AuthApi getAbstractGoogleClient() {
    return (AuthApi) super.getAbstractGoogleClient();
  }

  /**
   * This override only narrows the return type, so a chain keeps its AuthApiRequest type. The cast
   * holds because the superclass returns this same request.
   */
  @Override
  public AuthApiRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (AuthApiRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  /**
   * Same pattern: the override only narrows the return type, so headers can be set mid-chain.
   */
  @Override
  public AuthApiRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (AuthApiRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public AuthApiRequest<T> set(String parameterName, Object value) {
    return (AuthApiRequest<T>) super.set(parameterName, value);
  }
}
