package com.pritetia.busven.callbacks;

import com.pritetia.busven.backend.authApi.model.Config;

/**
 * Callback class for configuration update.
 */

public interface IConfigResponse {
    /**
     * Receives the new Config when one is available; noUpdate carries no data.
     */
    void hasUpdates(Config config);
    void noUpdate();
}
