/*
 * Builds language pick lists from the LanCode enum, in its declaration order.
 */
package com.valtaza.translator.util;

import java.util.ArrayList;
import java.util.List;

import stark.common.other.LanCode;

public class LanCodeUtil {

    // Target languages (AUTO is a source only); the app's one type, 1003, takes every language.
    public static List<LanCode> getLanCodes(int translatorType) {
        // A new list on each call, so one caller's edits never reach another's.
        List<LanCode> list = new ArrayList<>();
        for (LanCode lanCode : LanCode.values()) {
            if (lanCode != LanCode.AUTO) {
                list.add(lanCode);
            }
        }
        return list;
    }
}
