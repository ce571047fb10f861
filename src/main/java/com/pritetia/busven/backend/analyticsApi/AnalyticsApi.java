package com.pritetia.busven.backend.analyticsApi;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Key;
import com.pritetia.busven.backend.analyticsApi.model.FavouriteEventDto;
import com.pritetia.busven.backend.analyticsApi.model.SessionDto;
import com.pritetia.busven.backend.analyticsApi.model.SessionDtoCollection;

import java.io.IOException;

/**
 * Service definition for AnalyticsApi (v1).
 *
 * <p>
 * This service uses {@link AnalyticsApiRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class AnalyticsApi extends AbstractGoogleJsonClient {

  static {
    // This check runs when the class loads. With a google-api-client whose major version is not 1,
    // or whose minor version is below 15, checkState throws, and the first use of this class fails
    // with ExceptionInInitializerError.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the analyticsApi library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://analytics-backend.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "analyticsApi/v1/";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * The default encoded batch path of the service.
   */
  public static final String DEFAULT_BATCH_PATH = "batch";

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
  public AnalyticsApi(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer httpRequestInitializer) {
    // Delegates to a Builder with the default root URL, service path and batch path, so this
    // constructor matches new Builder(...).build() with no further settings.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  AnalyticsApi(Builder builder) {
    super(builder);
  }

  /**
   * Runs for every request made by the factory methods below. The base class applies the request
   * initializer given to the Builder, if one was set.
   */
  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "addSession".
   *
   * This request holds the parameters needed by the analyticsApi server.  After setting any optional
   * parameters, call the {@link AddSession#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.pritetia.busven.backend.analyticsApi.model.SessionDto}
   * @return the request
   */
  public AddSession addSession(SessionDto content) throws IOException {
    // The request is initialized here, before it is returned, so every request from this client
    // carries the client-wide initializer.
    AddSession result = new AddSession(content);
    initialize(result);
    return result;
  }

  /**
   * Each request class narrows the return type of the inherited setters to itself, so calls chain
   * without casts at the call site. The casts hold because each super setter returns the same
   * object.
   */
  public class AddSession extends AnalyticsApiRequest<Void> {

    private static final String REST_PATH = "addSession";

    /**
     * Create a request for the method "addSession".
     *
     * This request holds the parameters needed by the analyticsApi server.  After setting any
     * optional parameters, call the {@link AddSession#execute()} method to invoke the remote
     * operation. <p> {@link
     * AddSession#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.pritetia.busven.backend.analyticsApi.model.SessionDto}
     */
    protected AddSession(SessionDto content) {
      // Sends a POST with the SessionDto serialized as the JSON body. Because the result type is
      // Void, execute() yields no parsed object.
      super(AnalyticsApi.this, "POST", REST_PATH, content, Void.class);
    }

    @Override
    public AddSession setAlt(java.lang.String alt) {
      return (AddSession) super.setAlt(alt);
    }

    @Override
    public AddSession setFields(java.lang.String fields) {
      return (AddSession) super.setFields(fields);
    }

    @Override
    public AddSession setKey(java.lang.String key) {
      return (AddSession) super.setKey(key);
    }

    @Override
    public AddSession setOauthToken(java.lang.String oauthToken) {
      return (AddSession) super.setOauthToken(oauthToken);
    }

    @Override
    public AddSession setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (AddSession) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AddSession setQuotaUser(java.lang.String quotaUser) {
      return (AddSession) super.setQuotaUser(quotaUser);
    }

    @Override
    public AddSession setUserIp(java.lang.String userIp) {
      return (AddSession) super.setUserIp(userIp);
    }

    @Override
    public AddSession set(String parameterName, Object value) {
      return (AddSession) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "clearSessions".
   *
   * This request holds the parameters needed by the analyticsApi server.  After setting any optional
   * parameters, call the {@link ClearSessions#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public ClearSessions clearSessions(String userId) throws IOException {
    // userId must not be null. The request constructor throws NullPointerException with the given
    // message before initialization.
    ClearSessions result = new ClearSessions(userId);
    initialize(result);
    return result;
  }

  public class ClearSessions extends AnalyticsApiRequest<Void> {

    private static final String REST_PATH = "clearSessions/{userId}";

    /**
     * Create a request for the method "clearSessions".
     *
     * This request holds the parameters needed by the analyticsApi server.  After setting any
     * optional parameters, call the {@link ClearSessions#execute()} method to invoke the remote
     * operation. <p> {@link
     * ClearSessions#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected ClearSessions(String userId) {
      // Sends a POST with no body; the only input travels in the path.
      super(AnalyticsApi.this, "POST", REST_PATH, null, Void.class);
      this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
    }

    @Override
    public ClearSessions setAlt(java.lang.String alt) {
      return (ClearSessions) super.setAlt(alt);
    }

    @Override
    public ClearSessions setFields(java.lang.String fields) {
      return (ClearSessions) super.setFields(fields);
    }

    @Override
    public ClearSessions setKey(java.lang.String key) {
      return (ClearSessions) super.setKey(key);
    }

    @Override
    public ClearSessions setOauthToken(java.lang.String oauthToken) {
      return (ClearSessions) super.setOauthToken(oauthToken);
    }

    @Override
    public ClearSessions setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (ClearSessions) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ClearSessions setQuotaUser(java.lang.String quotaUser) {
      return (ClearSessions) super.setQuotaUser(quotaUser);
    }

    @Override
    public ClearSessions setUserIp(java.lang.String userIp) {
      return (ClearSessions) super.setUserIp(userIp);
    }

    @Key
    private String userId;

    public String getUserId() {
      return userId;
    }

    public ClearSessions setUserId(String userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public ClearSessions set(String parameterName, Object value) {
      return (ClearSessions) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "createFavouriteEvent".
   *
   * This request holds the parameters needed by the analyticsApi server.  After setting any optional
   * parameters, call the {@link CreateFavouriteEvent#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.pritetia.busven.backend.analyticsApi.model.FavouriteEventDto}
   * @return the request
   */
  public CreateFavouriteEvent createFavouriteEvent(FavouriteEventDto content) throws IOException {
    // Initialized before it is returned, as with the other factory methods.
    CreateFavouriteEvent result = new CreateFavouriteEvent(content);
    initialize(result);
    return result;
  }

  public class CreateFavouriteEvent extends AnalyticsApiRequest<Void> {

    private static final String REST_PATH = "createFavouriteEvent";

    /**
     * Create a request for the method "createFavouriteEvent".
     *
     * This request holds the parameters needed by the analyticsApi server.  After setting any
     * optional parameters, call the {@link CreateFavouriteEvent#execute()} method to invoke the
     * remote operation. <p> {@link
     * CreateFavouriteEvent#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.pritetia.busven.backend.analyticsApi.model.FavouriteEventDto}
     */
    protected CreateFavouriteEvent(FavouriteEventDto content) {
      // Sends a POST with the FavouriteEventDto as the JSON body. Nothing is parsed from the
      // reply.
      super(AnalyticsApi.this, "POST", REST_PATH, content, Void.class);
    }

    @Override
    public CreateFavouriteEvent setAlt(java.lang.String alt) {
      return (CreateFavouriteEvent) super.setAlt(alt);
    }

    @Override
    public CreateFavouriteEvent setFields(java.lang.String fields) {
      return (CreateFavouriteEvent) super.setFields(fields);
    }

    @Override
    public CreateFavouriteEvent setKey(java.lang.String key) {
      return (CreateFavouriteEvent) super.setKey(key);
    }

    @Override
    public CreateFavouriteEvent setOauthToken(java.lang.String oauthToken) {
      return (CreateFavouriteEvent) super.setOauthToken(oauthToken);
    }

    @Override
    public CreateFavouriteEvent setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (CreateFavouriteEvent) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CreateFavouriteEvent setQuotaUser(java.lang.String quotaUser) {
      return (CreateFavouriteEvent) super.setQuotaUser(quotaUser);
    }

    @Override
    public CreateFavouriteEvent setUserIp(java.lang.String userIp) {
      return (CreateFavouriteEvent) super.setUserIp(userIp);
    }

    @Override
    public CreateFavouriteEvent set(String parameterName, Object value) {
      return (CreateFavouriteEvent) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getAllSessions".
   *
   * This request holds the parameters needed by the analyticsApi server.  After setting any optional
   * parameters, call the {@link GetAllSessions#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public GetAllSessions getAllSessions() throws IOException {
    GetAllSessions result = new GetAllSessions();
    initialize(result);
    return result;
  }

  public class GetAllSessions extends AnalyticsApiRequest<SessionDtoCollection> {

    /**
     * The reply to this GET is parsed into a SessionDtoCollection.
     */
    private static final String REST_PATH = "sessiondtocollection";

    /**
     * Create a request for the method "getAllSessions".
     *
     * This request holds the parameters needed by the analyticsApi server.  After setting any
     * optional parameters, call the {@link GetAllSessions#execute()} method to invoke the remote
     * operation. <p> {@link
     * GetAllSessions#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetAllSessions() {
      super(AnalyticsApi.this, "GET", REST_PATH, null, SessionDtoCollection.class);
    }

    /**
     * Widens the inherited protected method to public. HEAD sends the same URL and returns only
     * the response, with no parsed SessionDtoCollection.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetAllSessions setAlt(java.lang.String alt) {
      return (GetAllSessions) super.setAlt(alt);
    }

    @Override
    public GetAllSessions setFields(java.lang.String fields) {
      return (GetAllSessions) super.setFields(fields);
    }

    @Override
    public GetAllSessions setKey(java.lang.String key) {
      return (GetAllSessions) super.setKey(key);
    }

    @Override
    public GetAllSessions setOauthToken(java.lang.String oauthToken) {
      return (GetAllSessions) super.setOauthToken(oauthToken);
    }

    @Override
    public GetAllSessions setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetAllSessions) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetAllSessions setQuotaUser(java.lang.String quotaUser) {
      return (GetAllSessions) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetAllSessions setUserIp(java.lang.String userIp) {
      return (GetAllSessions) super.setUserIp(userIp);
    }

    @Override
    public GetAllSessions set(String parameterName, Object value) {
      return (GetAllSessions) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getAllUsers".
   *
   * This request holds the parameters needed by the analyticsApi server.  After setting any optional
   * parameters, call the {@link GetAllUsers#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public GetAllUsers getAllUsers() throws IOException {
    GetAllUsers result = new GetAllUsers();
    initialize(result);
    return result;
  }

  public class GetAllUsers extends AnalyticsApiRequest<Void> {

    /**
     * "void" is the literal path segment requested. The Void result type leaves nothing to parse.
     */
    private static final String REST_PATH = "void";

    /**
     * Create a request for the method "getAllUsers".
     *
     * This request holds the parameters needed by the analyticsApi server.  After setting any
     * optional parameters, call the {@link GetAllUsers#execute()} method to invoke the remote
     * operation. <p> {@link
     * GetAllUsers#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetAllUsers() {
      // Sends a GET with no body and takes no path parameters.
      super(AnalyticsApi.this, "GET", REST_PATH, null, Void.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetAllUsers setAlt(java.lang.String alt) {
      return (GetAllUsers) super.setAlt(alt);
    }

    @Override
    public GetAllUsers setFields(java.lang.String fields) {
      return (GetAllUsers) super.setFields(fields);
    }

    @Override
    public GetAllUsers setKey(java.lang.String key) {
      return (GetAllUsers) super.setKey(key);
    }

    @Override
    public GetAllUsers setOauthToken(java.lang.String oauthToken) {
      return (GetAllUsers) super.setOauthToken(oauthToken);
    }

    @Override
    public GetAllUsers setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetAllUsers) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetAllUsers setQuotaUser(java.lang.String quotaUser) {
      return (GetAllUsers) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetAllUsers setUserIp(java.lang.String userIp) {
      return (GetAllUsers) super.setUserIp(userIp);
    }

    @Override
    public GetAllUsers set(String parameterName, Object value) {
      return (GetAllUsers) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getSessions".
   *
   * This request holds the parameters needed by the analyticsApi server.  After setting any optional
   * parameters, call the {@link GetSessions#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public GetSessions getSessions(com.google.api.client.util.DateTime from, com.google.api.client.util.DateTime to, java.lang.Integer maxAmount) throws IOException {
    GetSessions result = new GetSessions(from, to, maxAmount);
    initialize(result);
    return result;
  }

  public class GetSessions extends AnalyticsApiRequest<SessionDtoCollection> {

    private static final String REST_PATH = "sessiondtocollection/{from}/{to}/{maxAmount}";

    /**
     * Create a request for the method "getSessions".
     *
     * This request holds the parameters needed by the analyticsApi server.  After setting any
     * optional parameters, call the {@link GetSessions#execute()} method to invoke the remote
     * operation. <p> {@link
     * GetSessions#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetSessions(com.google.api.client.util.DateTime from, com.google.api.client.util.DateTime to, java.lang.Integer maxAmount) {
      // All three values are required, and a null throws NullPointerException. These checks call
      // Preconditions directly, so Builder.setSuppressRequiredParameterChecks and
      // setSuppressAllChecks do not turn them off.
      super(AnalyticsApi.this, "GET", REST_PATH, null, SessionDtoCollection.class);
      this.from = com.google.api.client.util.Preconditions.checkNotNull(from, "Required parameter from must be specified.");
      this.to = com.google.api.client.util.Preconditions.checkNotNull(to, "Required parameter to must be specified.");
      this.maxAmount = com.google.api.client.util.Preconditions.checkNotNull(maxAmount, "Required parameter maxAmount must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetSessions setAlt(java.lang.String alt) {
      return (GetSessions) super.setAlt(alt);
    }

    @Override
    public GetSessions setFields(java.lang.String fields) {
      return (GetSessions) super.setFields(fields);
    }

    @Override
    public GetSessions setKey(java.lang.String key) {
      return (GetSessions) super.setKey(key);
    }

    @Override
    public GetSessions setOauthToken(java.lang.String oauthToken) {
      return (GetSessions) super.setOauthToken(oauthToken);
    }

    @Override
    public GetSessions setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetSessions) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetSessions setQuotaUser(java.lang.String quotaUser) {
      return (GetSessions) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetSessions setUserIp(java.lang.String userIp) {
      return (GetSessions) super.setUserIp(userIp);
    }

    /**
     * The name must match {from} in REST_PATH; the same applies to to and maxAmount below.
     */
    @Key
    private com.google.api.client.util.DateTime from;

    public com.google.api.client.util.DateTime getFrom() {
      return from;
    }

    /**
     * Replaces the value used when the URL is built; call it before execute() for the change to
     * take effect.
     */
    public GetSessions setFrom(com.google.api.client.util.DateTime from) {
      this.from = from;
      return this;
    }

    @Key
    private com.google.api.client.util.DateTime to;

    public com.google.api.client.util.DateTime getTo() {
      return to;
    }

    public GetSessions setTo(com.google.api.client.util.DateTime to) {
      this.to = to;
      return this;
    }

    @Key
    private java.lang.Integer maxAmount;

    public java.lang.Integer getMaxAmount() {
      return maxAmount;
    }

    public GetSessions setMaxAmount(java.lang.Integer maxAmount) {
      this.maxAmount = maxAmount;
      return this;
    }

    @Override
    public GetSessions set(String parameterName, Object value) {
      return (GetSessions) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link AnalyticsApi}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(HttpTransport transport, JsonFactory jsonFactory,
        HttpRequestInitializer httpRequestInitializer) {
      // The final false is the legacy data-wrapper flag, so responses are parsed as plain JSON and
      // are not unwrapped from a "data" envelope. The batch path is set separately because this
      // super constructor takes no parameter for it.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link AnalyticsApi}. */
    @Override
    public AnalyticsApi build() {
      // Uses the package-private constructor, so the client's root URL, service path and
      // initializers come only from this builder.
      return new AnalyticsApi(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // Replaces the default root; the service path is still appended to it to form the base URL.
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
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    /**
     * Turns on both pattern and required-parameter suppression in the library. The constructor
     * null checks in the request classes above still apply.
     */
    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link AnalyticsApiRequestInitializer}.
     */
    public Builder setAnalyticsApiRequestInitializer(
        AnalyticsApiRequestInitializer analyticsApiRequestInitializer) {
      // Fills the same slot as setGoogleClientRequestInitializer, so whichever of the two is
      // called last wins.
      return (Builder) super.setGoogleClientRequestInitializer(analyticsApiRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
