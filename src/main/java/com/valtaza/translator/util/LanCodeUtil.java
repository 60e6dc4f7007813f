package com.valtaza.translator.util;

import java.util.ArrayList;
import java.util.List;

import stark.common.other.LanCode;

public class LanCodeUtil {

    /**
     * The languages a translator of the given type can translate into (AUTO is a source only).
     * The app has one translator type, 1003, which takes every language.
     */
    public static List<LanCode> getLanCodes(int translatorType) {
        List<LanCode> list = new ArrayList<>();
        for (LanCode lanCode : LanCode.values()) {
            if (lanCode != LanCode.AUTO) {
                list.add(lanCode);
            }
        }
        return list;
    }
}
