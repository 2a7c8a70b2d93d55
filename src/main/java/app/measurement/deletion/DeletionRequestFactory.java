/*
 * Returns a new, unconfigured DeletionRequest builder from the Android measurement API.
 */
package app.measurement.deletion;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestFactory {
    public static DeletionRequest.Builder createDeletionBuilder() {
        return new DeletionRequest.Builder();
    }
}
