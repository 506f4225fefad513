/*
 * Appends base and then path to the caller's builder and returns all of its text, including
 * anything the builder already held.
 */
package com;

public class UrlBuilder {
    public static String join(StringBuilder sb, String base, String path) {
        return sb.append(base).append(path).toString();
    }
}
