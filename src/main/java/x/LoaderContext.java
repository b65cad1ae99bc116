/*
 * Keeps the Application, for access to its assets, and a Json built from the default configuration
 * with ignoreUnknownKeys set, so keys that the target classes lack are skipped instead of failing
 * decoding.
 */
package x;

import android.app.Application;

import kotlin.Unit;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The dictionary repository: the Application whose assets hold jargon.json, and the Json that
 * decodes it.
 */
public final class LoaderContext {
    public final Application application;
    public final Json json;

    public LoaderContext(Application application) {
        this.application = application;
        this.json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
    }
}
