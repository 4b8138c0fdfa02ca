// Stand-in for androidx.activity's ActivityResultRegistry, with the members that the app calls:
// keys registered with request codes, the launched keys, and results handed to their callbacks.
package androidx.activity.result;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.HashSet;

public final class ActivityResultRegistry {
    /** The first request code handed out, above the range that activities use themselves. */
    private static final int INITIAL_REQUEST_CODE = 0x10000;

    /** Key to request code. */
    public final HashMap<String, Integer> keyToRequestCode = new HashMap<>();
    /** Keys launched and not yet answered. */
    public final HashSet<String> launchedKeys = new HashSet<>();
    private final HashMap<Integer, String> keys = new HashMap<>();
    private final HashMap<String, ActivityResultCallback> callbacks = new HashMap<>();
    private final Activity activity;
    private int nextRequestCode = INITIAL_REQUEST_CODE;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Registers the key, giving it a request code, and returns its launcher. */
    public ActivityResultLauncher register(String key, LifecycleOwner owner, ActivityResultContract contract,
            ActivityResultCallback callback) {
        // The owner is ignored here, whereas androidx throws when the owner is already started and
        // binds the callback to its lifecycle.
        if (!keyToRequestCode.containsKey(key)) {
            int requestCode = nextRequestCode++;
            keyToRequestCode.put(key, requestCode);
            keys.put(requestCode, key);
        }
        callbacks.put(key, callback);
        return new ActivityResultLauncher(key, contract, this);
    }

    /** Starts the activity of the input intent for the request code. */
    public void onLaunch(int requestCode, ActivityResultContract contract, Intent input) {
        activity.startActivityForResult(input, requestCode);
    }

    /** Hands a result to the callback of its request code; false when the code is not ours. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keys.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        // The raw result goes straight to the callback, whereas androidx first converts it through
        // the contract's parseResult.
        callbacks.get(key).onActivityResult(new Instrumentation.ActivityResult(resultCode, data));
        return true;
    }
}
