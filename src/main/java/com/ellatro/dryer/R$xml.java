package com.ellatro.dryer;

/**
 * 2131689472 is 0x7F0F0000: type byte 0x0F, separate from the strings' 0x0C, entry 0.
 */
public final class R$xml {
    private R$xml() {}

    public static final int file_paths = 2131689472;
}
