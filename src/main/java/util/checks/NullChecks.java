/*
 * Holds three shared instances, built with arguments 1, 8 and 8, and a helper that throws when a
 * value is null.
 */
package util.checks;

import M1.m_2;

import U7.d_2;

import c5.e_2;

public abstract class NullChecks {
    public static final m_2 singleSlot = new m_2(1);
    public static final d_2 eightSlot = new d_2(8);
    public static final e_2 eightLimited = new e_2(8);

    /**
     * Non-null values return silently, and a null value throws NullPointerException carrying
     * message.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
