// Stand-in for androidx.activity's ActivityResultLauncher made by the ActivityResultRegistry: its
// key, its contract and its registry.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Has no launch method, unlike androidx's launcher, which starts the request.
 */
public final class ActivityResultLauncher {
    public final String key;
    public final ActivityResultContract contract;
    public final ActivityResultRegistry registry;

    public ActivityResultLauncher(String key, ActivityResultContract contract, ActivityResultRegistry registry) {
        this.key = key;
        this.contract = contract;
        this.registry = registry;
    }
}
