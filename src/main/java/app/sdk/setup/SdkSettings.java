package app.sdk.setup;

/** Loaded once at start-up; holds the process-wide SDK settings object. */
public class SdkSettings {
    public static final SdkSettings instance = new SdkSettings();
}
