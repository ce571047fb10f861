package com.pritetia.busven.backend.developerToolsApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * DeveloperToolsApi request initializer for setting properties like key and userIp.
 *
 * <p>
 * The simplest usage is to use it to set the key parameter:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer KEY_INITIALIZER =
       new DeveloperToolsApiRequestInitializer(KEY);
 * </pre>
 *
 * <p>
 * There is also a constructor to set both the key and userIp parameters:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer INITIALIZER =
       new DeveloperToolsApiRequestInitializer(KEY, USER_IP);
 * </pre>
 *
 * <p>
 * If you want to implement custom logic, extend it like this:
 * </p>
 *
 * <pre>
   public static class MyRequestInitializer extends DeveloperToolsApiRequestInitializer {

    {@literal @}Override
     public void initializeDeveloperToolsApiRequest(DeveloperToolsApiRequest<?> request) {
       // custom logic
     }
   }
 * </pre>
 *
 * <p>
 * Finally, to set the key and userIp parameters and insert custom logic, extend it like this:
 * </p>
 *
 * <pre>
   public static class MyRequestInitializer extends DeveloperToolsApiRequestInitializer {

     public MyRequestInitializer() {
       super(KEY, USER_IP);
     }

    {@literal @}Override
     public void initializeDeveloperToolsApiRequest(DeveloperToolsApiRequest<?> request) {
       // custom logic
     }
   }
 * </pre>
 */
public class DeveloperToolsApiRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  /**
   * Creates a DeveloperToolsApi request initializer without key or userIp parameters.
   */
  public DeveloperToolsApiRequestInitializer() {
    // With no key or userIp, only the initializeDeveloperToolsApiRequest hook can change requests.
    super();
  }

  /**
   * Creates a DeveloperToolsApi request initializer with the specified API key.
   * <p>
   * Fore more details, see {@link com.google.api.client.googleapis.services.CommonGoogleClientRequestInitializer#CommonGoogleClientRequestInitializer(String)}.
   * </p>
   */
  public DeveloperToolsApiRequestInitializer(String key) {
    super(key);
  }

  /**
   * Creates a DeveloperToolsApi request initializer with the specified key and userIp parameters.
   * <p>
   * Fore more details, see {@link com.google.api.client.googleapis.services.CommonGoogleClientRequestInitializer#CommonGoogleClientRequestInitializer(String, String)}.
   * </p>
   */
  public DeveloperToolsApiRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * Final so subclasses cannot bypass the common key and userIp setup; custom logic goes in
   * initializeDeveloperToolsApiRequest.
   */
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws IOException {
    // Common setup runs first, so the hook sees key and userIp already set and may override them.
    super.initializeJsonRequest(request);
    // This cast throws ClassCastException if the initializer is used with a client whose requests
    // are not DeveloperToolsApiRequest instances.
    initializeDeveloperToolsApiRequest((DeveloperToolsApiRequest<?>) request);
  }

  /**
   * Initializes DeveloperToolsApi request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   * </p>
   */
  protected void initializeDeveloperToolsApiRequest(DeveloperToolsApiRequest<?> request) throws IOException {
  }
}
