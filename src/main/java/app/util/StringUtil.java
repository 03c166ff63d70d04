package app.util;

public class StringUtil {

    /** A StringBuilder that starts with the given text, for building log lines. */
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
