/*
 * Logs a single info message when the client side of the mod starts up, and registers nothing
 * else.
 */
package allevan.ss;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlleVanClient implements ClientModInitializer {
    private static final String MOD_ID = "auto-compass";
    private static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        LOGGER.info("Auto Compass: Client initialized successfully!");
    }
}
