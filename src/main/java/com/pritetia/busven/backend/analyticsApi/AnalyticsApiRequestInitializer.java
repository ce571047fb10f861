package com.pritetia.busven.backend.analyticsApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * Analytics API.
 *
 * <p>
 * Initializes all JSON requests through {@link AnalyticsApiRequestInitializer#initializeJsonRequest}
 * and then hands them to {@link AnalyticsApiRequestInitializer#initializeAnalyticsApiRequest},
 * which subclasses may override.
 * </p>
 *
 * <p> This class implements GoogleClientRequestInitializer for the {@link AnalyticsApi} service.  </p>
 */
public class AnalyticsApiRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  /**
   * With no key and no user IP, only the subclass hook adds anything to each request.
   */
  public AnalyticsApiRequestInitializer() {
    super();
  }

  /**
   * @param key API key
   */
  public AnalyticsApiRequestInitializer(java.lang.String key) {
    // The key is applied to every request that this initializer handles.
    super(key);
  }

  /**
   * @param key API key
   * @param userIp user IP
   */
  public AnalyticsApiRequestInitializer(java.lang.String key, java.lang.String userIp) {
    super(key, userIp);
  }

  /**
   * This method is final, so subclasses customise requests through initializeAnalyticsApiRequest
   * instead.
   */
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request)
      throws IOException {
    // The common key and userIp are applied first, so the hook can still read or override them.
    super.initializeJsonRequest(request);
    // The cast throws ClassCastException for any request that is not an AnalyticsApiRequest.
    // Register this initializer only on AnalyticsApi clients.
    initializeAnalyticsApiRequest((AnalyticsApiRequest<?>) request);
  }

  /**
   * Initializes Analytics API request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   * </p>
   *
   * @throws IOException if an error occurred
   */
  protected void initializeAnalyticsApiRequest(AnalyticsApiRequest<?> request) throws IOException {
    // do nothing by default
  }
}
