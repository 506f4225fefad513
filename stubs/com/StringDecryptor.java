package com;

/**
 * Stand-in for the app's string decryptor: the strings stay hidden, so it returns its argument unchanged.
 */
public class StringDecryptor {
    public static String decrypt(String s) {
        return s;
    }
}
