/*
 * Supplies a Gson instance with default settings, new on each call.
 */
package io.promind.adapter.facade.gson;

import com.google.gson.Gson;

public class GsonCockpit {

    public static Gson createDefault() {
        return new Gson();
    }
}
