/*
 * Holds only the channel name; the meta map passed in is not stored.
 */
package app.channel;

import java.util.Map;

public class ChannelConfig {
    public final String channel;

    public ChannelConfig(String channel, Map<String, String> metaConfig) {
        this.channel = channel;
    }
}
