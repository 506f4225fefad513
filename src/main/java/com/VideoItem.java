/*
 * Plain holder of one item's numeric id and seven text fields, with no logic; the list adapter
 * reads only name.
 */
package com;

public class VideoItem {
    public int id;
    public String name;
    public String subtitle;
    public String description;
    public String remark;
    public String label;
    public String detail;
    public String extra;
}
