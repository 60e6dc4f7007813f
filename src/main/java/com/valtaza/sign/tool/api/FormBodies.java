package com.valtaza.sign.tool.api;

import okhttp3.FormBody;

public final class FormBodies {

    public static FormBody.Builder buildFormBody(String name1, String arg1, String name2, String arg2) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add(name1, arg1);
        builder.add(name2, arg2);
        return builder;
    }

}
