package com.pritetia.busven.backend.authApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * AuthApi request initializer for setting properties like key and userIp.
 *
 * <p>
 * The simplest usage is to use it to set the key parameter:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer KEY_INITIALIZER =
       new AuthApiRequestInitializer(KEY);
 * </pre>
 *
 * <p>
 * There is also a constructor to set both the key and userIp parameters:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer INITIALIZER =
       new AuthApiRequestInitializer(KEY, USER_IP);
 * </pre>
 *
 * <p>
 * If you want to implement custom logic, extend it like this:
 * </p>
 *
 * <pre>
   public static class MyRequestInitializer extends AuthApiRequestInitializer {

    {@literal @}Override
     public void initializeAuthApiRequest(AuthApiRequest<?> request) {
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
   public static class MyRequestInitializer extends AuthApiRequestInitializer {

     public MyRequestInitializer() {
       super(KEY, USER_IP);
     }

    {@literal @}Override
     public void initializeAuthApiRequest(AuthApiRequest<?> request) {
       // custom logic
     }
   }
 * </pre>
 */
public class AuthApiRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  /**
   * Creates a AuthApi request initializer without key or userIp parameters.
   */
  public AuthApiRequestInitializer() {
    // With no key or userIp, only the initializeAuthApiRequest hook can add anything to a request.
    super();
  }

  /**
   * Creates a AuthApi request initializer with the specified API key.
   * <p>
   * Fore more details, see {@link com.google.api.client.googleapis.services.CommonGoogleClientRequestInitializer#CommonGoogleClientRequestInitializer(String)}.
   * </p>
   */
  public AuthApiRequestInitializer(String key) {
    super(key);
  }

  /**
   * Creates a AuthApi request initializer with the specified key and userIp parameters.
   * <p>
   * Fore more details, see {@link com.google.api.client.googleapis.services.CommonGoogleClientRequestInitializer#CommonGoogleClientRequestInitializer(String, String)}.
   * </p>
   */
  public AuthApiRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * Final so subclasses cannot skip the common key and userIp setup; custom logic belongs in
   * initializeAuthApiRequest instead.
   */
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws IOException {
    // The common setup runs first, so initializeAuthApiRequest sees key and userIp already applied
    // and may overwrite them.
    super.initializeJsonRequest(request);
    // This cast throws ClassCastException if the initializer is attached to a client whose
    // requests are not AuthApiRequest instances.
    initializeAuthApiRequest((AuthApiRequest<?>) request);
  }

  /**
   * Initializes AuthApi request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   * </p>
   */
  protected void initializeAuthApiRequest(AuthApiRequest<?> request) throws IOException {
  }
}
