// Stand-in for AppCompat's activity base (with androidx.activity's result registry and saved-state
// owner): a plain android.app.Activity that is a LifecycleOwner, owns a StateRegistry and an
// activity-result registry.
package compat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.restore.Restarter;
import app.restore.StartStopObserver;

import java.util.concurrent.atomic.AtomicInteger;

import state.StateRegistry;

public class CompatActivity extends Activity implements LifecycleOwner {
    /** The next local request code, used to build the keys of result launchers. */
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    /** The activity-result registry of this activity. */
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(this);
    public final StateRegistry stateRegistry = new StateRegistry();
    private final ActivityLifecycle lifecycle = new ActivityLifecycle(this);

    public CompatActivity() {
        lifecycle.addObserver(new StartStopObserver(stateRegistry));
        stateRegistry.registerProvider("androidx:appcompat", new Restarter(this));
    }

    /** This stand-in has no separate delegate: the activity does that work itself. */
    public Object getDelegate() {
        return this;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved provider bundles are never handed back: ComponentActivity restores its saved-state
        // registry from savedInstanceState in onCreate, and this stub does not.
        lifecycle.handle(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handle(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handle(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handle(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handle(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handle(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateRegistry.performSave(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
