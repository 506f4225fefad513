/*
 * Defines the same fixed set of dimension identifiers as int constants for this package, matching
 * each sibling class name for name.
 */
package androidx.vectordrawable;

public final class R$dimen {
    /**
     * Since these are compile-time constants, a switch statement in a referencing class can use
     * them as case labels. Readers of the field also get the literal value inlined.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070053;
    public static final int compat_button_inset_vertical_material = 0x7f070054;
    public static final int compat_button_padding_horizontal_material = 0x7f070055;
    public static final int compat_button_padding_vertical_material = 0x7f070056;
    public static final int compat_control_corner_material = 0x7f070057;
    public static final int compat_notification_large_icon_max_height = 0x7f070058;
    public static final int compat_notification_large_icon_max_width = 0x7f070059;
    /**
     * The fields from here to the end count up by one each, from 0x7f07012e to 0x7f07013c, which
     * gives fifteen names in this block.
     */
    public static final int notification_action_icon_size = 0x7f07012e;
    public static final int notification_action_text_size = 0x7f07012f;
    public static final int notification_big_circle_margin = 0x7f070130;
    public static final int notification_content_margin_start = 0x7f070131;
    public static final int notification_large_icon_height = 0x7f070132;
    public static final int notification_large_icon_width = 0x7f070133;
    public static final int notification_main_column_padding_top = 0x7f070134;
    public static final int notification_media_narrow_margin = 0x7f070135;
    public static final int notification_right_icon_size = 0x7f070136;
    public static final int notification_right_side_padding_top = 0x7f070137;
    public static final int notification_small_icon_background_padding = 0x7f070138;
    public static final int notification_small_icon_size_as_large = 0x7f070139;
    public static final int notification_subtext_size = 0x7f07013a;
    public static final int notification_top_pad = 0x7f07013b;
    public static final int notification_top_pad_large_text = 0x7f07013c;

    /**
     * Making the constructor private and leaving it empty means the class exists only to group the
     * constants. It cannot be constructed from outside.
     */
    private R$dimen() {
    }
}
