// Stand-in for androidx.activity's ActivityResultCallback: receives the result of a launch.
package androidx.activity.result;

public interface ActivityResultCallback {
    /**
     * Takes Object here, while androidx's ActivityResultCallback is generic in its result type.
     */
    void onActivityResult(Object result);
}
