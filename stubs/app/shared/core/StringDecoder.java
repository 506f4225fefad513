package app.shared.core;

/**
 * Stand-in for the app's string decoder: the strings stay hidden, so it returns its argument unchanged.
 */
public class StringDecoder {
    public static String decode(String s) {
        return s;
    }
}
