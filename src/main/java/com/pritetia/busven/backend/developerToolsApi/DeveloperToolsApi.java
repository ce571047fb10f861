package com.pritetia.busven.backend.developerToolsApi;

import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Preconditions;

import java.io.IOException;

/**
 * Service definition for DeveloperToolsApi (v1).
 *
 * <p>
 * This service uses {@link DeveloperToolsApiRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class DeveloperToolsApi extends AbstractGoogleJsonClient {

  static {
    // Runs once, when the class loads. If the google-api-client on the classpath has another major
    // version or too old a minor version, it throws IllegalStateException and the class cannot be
    // used.
    Preconditions.checkState(
        GoogleUtils.MAJOR_VERSION == 1 && GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the developerToolsApi library.", GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final java.lang.String DEFAULT_ROOT_URL = "https://transit-backend.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final java.lang.String DEFAULT_SERVICE_PATH = "developerToolsApi/v1/";

  /**
   * The default encoded batch path of the service.
   */
  public static final java.lang.String DEFAULT_BATCH_PATH = "batch";

  /**
   * The default encoded base URL of the service.
   */
  public static final java.lang.String DEFAULT_BASE_URL =
      DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport, which should normally be:
   *        <ul>
   *        <li>Google App Engine:
   *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
   *        <li>Android: {@code newCompatibleTransport} from
   *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
   *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
   *        </li>
   *        </ul>
   * @param jsonFactory JSON factory, which may be:
   *        <ul>
   *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
   *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
   *        <li>Android Honeycomb or higher:
   *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
   *        </ul>
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public DeveloperToolsApi(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer httpRequestInitializer) {
    // Goes through the Builder so this constructor and build() share one path and the same default
    // root, service and batch paths.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  DeveloperToolsApi(Builder builder) {
    // Package-private, so instances come only from the public constructor or Builder.build().
    super(builder);
  }

  /**
   * This adds nothing to the superclass, which applies any request initializer set on the Builder,
   * such as a key.
   */
  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Creates and initializes a "dbUp" request.
   *
   * @return the request
   */
  public DbUp dbUp() throws IOException {
    // Every request must pass through initialize before it is returned. Otherwise the Builder's
    // request initializer, and any key or userIp it sets, never reaches it.
    DbUp request = new DbUp();
    initialize(request);
    return request;
  }

  /**
   * The "dbUp" request, sent as a POST without content.
   */
  public class DbUp extends DeveloperToolsApiRequest<Void> {

    /**
     * The path has no leading "/", so it is appended to the service path; with a leading slash the
     * base path would be dropped.
     */
    private static final String REST_PATH = "dbUp";

    /**
     * Create a request for the method "dbUp".
     */
    protected DbUp() {
      // Null content sends no request body; Void.class means no result object is read from the
      // response.
      super(DeveloperToolsApi.this, "POST", REST_PATH, null, Void.class);
    }

    /**
     * These overrides only narrow the return type, so chained calls stay typed as DbUp.
     */
    @Override
    public DbUp setAlt(java.lang.String alt) {
      return (DbUp) super.setAlt(alt);
    }

    @Override
    public DbUp setFields(java.lang.String fields) {
      return (DbUp) super.setFields(fields);
    }

    @Override
    public DbUp setKey(java.lang.String key) {
      return (DbUp) super.setKey(key);
    }

    @Override
    public DbUp setOauthToken(java.lang.String oauthToken) {
      return (DbUp) super.setOauthToken(oauthToken);
    }

    @Override
    public DbUp setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (DbUp) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public DbUp setQuotaUser(java.lang.String quotaUser) {
      return (DbUp) super.setQuotaUser(quotaUser);
    }

    @Override
    public DbUp setUserIp(java.lang.String userIp) {
      return (DbUp) super.setUserIp(userIp);
    }

    @Override
    public DbUp set(String parameterName, Object value) {
      return (DbUp) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link DeveloperToolsApi}.
   */
  public static final class Builder extends AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport, which should normally be:
     *        <ul>
     *        <li>Google App Engine:
     *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
     *        <li>Android: {@code newCompatibleTransport} from
     *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
     *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
     *        </li>
     *        </ul>
     * @param jsonFactory JSON factory, which may be:
     *        <ul>
     *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
     *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
     *        <li>Android Honeycomb or higher:
     *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
     *        </ul>
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(HttpTransport transport, JsonFactory jsonFactory,
        HttpRequestInitializer httpRequestInitializer) {
      // The final false selects plain JSON parsing, so responses are not unwrapped from a "data"
      // wrapper field.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // The batch path is set after the superclass call, so batch requests go to the root URL plus
      // "batch" unless replaced.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link DeveloperToolsApi}. */
    @Override
    public DeveloperToolsApi build() {
      // Each call builds a new client from the Builder's current settings.
      return new DeveloperToolsApi(this);
    }

    /**
     * These overrides only narrow the return type, so Builder calls can be chained.
     */
    @Override
    public Builder setRootUrl(String rootUrl) {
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

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link DeveloperToolsApiRequestInitializer}.
     */
    public Builder setDeveloperToolsApiRequestInitializer(
        DeveloperToolsApiRequestInitializer developerToolsApiRequestInitializer) {
      // This stores the same setting as setGoogleClientRequestInitializer, so whichever of the two
      // runs last wins.
      return (Builder) super.setGoogleClientRequestInitializer(developerToolsApiRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
