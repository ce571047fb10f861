package com.pritetia.busven.backend.authApi;

import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;
import com.pritetia.busven.backend.authApi.model.Config;
import com.pritetia.busven.backend.authApi.model.UserDto;

import java.io.IOException;

/**
 * Auth API.
 *
 * <p> This class implements AbstractGoogleJsonClient for the {@link AuthApi} service.  </p>
 */
public class AuthApi extends AbstractGoogleJsonClient {

  static {
    // This runs once at class load. It throws IllegalStateException unless google-api-client is
    // 1.x with minor version 15 or higher, so any 2.x release also fails here.
    Preconditions.checkState(
        GoogleUtils.MAJOR_VERSION == 1 && GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the authApi library.", GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://backend.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "authApi/v1/";

  /**
   * The default encoded batch path of the service.
   */
  public static final String DEFAULT_BATCH_PATH = "batch";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public AuthApi(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer httpRequestInitializer) {
    // This uses the default root URL and service path. Use Builder to change them or to set an
    // application name.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  AuthApi(Builder builder) {
    super(builder);
  }

  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    // This adds nothing to the base behaviour. It runs the client-level
    // GoogleClientRequestInitializer on each new request.
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "addFavourite".
   *
   * This request holds the parameters needed by the authApi server.  After setting any optional
   * parameters, call the {@link AddFavourite#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.pritetia.busven.backend.authApi.model.AddFavourite}
   * @return the request
   */
  public AddFavourite addFavourite(com.pritetia.busven.backend.authApi.model.AddFavourite content) throws IOException {
    // Every factory method builds the request and then calls initialize before returning it.
    // Skipping initialize would leave out the client's request initializer, such as the API key.
    AddFavourite result = new AddFavourite(content);
    initialize(result);
    return result;
  }

  /**
   * Void means the response body is not parsed into a model.
   */
  public class AddFavourite extends AuthApiRequest<Void> {

    private static final String REST_PATH = "addFavourite";

    /**
     * Create a request for the method "addFavourite".
     *
     * @param content the {@link com.pritetia.busven.backend.authApi.model.AddFavourite}
     */
    protected AddFavourite(com.pritetia.busven.backend.authApi.model.AddFavourite content) {
      // The request is a POST to addFavourite, resolved against the root URL plus the service path
      // authApi/v1/.
      super(AuthApi.this, "POST", REST_PATH, content, Void.class);
    }

    @Override
    public AddFavourite setAlt(java.lang.String alt) {
      return (AddFavourite) super.setAlt(alt);
    }

    @Override
    public AddFavourite setFields(java.lang.String fields) {
      return (AddFavourite) super.setFields(fields);
    }

    @Override
    public AddFavourite setKey(java.lang.String key) {
      return (AddFavourite) super.setKey(key);
    }

    @Override
    public AddFavourite setOauthToken(java.lang.String oauthToken) {
      return (AddFavourite) super.setOauthToken(oauthToken);
    }

    @Override
    public AddFavourite setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (AddFavourite) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AddFavourite setQuotaUser(java.lang.String quotaUser) {
      return (AddFavourite) super.setQuotaUser(quotaUser);
    }

    @Override
    public AddFavourite setUserIp(java.lang.String userIp) {
      return (AddFavourite) super.setUserIp(userIp);
    }

    @Override
    public AddFavourite set(String parameterName, Object value) {
      return (AddFavourite) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "createUser".
   *
   * This request holds the parameters needed by the authApi server.  After setting any optional
   * parameters, call the {@link CreateUser#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.pritetia.busven.backend.authApi.model.UserDto}
   * @return the request
   */
  public CreateUser createUser(UserDto content) throws IOException {
    CreateUser result = new CreateUser(content);
    initialize(result);
    return result;
  }

  public class CreateUser extends AuthApiRequest<UserDto> {

    private static final String REST_PATH = "createUser";

    /**
     * Create a request for the method "createUser".
     *
     * @param content the {@link com.pritetia.busven.backend.authApi.model.UserDto}
     */
    protected CreateUser(UserDto content) {
      // The response body is parsed into a UserDto.
      super(AuthApi.this, "POST", REST_PATH, content, UserDto.class);
    }

    @Override
    public CreateUser setAlt(java.lang.String alt) {
      return (CreateUser) super.setAlt(alt);
    }

    @Override
    public CreateUser setFields(java.lang.String fields) {
      return (CreateUser) super.setFields(fields);
    }

    @Override
    public CreateUser setKey(java.lang.String key) {
      return (CreateUser) super.setKey(key);
    }

    @Override
    public CreateUser setOauthToken(java.lang.String oauthToken) {
      return (CreateUser) super.setOauthToken(oauthToken);
    }

    @Override
    public CreateUser setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (CreateUser) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CreateUser setQuotaUser(java.lang.String quotaUser) {
      return (CreateUser) super.setQuotaUser(quotaUser);
    }

    @Override
    public CreateUser setUserIp(java.lang.String userIp) {
      return (CreateUser) super.setUserIp(userIp);
    }

    @Override
    public CreateUser set(String parameterName, Object value) {
      return (CreateUser) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getConfig".
   *
   * This request holds the parameters needed by the authApi server.  After setting any optional
   * parameters, call the {@link GetConfig#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public GetConfig getConfig() throws IOException {
    GetConfig result = new GetConfig();
    initialize(result);
    return result;
  }

  public class GetConfig extends AuthApiRequest<Config> {

    /**
     * The path is config, not getConfig, while the matching setter posts to setConfig.
     */
    private static final String REST_PATH = "config";

    /**
     * Create a request for the method "getConfig".
     */
    protected GetConfig() {
      // There is no body, so the request is a plain GET with only query parameters.
      super(AuthApi.this, "GET", REST_PATH, null, Config.class);
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
      // HEAD is exposed only on this GET request. Requests that carry a body keep it hidden.
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetConfig setAlt(java.lang.String alt) {
      return (GetConfig) super.setAlt(alt);
    }

    @Override
    public GetConfig setFields(java.lang.String fields) {
      return (GetConfig) super.setFields(fields);
    }

    @Override
    public GetConfig setKey(java.lang.String key) {
      return (GetConfig) super.setKey(key);
    }

    @Override
    public GetConfig setOauthToken(java.lang.String oauthToken) {
      return (GetConfig) super.setOauthToken(oauthToken);
    }

    @Override
    public GetConfig setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetConfig) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetConfig setQuotaUser(java.lang.String quotaUser) {
      return (GetConfig) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetConfig setUserIp(java.lang.String userIp) {
      return (GetConfig) super.setUserIp(userIp);
    }

    @Override
    public GetConfig set(String parameterName, Object value) {
      return (GetConfig) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "removeFavourite".
   *
   * This request holds the parameters needed by the authApi server.  After setting any optional
   * parameters, call the {@link RemoveFavourite#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.pritetia.busven.backend.authApi.model.RemoveFavourite}
   * @return the request
   */
  public RemoveFavourite removeFavourite(com.pritetia.busven.backend.authApi.model.RemoveFavourite content) throws IOException {
    RemoveFavourite result = new RemoveFavourite(content);
    initialize(result);
    return result;
  }

  public class RemoveFavourite extends AuthApiRequest<Void> {

    /**
     * The path is favourite, not removeFavourite, and the method is POST. Both must match the
     * server mapping.
     */
    private static final String REST_PATH = "favourite";

    /**
     * Create a request for the method "removeFavourite".
     *
     * @param content the {@link com.pritetia.busven.backend.authApi.model.RemoveFavourite}
     */
    protected RemoveFavourite(com.pritetia.busven.backend.authApi.model.RemoveFavourite content) {
      super(AuthApi.this, "POST", REST_PATH, content, Void.class);
    }

    @Override
    public RemoveFavourite setAlt(java.lang.String alt) {
      return (RemoveFavourite) super.setAlt(alt);
    }

    @Override
    public RemoveFavourite setFields(java.lang.String fields) {
      return (RemoveFavourite) super.setFields(fields);
    }

    @Override
    public RemoveFavourite setKey(java.lang.String key) {
      return (RemoveFavourite) super.setKey(key);
    }

    @Override
    public RemoveFavourite setOauthToken(java.lang.String oauthToken) {
      return (RemoveFavourite) super.setOauthToken(oauthToken);
    }

    @Override
    public RemoveFavourite setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (RemoveFavourite) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public RemoveFavourite setQuotaUser(java.lang.String quotaUser) {
      return (RemoveFavourite) super.setQuotaUser(quotaUser);
    }

    @Override
    public RemoveFavourite setUserIp(java.lang.String userIp) {
      return (RemoveFavourite) super.setUserIp(userIp);
    }

    @Override
    public RemoveFavourite set(String parameterName, Object value) {
      return (RemoveFavourite) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "setConfig".
   *
   * This request holds the parameters needed by the authApi server.  After setting any optional
   * parameters, call the {@link SetConfig#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.pritetia.busven.backend.authApi.model.Config}
   * @return the request
   */
  public SetConfig setConfig(Config content) throws IOException {
    SetConfig result = new SetConfig(content);
    initialize(result);
    return result;
  }

  public class SetConfig extends AuthApiRequest<Void> {

    private static final String REST_PATH = "setConfig";

    /**
     * Create a request for the method "setConfig".
     *
     * @param content the {@link com.pritetia.busven.backend.authApi.model.Config}
     */
    protected SetConfig(Config content) {
      // The Config body is serialized as JSON, and nothing is parsed from the response.
      super(AuthApi.this, "POST", REST_PATH, content, Void.class);
    }

    @Override
    public SetConfig setAlt(java.lang.String alt) {
      return (SetConfig) super.setAlt(alt);
    }

    @Override
    public SetConfig setFields(java.lang.String fields) {
      return (SetConfig) super.setFields(fields);
    }

    @Override
    public SetConfig setKey(java.lang.String key) {
      return (SetConfig) super.setKey(key);
    }

    @Override
    public SetConfig setOauthToken(java.lang.String oauthToken) {
      return (SetConfig) super.setOauthToken(oauthToken);
    }

    @Override
    public SetConfig setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SetConfig) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SetConfig setQuotaUser(java.lang.String quotaUser) {
      return (SetConfig) super.setQuotaUser(quotaUser);
    }

    @Override
    public SetConfig setUserIp(java.lang.String userIp) {
      return (SetConfig) super.setUserIp(userIp);
    }

    @Override
    public SetConfig set(String parameterName, Object value) {
      return (SetConfig) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "updateTokenId".
   *
   * This request holds the parameters needed by the authApi server.  After setting any optional
   * parameters, call the {@link UpdateTokenId#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public UpdateTokenId updateTokenId(java.lang.String userId, java.lang.String tokenId) throws IOException {
    UpdateTokenId result = new UpdateTokenId(userId, tokenId);
    initialize(result);
    return result;
  }

  public class UpdateTokenId extends AuthApiRequest<Void> {

    private static final String REST_PATH = "updateTokenId";

    /**
     * Create a request for the method "updateTokenId".
     */
    protected UpdateTokenId(java.lang.String userId, java.lang.String tokenId) {
      // This PUT has no body. userId and tokenId travel as query parameters through their @Key
      // fields.
      super(AuthApi.this, "PUT", REST_PATH, null, Void.class);
      // A null argument throws NullPointerException with this message when the request is built,
      // before any network call.
      this.userId = Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
      this.tokenId = Preconditions.checkNotNull(tokenId, "Required parameter tokenId must be specified.");
    }

    @Override
    public UpdateTokenId setAlt(java.lang.String alt) {
      return (UpdateTokenId) super.setAlt(alt);
    }

    @Override
    public UpdateTokenId setFields(java.lang.String fields) {
      return (UpdateTokenId) super.setFields(fields);
    }

    @Override
    public UpdateTokenId setKey(java.lang.String key) {
      return (UpdateTokenId) super.setKey(key);
    }

    @Override
    public UpdateTokenId setOauthToken(java.lang.String oauthToken) {
      return (UpdateTokenId) super.setOauthToken(oauthToken);
    }

    @Override
    public UpdateTokenId setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (UpdateTokenId) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UpdateTokenId setQuotaUser(java.lang.String quotaUser) {
      return (UpdateTokenId) super.setQuotaUser(quotaUser);
    }

    @Override
    public UpdateTokenId setUserIp(java.lang.String userIp) {
      return (UpdateTokenId) super.setUserIp(userIp);
    }

    @Key
    private java.lang.String userId;

    public java.lang.String getUserId() {
      return userId;
    }

    public UpdateTokenId setUserId(java.lang.String userId) {
      this.userId = userId;
      return this;
    }

    @Key
    private java.lang.String tokenId;

    public java.lang.String getTokenId() {
      return tokenId;
    }

    public UpdateTokenId setTokenId(java.lang.String tokenId) {
      this.tokenId = tokenId;
      return this;
    }

    @Override
    public UpdateTokenId set(String parameterName, Object value) {
      return (UpdateTokenId) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "updateUserId".
   *
   * This request holds the parameters needed by the authApi server.  After setting any optional
   * parameters, call the {@link UpdateUserId#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public UpdateUserId updateUserId(java.lang.String oldUserId, java.lang.String newUserId) throws IOException {
    UpdateUserId result = new UpdateUserId(oldUserId, newUserId);
    initialize(result);
    return result;
  }

  public class UpdateUserId extends AuthApiRequest<Void> {

    private static final String REST_PATH = "updateUserId";

    /**
     * Create a request for the method "updateUserId".
     */
    protected UpdateUserId(java.lang.String oldUserId, java.lang.String newUserId) {
      // As in UpdateTokenId, this PUT has no body, and both ids are sent as query parameters.
      super(AuthApi.this, "PUT", REST_PATH, null, Void.class);
      // Both ids are required. Null throws NullPointerException when the request is constructed.
      this.oldUserId = Preconditions.checkNotNull(oldUserId, "Required parameter oldUserId must be specified.");
      this.newUserId = Preconditions.checkNotNull(newUserId, "Required parameter newUserId must be specified.");
    }

    @Override
    public UpdateUserId setAlt(java.lang.String alt) {
      return (UpdateUserId) super.setAlt(alt);
    }

    @Override
    public UpdateUserId setFields(java.lang.String fields) {
      return (UpdateUserId) super.setFields(fields);
    }

    @Override
    public UpdateUserId setKey(java.lang.String key) {
      return (UpdateUserId) super.setKey(key);
    }

    @Override
    public UpdateUserId setOauthToken(java.lang.String oauthToken) {
      return (UpdateUserId) super.setOauthToken(oauthToken);
    }

    @Override
    public UpdateUserId setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (UpdateUserId) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UpdateUserId setQuotaUser(java.lang.String quotaUser) {
      return (UpdateUserId) super.setQuotaUser(quotaUser);
    }

    @Override
    public UpdateUserId setUserIp(java.lang.String userIp) {
      return (UpdateUserId) super.setUserIp(userIp);
    }

    @Key
    private java.lang.String oldUserId;

    public java.lang.String getOldUserId() {
      return oldUserId;
    }

    public UpdateUserId setOldUserId(java.lang.String oldUserId) {
      this.oldUserId = oldUserId;
      return this;
    }

    @Key
    private java.lang.String newUserId;

    public java.lang.String getNewUserId() {
      return newUserId;
    }

    public UpdateUserId setNewUserId(java.lang.String newUserId) {
      this.newUserId = newUserId;
      return this;
    }

    @Override
    public UpdateUserId set(String parameterName, Object value) {
      return (UpdateUserId) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link AuthApi}.
   */
  public static final class Builder extends AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(HttpTransport transport, JsonFactory jsonFactory,
        HttpRequestInitializer httpRequestInitializer) {
      // The last argument turns off the legacy data wrapper, so JSON bodies are read and written
      // without an enclosing data object.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // Batch requests go to the batch path under the root URL, not under the service path.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link AuthApi}. */
    @Override
    public AuthApi build() {
      // The new client takes the builder's settings at construction, so later builder changes do
      // not affect it.
      return new AuthApi(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // This and the following overrides only narrow the return type so that chained builder calls
      // keep Builder.
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setBatchPath(String batchPath) {
      return (Builder) super.setBatchPath(batchPath);
    }

    @Override
    public Builder setHttpRequestInitializer(HttpRequestInitializer httpRequestInitializer) {
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      // This does not affect the checkNotNull calls in the UpdateTokenId and UpdateUserId
      // constructors, which always run.
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      // This sets both the pattern checks and the required-parameter checks at once.
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link AuthApiRequestInitializer}.
     */
    public Builder setAuthApiRequestInitializer(
        AuthApiRequestInitializer authApiRequestInitializer) {
      // This and setGoogleClientRequestInitializer fill the same slot, so whichever is called last
      // wins.
      return (Builder) super.setGoogleClientRequestInitializer(authApiRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
