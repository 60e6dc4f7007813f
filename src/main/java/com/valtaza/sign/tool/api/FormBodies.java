/*
 * Helper that builds an OkHttp form from exactly two name-value pairs.
 */
package com.valtaza.sign.tool.api;

import okhttp3.FormBody;

public final class FormBodies {

    public static FormBody.Builder buildFormBody(String name1, String value1, String name2, String value2) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add(name1, value1);
        builder.add(name2, value2);
        // Returns the builder rather than a built body, so callers can add fields before build().
        return builder;
    }

}
