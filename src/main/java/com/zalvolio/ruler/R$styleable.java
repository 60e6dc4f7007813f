/*
 * Holds one public constant array of five integer identifiers.
 */
package com.zalvolio.ruler;

public final class R$styleable {

    public static final int[] styleableIds = {2130970173, 2130970174, 2130970175, 2130970176, 2130970177};
}
